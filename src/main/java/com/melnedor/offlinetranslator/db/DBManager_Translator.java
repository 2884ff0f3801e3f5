/*
 * Opens translator_db once through a process-wide instance and answers every query over the single
 * writable connection opened in getInstance. A caller gets that instance, then inserts, reads,
 * checks or deletes rows in the favourites, history and notes tables using the column constants
 * below. getHistoryRecords turns history rows into HistoryRecords objects. checkHistory and
 * checkFavourite scan a whole table in Java and compare sentences without regard to case.
 * checkFavourite also writes the matching row id into Constants.favId for later use.
 */
package com.melnedor.offlinetranslator.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.model.HistoryRecords;

import java.util.ArrayList;

/**
 * Single access point to translator_db, which holds a favourites table, a history table and a notes
 * table over one shared writable connection.
 */
public class DBManager_Translator {
    /**
     * Table and column names shared by the create statements and the queries; only the history
     * table has the two flag name columns.
     */
    public static final String TBL_NOTE = "tbl_note";
    public static final String ID = "id";
    public static final String SAVETITLE = "title";
    public static final String SAVEDATE = "savedate";
    public static final String SAVETIME = "savetime";
    public static final String TBL_HISTORY = "tbl_history";
    public static final String TBL_FAVOURITE = "tbl_favourite";
    public static final String TRANSALATION = "translation";
    public static final String SENTENSE = "sentense";
    public static final String LANGUAGEFROM = "languageFrom";
    public static final String LANGUAGETO = "languageTo";
    public static final String FROMLANGUAGELOCALE = "fromLangLocale";
    public static final String TOLANGUAGELOCALE = "toLangLocale";
    public static final String FROMLANGUAGECODE = "fromLangCode";
    public static final String TOLANGUAGECODE = "toLangCode";
    public static final String FLAG_NAME_FROM = "fromFlagName";
    public static final String FLAG_NAME_TO = "toFlagName";
    private static final String DATABASE_NAME = "translator_db";
    // Version 2 adds the notes table to databases made before it.
    private static final int DATABASE_VERSION = 2;
    /**
     * Every text column is not null, so an insert that leaves out any of them fails and insert
     * returns -1.
     */
    private static final String CREATE_TABLE_FAV = "create table if not exists "
            + TBL_FAVOURITE + "(" + ID
            + " integer primary key autoincrement, "

            + SENTENSE + " TEXT not null ,"

            + TRANSALATION + " TEXT not null ,"

            + LANGUAGEFROM + " TEXT not null ,"

            + LANGUAGETO + " TEXT not null ,"

            + FROMLANGUAGELOCALE + " TEXT not null ,"

            + TOLANGUAGELOCALE + " TEXT not null ,"

            + FROMLANGUAGECODE + " TEXT not null ,"

            + TOLANGUAGECODE + " TEXT not null );";
    /**
     * Note columns accept null, unlike the other two tables.
     */
    private static final String CREATE_TABLE_NOTE = "create table if not exists "
            + TBL_NOTE + "(" + ID
            + " integer primary key autoincrement, "
            + SAVETITLE + " TEXT ,"
            + SAVEDATE + " TEXT ,"
            + SAVETIME + " TEXT );";
    /**
     * Same columns as favourites plus the two flag names, which the history list later resolves as
     * drawable resource names.
     */
    private static final String CREATE_TABLE_HISTORY = "create table if not exists "
            + TBL_HISTORY + "(" + ID
            + " integer primary key autoincrement, "

            + SENTENSE + " TEXT not null ,"

            + TRANSALATION + " TEXT not null ,"

            + LANGUAGEFROM + " TEXT not null ,"

            + LANGUAGETO + " TEXT not null ,"

            + FROMLANGUAGELOCALE + " TEXT not null ,"

            + TOLANGUAGELOCALE + " TEXT not null ,"

            + FROMLANGUAGECODE + " TEXT not null ,"

            + FLAG_NAME_FROM + " TEXT not null ,"

            + FLAG_NAME_TO + " TEXT not null ,"

