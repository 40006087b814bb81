/*
 * Keeps scripts and folders in a local SQLite database, version 1, with one table each. Every
 * static call reaches the database through db(), which holds a single cached helper under the
 * class lock. Writes are upserts by the bean's id: an update first, then an insert carrying that
 * id only when no row matched. Reads map cursor columns into ScriptBean in projection order.
 */
package com.selsaria.tici.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.data.ScriptBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of scripts and folders. Every value goes to SQLite as a bound parameter.
 */
public class DataHelper extends SQLiteOpenHelper {

    private static DataHelper instance;
    private final Context app;

    private DataHelper(Context app) {
        super(app, "tici.db", null, 1);
        this.app = app;
    }

    /** One helper per application object (a new application, as in each test, gets a new one). */
    private static synchronized SQLiteDatabase db(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new DataHelper(app);
        }
        // On a new helper this creates tici.db and its tables when the file does not yet exist.
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE script (id INTEGER PRIMARY KEY, account TEXT, folder TEXT, title TEXT, info TEXT, num TEXT, time TEXT, type INTEGER)");
        db.execSQL("CREATE TABLE folder (id INTEGER PRIMARY KEY, account TEXT, name TEXT, time TEXT, type INTEGER)");
    }

    /**
     * The helper is built with version 1, so SQLite has no upgrade to ask for.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Inserts the script, or updates the stored one with the same id. */
    public static void putScriptData(Context context, ScriptBean bean) {
        ContentValues cv = new ContentValues();
        cv.put("account", bean.getAccount());
        // A null folder is stored as "", the value getScriptData looks up for scripts in no
        // folder.
        cv.put("folder", bean.getFolder() == null ? "" : bean.getFolder());
        cv.put("title", bean.getTitle());
        cv.put("info", bean.getInfo());
        cv.put("num", bean.getCount());
        cv.put("time", bean.getTime());
        cv.put("type", bean.getType());
        SQLiteDatabase db = db(context);
        // update returns how many rows changed; 0 means no row has this id, so a bean with id 42
        // and no stored row 42 is inserted as 42. The id is added only for the insert.
        if (db.update("script", cv, "id = ?", new String[]{String.valueOf(bean.getId())}) == 0) {
            cv.put("id", bean.getId());
            db.insert("script", null, cv);
        }
    }

    /** The scripts of a folder ("" for those in none), newest first. */
    public static List<ScriptBean> getScriptData(Context context, String folder) {
        List<ScriptBean> list = new ArrayList<>();
        // try-with-resources closes the cursor even when reading a row throws.
        try (Cursor c = db(context).query("script", new String[]{"id", "account", "folder", "title", "info", "num", "time", "type"},
                "folder = ?", new String[]{folder == null ? "" : folder}, null, null, "id DESC")) {
            while (c.moveToNext()) {
                list.add(new ScriptBean(c.getLong(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6), c.getInt(7)));
            }
        }
        return list;
    }

    /** Deletes the script and returns what is left of that folder. */
    public static List<ScriptBean> delScriptData(Context context, long id, String folder) {
        db(context).delete("script", "id = ?", new String[]{String.valueOf(id)});
        // The list is re-read after the delete, so an unknown id just returns the folder
        // unchanged.
        return getScriptData(context, folder);
    }

    public static void putFolderData(Context context, FolderBean bean) {
        ContentValues cv = new ContentValues();
        cv.put("account", bean.getAccount());
        cv.put("name", bean.getName());
        cv.put("time", bean.getTime());
        cv.put("type", bean.getType());
        SQLiteDatabase db = db(context);
        if (db.update("folder", cv, "id = ?", new String[]{String.valueOf(bean.getId())}) == 0) {
            cv.put("id", bean.getId());
            db.insert("folder", null, cv);
        }
    }
}
