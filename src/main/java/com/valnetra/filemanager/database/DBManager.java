/*
 * Stores favourite folders in an SQLite table, one row per folder with a path, a display name and
 * a drawable resource id. onCreate builds the table and seeds three storage folders. onUpgrade
 * drops and rebuilds the table, so a version change loses rows added later and restores the three
 * defaults. addFavorite asks countFavorite whether the name already exists before inserting.
 * selectFavorite reads every row into Favorite_table objects, and deleteFavorite removes a row by
 * its id.
 */
package com.valnetra.filemanager.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valnetra.filemanager.R;

import java.util.ArrayList;
import java.util.List;

public class DBManager extends SQLiteOpenHelper {
    /**
     * Raising this number makes onUpgrade run on existing installs.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "favoriteFileManagere.db";

    // table name
    public static final String TABLE_FAVORITE = "favorite";
    // item table
    public static final String ID = "id";
    public static final String PATH = "path";
    public static final String FILENAME = "fileName";
    public static final String PICTURE = "picture";

    /**
     * Column order id, path, fileName, picture is what selectFavorite relies on when it reads
     * columns 0 to 3 by position.
     */
    private static String CREATE_TABLE = "create table " + TABLE_FAVORITE + "(" + ID
            + " integer primary key autoincrement, " + PATH + " text not null, " + FILENAME
            + " text not null, " + PICTURE + " integer);";

    public DBManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
        // The picture column stores the drawable resource id itself, not image data.
        insertFavorite(db, new Favorite_table("/storage/emulated/0/Android/data/", "Applications", R.drawable.ic_apps));
        insertFavorite(db, new Favorite_table("/storage/emulated/0/Download/", "Download", R.drawable.ic_download));
        insertFavorite(db, new Favorite_table("/storage/emulated/0/DCIM/Camera/", "Camera", R.drawable.ic_camerabook));
    }

    // writes to the database being created; getWritableDatabase() cannot be called from onCreate
    private void insertFavorite(SQLiteDatabase db, Favorite_table favorite_table) {
        ContentValues values = new ContentValues();
        values.put(PATH, favorite_table.getPath());
        values.put(FILENAME, favorite_table.getFoldername());
        values.put(PICTURE, favorite_table.getPicture());
        db.insert(TABLE_FAVORITE, null, values);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping first and then calling onCreate discards every user-added row and inserts the
        // three seeded folders again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITE);
        onCreate(db);
    }

    public void addFavorite(Favorite_table favorite_table) {
        try {
            // Duplicates are judged by display name alone. For example, adding ("/x/Download/",
            // "Download", …) while the seeded Download row exists gives a count of 1, so nothing
            // is inserted even though the path differs.
            int countselect = countFavorite(favorite_table.getFoldername());
            if(countselect < 1) {
                // countFavorite has already closed its handle, so a writable handle is fetched
                // again here.
                SQLiteDatabase database = this.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(PATH, favorite_table.getPath());
                values.put(FILENAME, favorite_table.getFoldername());
                values.put(PICTURE, favorite_table.getPicture());
                // insert table
                database.insert(TABLE_FAVORITE, null, values);
                database.close();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Returns how many rows have a fileName exactly equal to filename, using SQLite's default
     * case-sensitive comparison, or 0 when none match.
     */
    public int countFavorite(String filename) {
        int returnValue = 0;
        Cursor cursor = null;
        SQLiteDatabase database = this.getReadableDatabase();
        String countQuery = "SELECT COUNT (*) FROM favorite WHERE fileName=?";
        cursor = database.rawQuery(countQuery, new String[]{filename});

        if (cursor != null) {
            // COUNT(*) yields one row even when nothing matches, and that row then holds 0.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                returnValue = cursor.getInt(0);
            }
            cursor.close();
        }
        database.close();
        return returnValue;
    }

    /**
     * Returns the rows in whatever order SQLite yields them, since the query has no ORDER BY. The
     * list is empty when the table has no rows.
     */
    public List<Favorite_table> selectFavorite() {
        Favorite_table favorite = null;
        List<Favorite_table> tables = new ArrayList<>();

        try {
            // select query
            String selectQuery = "SELECT * FROM " + TABLE_FAVORITE;
            // select query execution
            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
            // looping data
            if (cursor.moveToFirst()) {
                do {
                    favorite = new Favorite_table();
                    // Each value is read as text and parsed back to an int. A null picture would
                    // make parseInt throw, and the list would then hold only the rows read before
                    // that one.
                    favorite.setId(Integer.parseInt(cursor.getString(0)));
                    favorite.setPath(cursor.getString(1));
                    favorite.setFoldername(cursor.getString(2));
                    favorite.setPicture(Integer.parseInt(cursor.getString(3)));
                    tables.add(favorite);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.getStackTrace();
        }
        // return array list
        return tables;
    }

    /**
     * An id with no matching row deletes nothing.
     */
    public void deleteFavorite(int favoriteId) {
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            database.delete(TABLE_FAVORITE, ID + " = ?", new String[]{String.valueOf(favoriteId)});
            database.close();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
