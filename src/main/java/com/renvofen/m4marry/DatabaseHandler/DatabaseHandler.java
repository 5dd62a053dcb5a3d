/*
 * Caches JSON responses in a local SQLite file with two tables. The api table is keyed by code and
 * page and tagged with a parentCode so related rows can be deleted together; the masters table is
 * keyed by code alone. Writers store a payload with its expiry and log time, replacing any row
 * with the same key, and readers return those three values in a HashMap. The data methods are
 * synchronized and share one database field, opening it on demand. The two read methods close it
 * before returning, so later calls reopen it.
 */
package com.renvofen.m4marry.DatabaseHandler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this value makes onUpgrade run on the next open, which wipes every cached row in
     * both tables.
     */
    private static final int DATABASE_VERSION=2;
    private static DatabaseHandler mInstance=null;
    /**
     * Shared handle used by every data method. Each method checks it for null or closed before
     * use, because getSavedJson and getMasters close it.
     */
    SQLiteDatabase database;

    /**
     * Creates the shared instance on the first call with a non-null context; a null context before
     * that returns null. Later calls ignore their context argument.
     */
    public static synchronized DatabaseHandler getInstance(Context context)
    {
        if(mInstance==null&&context!=null)
        {
            mInstance=new DatabaseHandler(context);
        }
        return mInstance;
    }

    public DatabaseHandler(Context context)
    {
        super(context,"androidsqlite.db",null,DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // A failure here is printed and not rethrown, so SQLiteOpenHelper still treats the schema
        // as created.
        try {
            // The inserts below pass CONFLICT_REPLACE, which overrides this ON CONFLICT IGNORE, so
            // a repeat code and page replaces the row instead of being dropped. Each page of one
            // code gets its own row.
            String createTable="CREATE TABLE if not exists  api(code TEXT,page INT,parentCode TEXT,newsdata TEXT,expiry TEXT,offline INT,logTime TEXT, PRIMARY KEY (code, page) ON CONFLICT IGNORE)";
            db.execSQL(createTable);
            String masterTable="CREATE TABLE if not exists  masters(code TEXT,newsdata TEXT,expiry TEXT,logTime TEXT, PRIMARY KEY (code) ON CONFLICT IGNORE)";
            db.execSQL(masterTable);
        } catch (SQLException e) {e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both tables are dropped rather than migrated, and onCreate then rebuilds them empty.
        String dropTable="DROP TABLE IF EXISTS api";
        db.execSQL(dropTable);
        String dropMasterTable="DROP TABLE IF EXISTS masters";
        db.execSQL(dropMasterTable);
        onCreate(db);
    }

    public synchronized void insertJson(String url,int page,String json,String timeStamp,int offline,String logTime,String parentCode)
    {
        try{
            if(database==null||!database.isOpen()) {
                database = getWritableDatabase();
            }
            ContentValues initialValues = new ContentValues();
            initialValues.put("code",url);
            initialValues.put("page",page);
            initialValues.put("newsdata",json);
            initialValues.put("expiry",timeStamp);
            initialValues.put("offline",offline);
            initialValues.put("logTime",logTime);
            initialValues.put("parentCode",parentCode);
            // With REPLACE, an existing row with the same code and page is deleted before this
            // insert, so the newest payload wins.
            database.insertWithOnConflict("api", null, initialValues,SQLiteDatabase.CONFLICT_REPLACE);}
        catch (SQLException e){e.printStackTrace();
        }
    }
    public synchronized void insertMasters(String url,String json,String timeStamp,String logTime)
    {
        try {
            if(database==null||!database.isOpen()) {
                database = getWritableDatabase();
            }
            ContentValues initialValues = new ContentValues();
            initialValues.put("code",url);
            initialValues.put("newsdata",json);
            initialValues.put("expiry",timeStamp);
            initialValues.put("logTime",logTime);
            // Same replace rule as insertJson, but the key is code alone.
            database.insertWithOnConflict("masters", null, initialValues,SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLException e) {e.printStackTrace();
        }
    }
    public synchronized void clearCache() {
        if(database==null||!database.isOpen()) {
            database = getWritableDatabase();
        }
        // A null where clause deletes every row of api and leaves masters untouched. Nothing here
        // catches errors, so an open or delete failure reaches the caller.
        database.delete("api", null, null);
    }
    public synchronized void clearMasters() throws SQLiteFullException {
        if(database==null||!database.isOpen()) {
            database = getWritableDatabase();
        }
        database.delete("masters", null, null);
    }
    @Override
    public synchronized void close() throws SQLException {
        // Closes the handle held in the field as well as the helper's own handle.
        if (database!= null) {
            database.close();
        }
        super.close();
    }
    /**
     * Removes every page of every code saved under this parentCode. Only a full-disk error is
     * swallowed; other errors propagate.
     */
    public synchronized void deleteParentcode(String parentcode) {
        try {
            if (database == null || !database.isOpen()) {
                database = getWritableDatabase();
            }
            String deleteQuery = "DELETE FROM  api where parentCode=?";
            database.execSQL(deleteQuery, new Object[]{parentcode});
        } catch (SQLiteFullException e) {
        }
    }

    public synchronized void deleteIndividualCode(String code) {
            if (database == null || !database.isOpen()) {
                database = getWritableDatabase();
            }
            String deleteQuery = "DELETE FROM  api where code=?";
            // Deletes all pages stored for this code, whatever their parentCode.
            database.execSQL(deleteQuery, new Object[]{code});
    }
    /**
     * Prefix match. % and _ inside parentcode are escaped and match literally. LIKE, in SQLite,
     * ignores ASCII case.
     */
    public synchronized void deleteParentcodeStartsWith(String parentcode) {
        if (database == null || !database.isOpen()) {
            database = getWritableDatabase();
        }
        String deleteQuery = "DELETE FROM  api where parentCode LIKE ? ESCAPE '\\'";
        // Backslashes are doubled first so the escapes added for % and _ are not doubled again.
        // For example, "a_b" becomes "a\_b%", which matches "a_bc" but not "axb". A null
        // parentcode throws NullPointerException.
        database.execSQL(deleteQuery, new Object[]{parentcode.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"});
    }
    public synchronized HashMap<String, String> getSavedJson(String url,int pos)
    {
        HashMap<String, String> user = new HashMap<String, String>();
        Cursor cursor = null;
        // If a readable handle cannot be opened, the method returns an empty map.
        try {
        if(database==null||!database.isOpen())
        {
        database=getReadableDatabase();
        }
        } catch (SQLiteException e) {
            return user;
        }
        try {
            // sqlEscapeString wraps the url in single quotes and doubles any inner quote, so it's
            // becomes 'it''s'. The page is sent as a quoted string, and the INT column's numeric
            // affinity turns '2' into 2 for the comparison.
            String selectQuery = "SELECT newsdata, logTime,expiry,offline FROM api where code="+DatabaseUtils.sqlEscapeString(url)+" AND page ="+"'"+pos+"'"+";";
            cursor = database.rawQuery(selectQuery, null);
        } catch (SQLException e) { e.printStackTrace();
        }
        try {
            // A failed query leaves cursor null and yields an empty map. Because (code, page) is
            // the primary key, at most one row matches, so the loop fills newsdata, logTime and
            // expiry once.
            if (cursor != null && cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            do {
                                String jsnonDataDetails = cursor.getString(cursor.getColumnIndex("newsdata"));
                                String logTime = cursor.getString(cursor.getColumnIndex("logTime"));
                                String expiryTime = cursor.getString(cursor.getColumnIndex("expiry"));
                                user.put("newsdata", jsnonDataDetails);
                                user.put("logTime", logTime);
                                user.put("expiry", expiryTime);
                            } while (cursor.moveToNext());
                        }
            }//getting the infos from the db
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Closing the shared handle here means the next call on this object reopens it.
            if (database != null) {
                database.close();
            }
        }
        return user;
    }
    public synchronized HashMap<String, String> getMasters(String url)
    {
        HashMap<String, String> user = new HashMap<String, String>();
        Cursor cursor = null;
        try {
        if(database==null||!database.isOpen())
        {
        database=getReadableDatabase();
        }
        } catch (SQLiteException e) {
            return user;
        }
        try {
            // There is no page filter because masters holds one row per code.
            String selectQuery = "SELECT newsdata, logTime,expiry FROM masters where code="+DatabaseUtils.sqlEscapeString(url);
            cursor = database.rawQuery(selectQuery, null);
        } catch (SQLException e) {e.printStackTrace();
        }
        // The map stays empty when no row matches; otherwise it gets the keys newsdata, logTime
        // and expiry.
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        String jsnonData = cursor.getString(cursor.getColumnIndex("newsdata"));
                        String logTime=cursor.getString(cursor.getColumnIndex("logTime"));
                        String expiry=cursor.getString(cursor.getColumnIndex("expiry"));
                        user.put("newsdata", jsnonData);
                        user.put("logTime",logTime);
                        user.put("expiry",expiry);
                    } while (cursor.moveToNext());
                }//getting the infos from the db
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        if (database != null) {
            database.close();
        }
        return user;
    }
}
