/*
 * Holds one favourite-folder row: its id, folder path, display name (stored in the fileName
 * column) and drawable resource id. The fields are public and are also reachable through the
 * getters and setters used by DBManager.
 */
package com.valnetra.filemanager.database;

public class Favorite_table {
    public int id;
   public String path, foldername;
    public int picture;

    public Favorite_table() {
    }

    public Favorite_table(int id, String path, String foldername, int picture) {
        this.id = id;
        this.path = path;
        this.foldername = foldername;
        this.picture = picture;
    }

    /**
     * Leaves id at 0. This constructor suits rows that are not yet inserted, since the database
     * assigns the id through autoincrement.
     */
    public Favorite_table(String path, String foldername, int picture) {
        this.path = path;
        this.foldername = foldername;
        this.picture = picture;
    }

    /* getter and setter*/
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setFoldername(String foldername) {
        this.foldername = foldername;
    }

    public String getFoldername() {
        return foldername;
    }

    public void setPath(String path) {
        this.path = path;
    }
    public String getPath() {
        return path;
    }

    public void setPicture(int picture) {
        this.picture = picture;
    }
    public int getPicture() {
        return picture;
    }
}
