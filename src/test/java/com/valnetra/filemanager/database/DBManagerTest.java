/*
 * Runs DBManager's favorite queries under Robolectric. The tests rely on each one starting from a
 * database that holds only the three default rows, in the order Applications, Download, Camera.
 */
package com.valnetra.filemanager.database;

import static org.junit.Assert.assertEquals;

import com.valnetra.filemanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {
    /**
     * JUnit creates a new test instance for every test method, so each test gets its own
     * DBManager.
     */
    private final DBManager db = new DBManager(RuntimeEnvironment.getApplication());

    /**
     * Keeps the order of selectFavorite(), so comparing against a list also checks the row order.
     */
    private List<String> folderNames() {
        List<String> names = new ArrayList<>();
        for (Favorite_table favorite : db.selectFavorite()) {
            names.add(favorite.getFoldername());
        }
        return names;
    }

    @Test
    public void freshDatabaseHoldsTheThreeDefaults() {
        List<Favorite_table> rows = db.selectFavorite();
        assertEquals(Arrays.asList("Applications", "Download", "Camera"), folderNames());
        assertEquals("/storage/emulated/0/Android/data/", rows.get(0).getPath());
        assertEquals("/storage/emulated/0/Download/", rows.get(1).getPath());
        assertEquals("/storage/emulated/0/DCIM/Camera/", rows.get(2).getPath());
        assertEquals(R.drawable.ic_apps, rows.get(0).getPicture());
        assertEquals(R.drawable.ic_download, rows.get(1).getPicture());
        assertEquals(R.drawable.ic_camerabook, rows.get(2).getPicture());
    }

    @Test
    public void addFavoriteStoresANewFolderAndSkipsAStoredName() {
        assertEquals(0, db.countFavorite("Music"));
        db.addFavorite(new Favorite_table("/storage/emulated/0/Music/", "Music", R.drawable.ic_apps));
        // Uses the same folder name with a different path. The count stays 1 and row 3 keeps the
        // Music path, so a repeated name is skipped rather than replaced.
        db.addFavorite(new Favorite_table("/storage/emulated/0/Other/", "Music", R.drawable.ic_download));
        assertEquals(1, db.countFavorite("Music"));
        List<Favorite_table> rows = db.selectFavorite();
        assertEquals(4, rows.size());
        assertEquals("/storage/emulated/0/Music/", rows.get(3).getPath());
    }

    @Test
    public void deleteFavoriteRemovesOnlyThatId() {
        // No row has id 99, so the delete changes nothing and the three defaults remain.
        db.deleteFavorite(99);
        assertEquals(3, db.selectFavorite().size());
        // Takes the id from the stored Download row, so only that row goes and the other two keep
        // their order.
        db.deleteFavorite(db.selectFavorite().get(1).getId());
        assertEquals(Arrays.asList("Applications", "Camera"), folderNames());
    }

    @Test
    public void upgradeDropsUserFavoritesAndReseedsTheDefaults() {
        db.addFavorite(new Favorite_table("/storage/emulated/0/Music/", "Music", R.drawable.ic_apps));
        // Calls onUpgrade directly with versions 1 to 2. The added Music row is gone afterwards
        // and only the three defaults are back.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertEquals(Arrays.asList("Applications", "Download", "Camera"), folderNames());
    }
}
