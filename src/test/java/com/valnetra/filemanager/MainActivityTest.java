/*
 * Launches MainActivity under Robolectric on a fresh database. It checks that the three default
 * favorites appear in order with their icons, and that tapping the second row opens the Download
 * directory.
 */
package com.valnetra.filemanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.valnetra.filemanager.manager.FileManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsTheDefaultFavoritesAndOpensTheTappedOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ListView is itself the content view, because onCreate passes it straight to
        // setContentView.
        ListView list = (ListView) shadowOf(activity).getContentView();
        String[] names = {"Applications", "Download", "Camera"};
        int[] icons = {R.drawable.ic_apps, R.drawable.ic_download, R.drawable.ic_camerabook};
        for (int i = 0; i < 3; i++) {
            TextView row = (TextView) list.getChildAt(i);
            assertEquals(names[i], row.getText().toString());
            // Index 0 of getCompoundDrawables() is the left drawable, which the row set from a
            // resource id.
            assertEquals(icons[i], shadowOf(row.getCompoundDrawables()[0]).getCreatedFromResId());
        }
        // Position 1 is the Download row, so its path should be pushed on the stack and shown as
        // the title.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("/storage/emulated/0/Download/", FileManager.getInstance().getDirectories().peek());
        assertEquals("/storage/emulated/0/Download/", activity.getTitle().toString());
    }
}