            + TOLANGUAGECODE + " TEXT not null );";
    public static String FAVOURITE = "favourite";
    public static String HISTORY = "history";
    public static final String ISURDU = "isurdu";
    public static final String catid = "catid";
    public static final String tolng = "tolng";
    public static final String eng = "eng";
    /**
     * Created on the first getInstance call and reused afterwards; mContext keeps the context from
     * that first call.
     */
    private static DBManager_Translator manager;
    private static Context mContext;
    final private Context context;
    private SQLiteDatabase db;
    /**
     * Static and set only in the constructor, which getInstance runs just once.
     */
    private static DatabaseHelper DBHelper;

    private DBManager_Translator(Context ctx) {
        this.context = ctx;
        mContext = ctx;
        DBHelper = new DatabaseHelper(ctx);
    }


    /**
     * ctx is used only on the first call; later calls return the existing instance whatever
     * context they pass.
     */
    public static DBManager_Translator getInstance(Context ctx) {
        if (manager == null) {
            manager = new DBManager_Translator(ctx);
            manager.db = DBHelper.getWritableDatabase();
        }
        return manager;
    }

    /**
     * Fetches the writable database again, which is needed after close() before any further query.
     */
    public DBManager_Translator open() throws SQLException {

        db = DBHelper.getWritableDatabase();
        return this;
    }

    /**
     * Closes the helper and so the connection; db still refers to the closed database until open()
     * runs.
     */
    public void close() {
        DBHelper.close();
    }

    /**
     * Returns the new row id, or -1 when the insert fails.
     */
    public long insert(String tableName, String nullColumnHack, ContentValues dValues) {
        return db.insert(tableName, nullColumnHack, dValues);

    }
    /**
     * Runs an insert statement. Returns 1 when it added a row, else 0.
     */
    public int insert(String query){
        SQLiteStatement statement=db.compileStatement(query);
        long rowId=statement.executeInsert();
        statement.close();
        // executeInsert gives -1 when no row was added.
        if (rowId!=-1){
            return 1;

        }
        return 0;
    }

    /**
     * Tries an update first and inserts only when no row matched. The result mixes two meanings:
     * with 2 rows updated it returns 2; with none updated and a new row id of 57 it returns 57; a
     * failed insert gives -1.
     */
    public int updateOrInsert(String tableName, String cname, ContentValues cv, String where, String[] wparams) {

        int ret = db.update(tableName, cv, where, wparams);
        if (ret == 0) {
            ret = (int) db.insert(tableName, cname, cv);
        }

        return ret;

    }

