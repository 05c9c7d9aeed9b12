/*
 * Lists the favorite folders stored by DBManager, each row showing the folder name with its icon
 * on the left. Tapping a row pushes that folder's directory onto the stack returned by
 * FileManager.getInstance() and shows the directory as the activity title.
 */
package com.valnetra.filemanager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valnetra.filemanager.database.DBManager;
import com.valnetra.filemanager.database.Favorite_table;
import com.valnetra.filemanager.manager.FileManager;
import com.valnetra.filemanager.objects.DrawerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: shows the favorite folders as the drawer's entries; tapping one pushes its directory
 * onto the shared directory stack and shows it as the title.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<DrawerItem> items = new ArrayList<>();
        // Favorites are read once, when the activity is created, so rows added or deleted later
        // appear only after the activity is recreated.
        for (Favorite_table favorite : new DBManager(this).selectFavorite()) {
            items.add(new DrawerItem(favorite.getFoldername(), favorite.getPicture(), favorite.getPath(), favorite.getId()));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<DrawerItem>(this, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The simple_list_item_1 layout that super inflates has a TextView as its root, so
                // the cast holds.
                TextView row = (TextView) super.getView(position, convertView, parent);
                DrawerItem item = getItem(position);
                // Replaces the text that super set from the item's toString() with the folder
                // name.
                row.setText(item.name);
                // The icon is a drawable resource id placed on the left; the zeros mean no
                // drawable on the other three sides.
                row.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
                return row;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The adapter holds this same list, so the clicked position picks the tapped row's
            // item.
            String directory = items.get(position).directory;
            FileManager.getInstance().getDirectories().push(directory);
            setTitle(directory);
        });
        setContentView(list);
    }
}
