/*
 * Makes the cache-or-fetch decision for master data. doInBackground reads the masters row for the
 * code plus a language suffix, with no page number. It marks the same input map "DBDATA" with
 * newsdata, expiry and logTime, or "NODATA" when there is no row. onPostExecute then either calls
 * getJson on the callback to fetch from the server, or passes the cached JSON to dataFromDB with
 * its classfunctionname. AccessTokenHandler starts it with the code masters and the name
 * loadMasters.
 */
package com.renvofen.m4marry.Application;

import android.content.Context;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.SystemClock;

import com.renvofen.m4marry.DatabaseHandler.DatabaseHandler;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.util.UtilsKt.Methods;

import java.util.HashMap;

public class GetDatafromDBMasters extends AsyncTask<HashMap<String, Object>, Integer, HashMap<String, Object>> {

    private Context applicationContext;
    private AsyncResponseInterface asyncInterface;


    public GetDatafromDBMasters(Context context, AsyncResponseInterface callBack) {
        applicationContext = context;
        asyncInterface = callBack;
    }


    @Override
    protected HashMap<String, Object> doInBackground(HashMap<String, Object>... Data) {
        // A null context returns null before the input is read, and onPostExecute then does
        // nothing.
        if (applicationContext == null)
            return null;

        HashMap<String, Object> lMap;

        HashMap<String, String> dbMap = null;
        lMap = Data[0];

        String strCode = (String) lMap.get("code");

        DatabaseHandler db = new DatabaseHandler(applicationContext);
        //Check if the code exists in the database
        if (strCode != null) {
            // Only SQLException is caught. After one, dbMap stays null and the map is marked
            // NODATA.
            try {
                // The language suffix from M4MApplication.localize gives each language its own
                // masters row.
                dbMap = db.getMasters(strCode+Methods.Companion.languageCodeFinder(M4MApplication.localize));
            } catch (SQLException e) {
                //handle any errors
                e.printStackTrace();
            }

        }

        //Put the data back in HashMap, which is supplied as an input to this method

        if (dbMap != null) {
            // An empty map is treated like a missing one.
            if (dbMap.size() > 0) {
                lMap.put("dbdata", "DBDATA");
                lMap.put("newsdata", dbMap.get("newsdata"));
                lMap.put("expiry", dbMap.get("expiry"));
                lMap.put("logTime", dbMap.get("logTime"));
            } else {
                lMap.put("dbdata", "NODATA");
            }

        } else {
            lMap.put("dbdata", "NODATA");
        }

        return lMap;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(HashMap<String, Object> result) {
        if (result == null) {
            return;
        }

        // dbdata is always one of the two strings set in doInBackground.
        if (((String) result.get("dbdata")).equals("NODATA")) {
            // make a call
            String strParentCode = "";
            // Each value sent to getJson defaults to an empty map or an empty string when its key
            // is absent, so none of them is null.
            HashMap mapurl = new HashMap();
            String strCode = "";
            String strpagenumber = "";
            String strclassfunctionname = "";

            if (result.get("parentCode") != null) {
                strParentCode = result.get("parentCode").toString();
            }

            if (result.get("url") != null) {
                mapurl = (HashMap<String, String>) result.get("url");
            }

            if (result.get("code") != null) {
                strCode = (String) result.get("code");
            }

            if (result.get("pagenumber") != null) {
                strpagenumber = (String) result.get("pagenumber");
            }

            if (result.get("classfunctionname") != null) {
                strclassfunctionname = (String) result.get("classfunctionname");
            }

            asyncInterface.getJson(mapurl, strCode, strpagenumber, true, strParentCode, strclassfunctionname, "retain");
        } else {
            if (result.get("dbdata").equals("DBDATA")) {

                // This is seconds since boot, compared directly with the stored logTime and
                // expiry. For example, with logTime 300 and expiry 600: at 200 while online it
                // fetches with retain, at 450 it uses the cache, and at 700 while online it
                // fetches with delete. When offline it always uses the cache.
                long currentTimeSeconds = SystemClock.elapsedRealtime() / 1000;
                long expir = Long.valueOf(result.get("expiry").toString());
                long logTime = Long.valueOf(result.get("logTime").toString());

                // applicationContext must be the M4MApplication, or this cast throws
                // ClassCastException.
                M4MApplication application = ((M4MApplication) applicationContext);

                if (currentTimeSeconds <= logTime) {
                    // within the log time: reload from the server when online, else use the Database
                    if (application != null && application.CheckNetWorkConnection()) {
                        // A missing parentCode is passed as an empty string, as in the NODATA
                        // branch.
                        asyncInterface.getJson((HashMap) result.get("url"), (String) result.get("code"), (String) result.get("pagenumber"), true, result.get("parentCode") != null ? result.get("parentCode").toString() : "", (String) result.get("classfunctionname"), "retain");
                    } else {
                        // get the json from Database
                        String dbJsonData = (String) result.get("newsdata");
                        // A null cached JSON gives no callback.
                        if (dbJsonData != null) {
                            asyncInterface.dataFromDB(dbJsonData, (String) result.get("classfunctionname"));
                        }
                    }
                } else {
                    if (currentTimeSeconds > expir) {
                        // expired: reload from the server and delete the old data when online
                        if (application != null && application.CheckNetWorkConnection()) {
                            // Unlike the NODATA branch, url, code, pagenumber and
                            // classfunctionname are passed as read, so they can be null here.
                            asyncInterface.getJson((HashMap) result.get("url"), (String) result.get("code"), (String) result.get("pagenumber"), true, result.get("parentCode") != null ? result.get("parentCode").toString() : "", (String) result.get("classfunctionname"), "delete");
                        } else {
                            // get the json from Database
                            String dbJsonData = (String) result.get("newsdata");
                            if (dbJsonData != null) {
                                asyncInterface.dataFromDB(dbJsonData, (String) result.get("classfunctionname"));
                            }
                        }

                    } else {
                        // not yet expired: use the data from the Database
                        String dbJsonData = (String) result.get("newsdata");
                        if (dbJsonData != null) {
                            asyncInterface.dataFromDB(dbJsonData, (String) result.get("classfunctionname"));
                        }
                    }
                }

            }

        }

    }
}
