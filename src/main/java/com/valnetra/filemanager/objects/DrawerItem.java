/*
 * Public-field holder for one drawer entry: label, icon resource id, directory and id.
 */
package com.valnetra.filemanager.objects;

public class DrawerItem {
    public int id, icon;
    public String name, directory;

    public DrawerItem(String name, int icon, String directory, int id) {
        this.name = name;
        this.icon = icon;
        this.directory = directory;
        this.id= id;
    }
}