    public ArrayList<HistoryRecords> getHistoryRecords() {
        ArrayList<HistoryRecords> historyRecords = new ArrayList<HistoryRecords>();
        HistoryRecords record;
        // Ordered by id ascending, so the oldest entry comes first.
        Cursor cursor = db.query(TBL_HISTORY, new String[]{SENTENSE, TRANSALATION, LANGUAGEFROM, LANGUAGETO, FROMLANGUAGELOCALE, TOLANGUAGELOCALE, TOLANGUAGECODE, FROMLANGUAGECODE, ID, FLAG_NAME_FROM, FLAG_NAME_TO}, null, null, null, null, ID + " ASC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // Columns are found by name, so the order of the projection above does not
                    // matter.
                    String sentence = cursor.getString(cursor.getColumnIndex(SENTENSE));
                    String translation = cursor.getString(cursor.getColumnIndex(TRANSALATION));
                    String fromlngunglocale = cursor.getString(cursor.getColumnIndex(FROMLANGUAGELOCALE));
                    String toLanguageLocale = cursor.getString(cursor.getColumnIndex(TOLANGUAGELOCALE));
                    String fromLanguageCode = cursor.getString(cursor.getColumnIndex(FROMLANGUAGECODE));
                    String toLanguageCode = cursor.getString(cursor.getColumnIndex(TOLANGUAGECODE));
                    String fromlanguage = cursor.getString(cursor.getColumnIndex(LANGUAGEFROM));
                    String tolanguage = cursor.getString(cursor.getColumnIndex(LANGUAGETO));
                    String fromLanguageFlag = cursor.getString(cursor.getColumnIndex(FLAG_NAME_FROM));
                    String toLanguageFlag = cursor.getString(cursor.getColumnIndex(FLAG_NAME_TO));

                    int _id = cursor.getInt(cursor.getColumnIndex(ID));

                    record = new HistoryRecords(sentence, translation, fromlngunglocale, toLanguageLocale, fromLanguageCode, toLanguageCode, fromlanguage, tolanguage, fromLanguageFlag, toLanguageFlag);
                    historyRecords.add(record);
                    // The record was already added to the list, but the list holds that same
                    // object, so the id still appears in the returned list.
                    record.set_id(_id);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return historyRecords;
    }


    /**
     * Reads every sentence and compares without case, so "Hello" matches a stored "hello"; the
     * time grows with the size of the table.
     */
    public boolean checkHistory(String value) {
        Cursor cursor = db.query(DBManager_Translator.TBL_HISTORY, new String[]{DBManager_Translator.SENTENSE}, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String sentence = cursor.getString(cursor.getColumnIndex(DBManager_Translator.SENTENSE));
                    if (sentence.equalsIgnoreCase(value)) {
                        cursor.close();
                        return true;
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return false;
    }

    public boolean checkFavourite(String value) {
        boolean isFav = false;
        Cursor cursor = db.query(DBManager_Translator.TBL_FAVOURITE, new String[]{DBManager_Translator.SENTENSE, ID}, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String sentence = String.valueOf(cursor.getString(cursor.getColumnIndex(DBManager_Translator.SENTENSE)));
                    // Stops at the first match and stores its id in Constants.favId. With no match
                    // favId is not changed, so it may still hold an id from an earlier call.
                    if (value.equalsIgnoreCase(sentence)) {

                        Constants.favId = String.valueOf(cursor.getInt(cursor.getColumnIndex(ID)));
                        isFav = true;
                        break;
                    } else {
                        isFav = false;
                    }
                } while (cursor.moveToNext());
            }

            cursor.close();
        }
        return isFav;
    }

    /**
     * id is used as the whole where clause with no arguments, so the caller passes a full
     * condition such as "id = 5".
     */
    public int updateData(String tbl_name, ContentValues values, String id) {
        return db.update(tbl_name, values, id, null);


    }

    /**
     * Deletes the favourites whose sentence is the given text.
     */
    public void deleteRecordByName(String Favourite) {

        // SQLite compares text with "=" in a case-sensitive way by default, so this deletes only
        // exact matches even though checkFavourite matches regardless of case.
        db.delete(TBL_FAVOURITE, SENTENSE + " =?", new String[]{Favourite});

    }

    public int clearHistory() {
        // The where clause "1" deletes every row and still returns the count of rows removed.
        return db.delete(TBL_HISTORY, "1", null);
    }
    /**
     * Deletes the history row with that id and returns 1, or 0 when no row has it.
     */
    public int deleteRecord_history(String rowId) {
        String whereClause = ID + " = ? ";
        String[] whereArgs = new String[]{rowId};
        return db.delete(TBL_HISTORY, whereClause, whereArgs);

    }

    /**
     * Same as the history delete, for the notes table.
     */
    public int deleteRecord_Note(String rowId) {
        String whereClause = ID + " = ? ";
        String[] whereArgs = new String[]{rowId};
        return db.delete(TBL_NOTE, whereClause, whereArgs);

    }

    /**
     * Same as the history delete, for the favourites table.
     */
    public int deleteRecord(String rowId) {
        String whereClause = ID + " = ? ";
        String[] whereArgs = new String[]{rowId};
        return db.delete(TBL_FAVOURITE, whereClause, whereArgs);

    }


    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs when the database file does not exist yet, and also on upgrade through
            // onUpgrade.
            db.execSQL(CREATE_TABLE_FAV);
            db.execSQL(CREATE_TABLE_HISTORY);
            db.execSQL(CREATE_TABLE_NOTE);

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The create statements use "if not exists", so an upgrade keeps the existing tables
            // and their data and adds a missing table. Column changes to those tables are not
            // applied.
            onCreate(db);
        }
    }


}
