/*
 * Keeps one SQLite file, yibo.db, behind a shared helper, with two tables: event_track, one row
 * per RequestEventTrack, and float_menu. saveAllFloatMenu replaces the catalogue rows in one
 * transaction. saveFloatMenu and deleteFloatMenu add and clear one account's chosen rows.
 * getFloatMenuList reads either set back in insertion order.
 */
package com.lansanex.yiboapp.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.lansanex.yiboapp.modle.RequestEventTrack;
import com.lansanex.yiboapp.modle.vipcenter.VIPCenterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's database: request event tracks, and the float menu. Float-menu rows with all_menu 1
 * are the catalogue of every shortcut (account ""); rows with all_menu 0 are the shortcuts an
 * account chose.
 */
public class DatabaseUtils extends SQLiteOpenHelper {

    private static DatabaseUtils instance;
    private final Context appContext;

    private DatabaseUtils(Context appContext) {
        super(appContext, "yibo.db", null, 1);
        this.appContext = appContext;
    }

    /**
     * The helper is kept per application context, and a different context replaces it.
     * synchronized stops two threads from building two helpers at once.
     */
    public static synchronized DatabaseUtils getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new DatabaseUtils(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE event_track (id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT, timestamp TEXT, url TEXT,"
                + " headers TEXT, status_code TEXT, response TEXT)");
        db.execSQL("CREATE TABLE float_menu (id INTEGER PRIMARY KEY AUTOINCREMENT, account TEXT, all_menu INTEGER, code TEXT,"
                + " name TEXT, img_url TEXT)");
    }

    /**
     * The schema is at version 1 and nothing migrates, so raising the version alone keeps the old
     * tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveEventTrack(RequestEventTrack track) {
        ContentValues values = new ContentValues();
        values.put("event", track.getEvent());
        values.put("timestamp", track.getTimestamp());
        values.put("url", track.getUrl());
        values.put("headers", new Gson().toJson(track.getHeaders()));
        values.put("status_code", track.getStatusCode());
        values.put("response", track.getResponse());
        getWritableDatabase().insert("event_track", null, values);
    }

    /**
     * The whole catalogue when all is true (the account is then ""), else the account's choice;
     * every row comes back with showMenu 0 for the catalogue and 1 for a choice.
     */
    public List<VIPCenterBean> getFloatMenuList(String account, boolean all) {
        List<VIPCenterBean> list = new ArrayList<>();
        // Catalogue rows carry account "", so getFloatMenuList("a1", true) finds none. The bound
        // "1" or "0" is text, and SQLite's integer affinity on all_menu turns it into a number for
        // the comparison. try-with-resources closes the cursor.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT code, name, img_url FROM float_menu WHERE account = ? AND all_menu = ? ORDER BY id",
                new String[]{account, all ? "1" : "0"})) {
            while (c.moveToNext()) {
                list.add(new VIPCenterBean(c.getString(0), c.getString(1), c.getString(2), all ? 0 : 1));
            }
        }
        return list;
    }

    public void deleteFloatMenu(String account) {
        // Only chosen rows go, because the condition requires all_menu 0. The catalogue stays even
        // when account is "".
        getWritableDatabase().delete("float_menu", "account = ? AND all_menu = 0", new String[]{account});
    }

    public void saveFloatMenu(VIPCenterBean bean, String account) {
        // Appends one row without checking for an equal code, so replacing a choice means calling
        // deleteFloatMenu first, or rows repeat.
        insertFloatMenu(getWritableDatabase(), bean, account, 0);
    }

    /**
     * Replaces the catalogue of every shortcut.
     */
    public void saveAllFloatMenu(List<VIPCenterBean> beans) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the inserts commit together. If anything throws before
        // setTransactionSuccessful, endTransaction rolls back and the old catalogue stays. An
        // empty list leaves no catalogue.
        db.beginTransaction();
        try {
            db.delete("float_menu", "all_menu = 1", null);
            for (VIPCenterBean bean : beans) {
                insertFloatMenu(db, bean, "", 1);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static void insertFloatMenu(SQLiteDatabase db, VIPCenterBean bean, String account, int all) {
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("all_menu", all);
        values.put("code", bean.getCode());
        values.put("name", bean.getName());
        values.put("img_url", bean.getImgUrl());
        db.insert("float_menu", null, values);
    }
}
