package com.renvofen.lens.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.renvofen.lens.events.ContextBuild;
import com.renvofen.lens.payload.SelfDescribingJson;
import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.m4marry.views.DeviceID;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Util {
    private static final String TAG = "Util";
    private static AtomicBoolean appContextAttempted = new AtomicBoolean(false);
    private static SelfDescribingJson appContext;
    private static SelfDescribingJson buildContext;
    private static AtomicBoolean geoLocationContextAttempted = new AtomicBoolean(false);
    private static SelfDescribingJson mobileContext = null;
    private static SelfDescribingJson networkContext = null;
    private static AtomicBoolean mobileContextAttempted = new AtomicBoolean(false);
    private static AtomicBoolean networkContextAttempted = new AtomicBoolean(false);
    public static HashMap<String, Object> campaignMap;
    public static HashMap<String, Object> locationAndAdvIdMap;

    /**
     * Returns a timestamp in milliseconds between 1 January 1970 0:00:00 UTC and now
     * @return a String representation of a timestamp
     */
    @SuppressWarnings("unused")
    public static String getTimestamp() {
        return Long.toString(System.currentTimeMillis());
    }
    /**
     * Returns a date in UTC Time
     * @return a String representation of a date
     * @e.g. 2006-04-05T12:34:56.999Z
     */
    @SuppressWarnings("unused")
    public static String getTime( ) {
        // Locale.US keeps the digits ASCII. The literal 'Z' is correct only because the zone is
        // set to UTC on the next line.
        SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        sdf.setTimeZone( TimeZone.getTimeZone( "UTC" ) );
        return sdf.format( new Date() );
    }

    /**
     * Encodes a string as Base64 without line wrapping.
     * @param str The string to encode.
     * @return the encoded string.
     */
    @SuppressWarnings("unused")
    public static String base64Encode(String str) {
        // getBytes() uses the platform default charset. NO_WRAP keeps the output on a single line.
        return Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
    }

    /**
     * @return an uuid.
     */
    @SuppressWarnings("unused")
    public static String getEventId() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * Converts a Map into a JSONObject.
     * On API 19+ the new JSONObject(Map) constructor is used; on older versions each value
     * is sanitized recursively before being put into the JSONObject.
     *
     * @param map A Map<String, Object>
     * @return A JSONObject holding the contents of the map.
     */
    public static JSONObject mapToJSONObject(Map map) {
        Logger.v(TAG, "Converting a map to a JSONObject: %s", map);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            JSONObject jsonObject = new JSONObject();
            // On the pre-19 path every key must be a String, or the loop throws
            // ClassCastException. Nested maps recurse back through getJsonSafeObject.
            for (Map.Entry<String, Object> mapEntry : ((Map<String,Object>)map).entrySet()) {
                String key = mapEntry.getKey();
                Object value = getJsonSafeObject(mapEntry.getValue());
                try {
                    jsonObject.put(key, value);
                } catch (JSONException e) {
                    Logger.e(TAG, "Could not put key '%s' and value '%s' into new JSONObject: %s", key, value, e);
                    e.printStackTrace();
                }
            }
            return jsonObject;
        } else {
            return new JSONObject(map);
        }
    }

    private static Object getJsonSafeObject(Object value) {
        Object sanitizedValue = null;
        // On API 19 and later values pass through unchanged, because the JSONObject(Map)
        // constructor used by mapToJSONObject handles them itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return value;
        } else if (value == null) {
            // JSONObject.NULL keeps the key present as JSON null. A plain null given to put would
            // leave the key out.
            return JSONObject.NULL;
        } else if (value instanceof JSONObject || value instanceof JSONArray) {
            return value;
        } else if (value instanceof Collection<?>) {
            JSONArray sanitizedCollection = new JSONArray();
            for (Object o : ((Collection) value)) {
                sanitizedCollection.put(getJsonSafeObject(o));
            }
            return sanitizedCollection;
        } else if (value.getClass().isArray()) {
            JSONArray sanitizedArray = new JSONArray();
            int arrayLength = Array.getLength(value);
            for (int i = 0; i < arrayLength; i++) {
                Object o = Array.get(value, i);
                sanitizedArray.put(getJsonSafeObject(o));
            }
            return sanitizedArray;
        } else if (value instanceof Map) {
            return mapToJSONObject((Map) value);
        } else if (value instanceof Boolean
                || value instanceof Byte
                || value instanceof Character
                || value instanceof Double
                || value instanceof Float
                || value instanceof Integer
                || value instanceof Long
                || value instanceof Short
                || value instanceof String) {
            return value;
        } else if (value.getClass().getPackage().getName().startsWith("java.")) {
            return value.toString();
        } else {
            // Any other type becomes null, so its key is left out of the resulting JSONObject.
            return sanitizedValue;
        }
    }

    /**
     * Counts the number of bytes required by a string encoded in UTF-8
     *
     * @param s The string
     * @return The number of UTF-8 bytes
     */
    public static long getUTF8Length(String s) {
        long count = 0;
        // Counts UTF-8 bytes per char without encoding the string, e.g. "aé€" gives 1 + 2 + 3 = 6.
        // A surrogate pair such as an emoji gives 4.
        for (int i = 0, len = s.length(); i < len; i++) {
            char ch = s.charAt(i);
            if (ch <= 0x7F) {
                count++;
            } else if (ch <= 0x7FF) {
                count += 2;
            } else if (ch >= '\uD800' && ch <= '\uDFFF') {
                // a surrogate counts as a 4-byte pair and the next char is skipped
                count += 4;
                ++i;
            } else if (ch >= '\uFFFF') {
                count += 4;
            } else {
                count += 3;
            }
        }
        return count;
    }

    /**
     * Checks that the device is online
     * @param context Context required to retrieve system services
     * @return a boolean indicating network connection status
     */
    public static boolean isOnline(Context context) {
        Logger.v(TAG, "Checking tracker internet connectivity.");
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;

        try {
            activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            Logger.d(TAG, "Tracker connection online: %s", isConnected);
            return isConnected;
        } catch (SecurityException e) {
            Logger.e(TAG, "Security exception checking connection: %s", e.toString());
            // A SecurityException, such as a missing network-state permission, is treated as
            // online so events are still attempted.
            return true;
        }
    }

    /**
     * Joins a List of Longs as a comma separated string
     * @param l The List of Longs
     * @return a string of comma separated longs
     */
    @SuppressWarnings("unused")
    public static String joinLongList(List<Long> l) {
        String commaSeparated = "";
        for (int i = 0; i < l.size(); i++) {
            if (l.get(i) != null) {
                commaSeparated += Long.toString(l.get(i));
                if (i < l.size() - 1) {
                    commaSeparated += ",";
                }
            }
        }
        // Null entries are skipped, which can leave a trailing comma when the last element is
        // null. For [1, null] the loop builds "1,", which is trimmed to "1". For [null] the result
        // is "".
        if (!commaSeparated.isEmpty() && commaSeparated.substring(commaSeparated.length()-1).equals(",")) {
            commaSeparated = commaSeparated.substring(0,commaSeparated.length()-1);
        }
        return commaSeparated;
    }

    /**
     * Builds the context map to be sent on every event.
     *
     * @param campaignContext     The HashMap for the current campaign.
     * @param context             The context needed to retrieve the context data.
     */
    public static synchronized Map<String, Object> buildContext(TrackerPayload trackerPayload, HashMap<String, Object> campaignContext, Context context, final ContextBuild contextBuild) {

        // Each call builds a fresh map. The static *Context fields are not read here.
        Map<String, Object> contextMap = new HashMap<>();
        /*Lang*/
        addToMap("lang", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry(), contextMap);
        /*platform*/
        addToMap("plat", "mobile", contextMap);

        /*tracker version*/
        addToMap("tracker", "android-8.3", contextMap);

        /*app context*/
        addToMap("app", getAppContext(context), contextMap);
        /*device context*/
        addToMap("device", getMobileContext(context), contextMap);
        /*campaign context*/
        if (campaignContext != null && !campaignContext.isEmpty()) {
            // getCampaign writes medium and source into the caller's campaign map itself, so the
            // caller sees those keys afterwards.
            addToMap("cmpgn", getCampaign(campaignContext), contextMap);
        }
        /*Geolocation context*/
        addToMap("loc", getGeoLocationContext(), contextMap);
        /*Network context*/
        addToMap("net", getNetworkContext(context), contextMap);
        return contextMap;
    }

    /**
     * Gets the application context.
     */
    public static synchronized Map<String, Object> getAppContext(Context context) {
        Map<String, Object> contextMap = new HashMap<>();
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // getPackageInfo is called first, so a NameNotFoundException leaves this map empty
            // rather than partial.
            addToMap("id", packageInfo.applicationInfo.loadLabel(packageManager), contextMap);
            addToMap("ver", packageInfo.versionName, contextMap);
            // versionCode is an int, so it is sent as text, e.g. 42 becomes "42".
            addToMap("build", "" + packageInfo.versionCode, contextMap);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return contextMap;
    }

    /**
     * Gets the geolocation context.
     */
    public static synchronized Map<String, Object> getGeoLocationContext() {
        Map<String, Object> contextMap = new HashMap<>();
        // Empty until getAdvertisingId has finished at least once, so early events carry an empty
        // "loc" object.
        if (locationAndAdvIdMap != null && !locationAndAdvIdMap.isEmpty()) {
            addToMap("lat",  locationAndAdvIdMap.get("lat") , contextMap);
            addToMap("long",  locationAndAdvIdMap.get("long") , contextMap);
            addToMap("city",  locationAndAdvIdMap.get("city") , contextMap);
            addToMap("country",  locationAndAdvIdMap.get("country"), contextMap);

        }
        return contextMap;
    }


    /**
     * For retrieving the devices location
     *
     * @param context whose getSystemService will be called
     */
    public static Location getLocation(Context context) {

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        //getting GPS and network status
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean isGPSEnabled =locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!isNetworkEnabled && !isGPSEnabled){
            Logger.e(TAG, "Cannot get location, Network and GPS are disabled");
            return null;
        }

        Location location = null;

        try {
            // Only the network provider is used when both are enabled. GPS is read only when
            // network is off. getLastKnownLocation returns a cached fix and may be null.
            if (isNetworkEnabled){
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                Logger.d(TAG, "Network location found: %s", location);
            }else if (isGPSEnabled) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                Logger.d(TAG, "GPS location found: %s", location);
            }
        } catch (SecurityException e) {
            Logger.e(TAG, "Exception occurred when retrieving location: %s", e.toString());
        }
        return location;
    }

    /**
     * This method returns Uniquie id of a Device.
     *
     * @param context used to initialise the DeviceID
     */
    public static String getUniqueDeviceId(Context context) {
        new DeviceID(context);
        return DeviceID.getID();
    }


    /**
     * Adds the campaign medium and source to the given campaign map.
     */
    public static synchronized Map<String, Object> getCampaign(Map<String, Object> campaignContext) {
         addToMap("medium", "mobile-push", campaignContext);
         addToMap("source", "lens", campaignContext);
        return campaignContext;

    }

    /**
     * Gets the mobile context.
     */
    public static synchronized Map<String, Object> getMobileContext(Context context) {
        Map<String, Object> contextData = new HashMap<>();
            addToMap( "id", getUniqueDeviceId(context), contextData);
            addToMap( "type", getOsType(), contextData);
            addToMap( "os", getOsVersion(), contextData);
            addToMap( "name", getDeviceName(), contextData);
            addToMap( "model", getDeviceModel(), contextData);
            addToMap( "mfr", getDeviceVendor(), contextData);
            // The advertising id fields appear only after the background task has filled
            // locationAndAdvIdMap.
            if (locationAndAdvIdMap != null && !locationAndAdvIdMap.isEmpty()) {
                addToMap("advrtId", locationAndAdvIdMap.get("advrtId"), contextData);
                addToMap("hasAdtrack", locationAndAdvIdMap.get("hasAdtrack"), contextData);
            }
             addToMap( "mfr", getDeviceVendor(), contextData);
             putScreen(contextData, context);
        Logger.e("mobileContext","**"+ mobileContext);

        return contextData;

    }

    /**
     * Gets the network context.
     */
    public static synchronized Map<String, Object> getNetworkContext(Context context) {
        Map<String, Object> contextData = new HashMap<>();
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
             addToMap( "conn", getNetworkType(Util.getNetworkInfo(context, cm)), contextData);
             addToMap( "carrier", Util.getCarrier(context), contextData);
             checkBlueTothAndWifi(cm,contextData);
        Logger.e("mobileContext","**"+ networkContext);

        return contextData;
    }

    /**
     * Adds whether the active network is bluetooth or wifi.
     *
     * @param cm ConnectivityManager whose active network will be queried
     */
    private static void checkBlueTothAndWifi( ConnectivityManager cm, Map<String, Object> contextData ) {

        NetworkInfo activeNetwork = null;
        boolean bluetoothAvailable = false;
        boolean wifiAvailable = false;
            // This call has no SecurityException guard, so such an exception reaches the caller of
            // getNetworkContext. The type is taken from the active network even when it is not
            // connected.
            activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null) {
            bluetoothAvailable = (activeNetwork.getType() == ConnectivityManager.TYPE_BLUETOOTH);
            wifiAvailable = (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI);
        }
        addToMap( "bluetooth", bluetoothAvailable, contextData);
        addToMap( "wifi", wifiAvailable, contextData);
    }

    /**
     * @return the Android OS version of this device.
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * @return the device model of this device.
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * @return the device name of this device.
     */
    public static String getDeviceName() {
        return Build.PRODUCT;
    }

    /**
     * @return the build id of this device.
     */
    @SuppressWarnings("unused")
    public static String getDeviceId() {
        return Build.ID;
    }

    /**
     * @return the manufacturer name of this mobile device.
     */
    public static String getDeviceVendor() {
        return Build.MANUFACTURER;
    }


    /**
     * @return the carrier name of this mobile device.
     */
    public static String getCarrier(Context context) {
        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        // Null when the device exposes no telephony service. addToMap then leaves "carrier" out.
        return telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
    }
   public static void getAdvandLoc(Context context) {
        // Starts the lookup without waiting. Results reach locationAndAdvIdMap later through
        // onPostExecute.
        new getAdvertisingId().execute(context);

   }


    public static class getAdvertisingId extends AsyncTask<Context, Integer, HashMap<String, Object>> {
        @Override
        protected HashMap<String, Object> doInBackground(Context ...params) {
            HashMap<String, Object> adInfo = null;
            if (params[0] != null) {
                Context context = params[0];
                try {
                    Method getAdInfo = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient").getMethod("getAdvertisingIdInfo", Context.class);
                    Object idInfo = getAdInfo.invoke(null, context);

                    // When any reflective call or the geocoder throws, the catch block keeps
                    // whatever adInfo already holds. An empty geocoder result therefore still
                    // returns lat and long without city and country.
                    Boolean hasAdtrack = (Boolean) idInfo.getClass().getMethod("isLimitAdTrackingEnabled").invoke(idInfo);
                    Logger.e("getAdvertisingIdInfo","dsfsd");
                    String id = (String) idInfo.getClass().getMethod("getId").invoke(idInfo);

                    // The id and the ad-tracking flag are stored only for a non-empty id.
                    if (id != null && !id.isEmpty()) {
                        adInfo = new HashMap<>();
                        adInfo.put("advrtId", id);
                        adInfo.put("hasAdtrack", hasAdtrack);
                    }
                    // Location is added even when no advertising id was found. When there is
                    // neither, the task returns null.
                    Location location = getLocation(context);
                    if (location != null) {
                        if (adInfo == null) {
                            adInfo = new HashMap<>();
                        }
                        double lat = location.getLatitude();
                        double lon = location.getLongitude();
                        adInfo.put("lat", lat);
                        adInfo.put("long", lon);
                        Geocoder gcd = new Geocoder(context, Locale.getDefault());
                        List<Address> Listaddress = gcd.getFromLocation(lat, lon, 1);
                        String cityName = Listaddress.get(0).getLocality();
                        String countryName = Listaddress.get(0).getCountryName();
                        adInfo.put("city", cityName);
                        adInfo.put("country", countryName);

                    }
                    Logger.e("getAdvertisingIdInfo","dsfsd" + id);
                    } catch (Exception ex) {

                    }
                }
            return adInfo;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {

        }

        @Override
        protected void onPostExecute(HashMap<String, Object> result) {
            // Runs on the main thread. An empty or null result never replaces a map filled by an
            // earlier run, so the last good values are kept.
            if (result != null && !result.isEmpty())
            locationAndAdvIdMap= result;
        }
    }

    /**
     * This method is used to get height and width of Device.
     *
     * @param context whose WindowManager will be queried
     */
    public static void putScreen(Map map, Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        addToMap( "scrX", metrics.widthPixels, map);
        addToMap( "scrY", metrics.heightPixels, map);
        // densityDpi is the density bucket the system reports, not the measured pixels per inch.
        addToMap( "scrPpi", metrics.densityDpi, map);
    }

    /**
     * @param info from which the Network Type will be queried
     * @return the lower-case network type name. Null if info is null.
     */
    public static String getNetworkType(NetworkInfo info) {
        // Lower-cased type name, e.g. "WIFI" becomes "wifi".
        return info != null ? info.getTypeName().toLowerCase(Locale.ENGLISH) : null;
    }

    /**
     * @param info from which the Network Technology will be queried
     * @return the Network Technology. Null if info is null or if
     * not a Mobile Network.
     */
    @SuppressWarnings("unused")
    public static String getNetworkTechnology(NetworkInfo info) {
        String result = null;

        if (info != null) {
            // The subtype, e.g. "LTE", is returned only for mobile networks.
            if (info.getTypeName().equalsIgnoreCase("MOBILE")) {
                result = info.getSubtypeName();
            }
        }

        return result;
    }

    /**
     * Wrapper for ConnectivityManager.getActiveNetworkInfo() to deal with security exception
     *
     * @param cm ConnectivityManager whose active network will be queried
     * @return the connected active NetworkInfo. Null if there is none.
     */
    public static NetworkInfo getNetworkInfo(Context context, ConnectivityManager cm) {
        NetworkInfo activeNetwork = null;
            try {
                activeNetwork = cm.getActiveNetworkInfo();
                // An active network that is not connected is reported as null, so "conn" is
                // omitted in that state.
                if (activeNetwork != null && !activeNetwork.isConnected()) {
                    activeNetwork = null;
                }
            } catch (SecurityException e) {
                Logger.e(TAG, "Security exception getting NetworkInfo: %s", e.toString());
            }

        return activeNetwork;
    }

    /**
     * @return true if every key is present in the map, false otherwise
     */
    public static boolean mapHasKeys(Map<String, Object> map, String... list) {
        // An empty key list returns true.
        for (String key : list) {
            if (!map.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds a pair (key => value) into map
     * if neither key nor value is null and the key is not empty. Otherwise the map is unchanged
     *
     * @param key   the key to be added
     * @param value the value to be added
     * @param map   the Map<String,Object> in which the pair should be added
     */
    public static void addToMap(String key, Object value, Map<String, Object> map) {
        // Only null values are dropped. False, 0 and empty strings are still stored.
        if (key != null && key.isEmpty() == false && value != null) {
            map.put(key, value);
        }
    }

    /**
     * Invokes a static method through reflection
     *
     * @param className  the method's class name
     * @param methodName the method name
     * @param types      the method parameter types
     * @param objects    the method's arguments
     * @return the result of the method
     * @throws Exception
     */
    private static Object invokeStaticMethod(String className, String methodName, Class[] types, Object... objects) throws Exception {
        Class clazz = Class.forName(className);

        return invokeMethod(clazz, methodName, null, types, objects);
    }

    /**
     * Invokes an object method through reflection
     *
     * @param object     the object on which the method is invoked
     * @param methodName the method name
     * @param types      the method parameter types
     * @param objects    the method's arguments
     * @return the result of the method
     * @throws Exception
     */
    private static Object invokeInstanceMethod(Object object, String methodName, Class[] types, Object... objects) throws Exception {
        Class clazz = object.getClass();

        return invokeMethod(clazz, methodName, object, types, objects);
    }

    /**
     * private method invoking another method through reflection
     *
     * @param clazz      the class on which the method is defined
     * @param methodName the method name
     * @param object     the object on which to invoke the method. If static is null
     * @param types      the method parameter types
     * @param objects    the method's arguments
     * @return the result of the method
     * @throws Exception
     */
    private static Object invokeMethod(Class clazz, String methodName, Object object, Class[] types, Object... objects) throws Exception {
        // getMethod finds only public methods, including inherited ones. The types must match the
        // declared parameter types exactly.
        Method method = clazz.getMethod(methodName, types);
        return method.invoke(object, objects);
    }

    public static byte[] serialize(Map<String, String> obj) {
        byte[] data = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream os = new ObjectOutputStream(out);
            os.writeObject(obj);
            // Closing the ObjectOutputStream flushes its buffer. toByteArray must follow close, or
            // the trailing bytes are missing.
            os.close();
            out.close();
            data = out.toByteArray();

        } catch (IOException e) {
            // A map holding a value that is not Serializable throws NotSerializableException, an
            // IOException, so null is returned.
            e.printStackTrace();
        }
        return data;
    }

    public static byte[] serializeObject(Map<String, Object> obj) {
        byte[] data = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream os = new ObjectOutputStream(out);
            os.writeObject(obj);
            os.close();
            out.close();
            // Same ordering as serialize: close first, then read the bytes.
            data = out.toByteArray();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    public static Map<String, String> deserializer(byte[] bytes) {
        Map<String, String> obj = null;
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(bytes);
            ObjectInputStream is = new ObjectInputStream(in);
            // The stream must hold a HashMap. Any other type throws ClassCastException, which is
            // not caught here. Null input is caught as NullPointerException and yields null.
            obj = (HashMap<String, String>) is.readObject();
            is.close();
            in.close();

        } catch (NullPointerException | ClassNotFoundException | IOException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static String stackTraceToString(Throwable e) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        return stringWriter.toString();
    }
    /**
     * @return osType
     */
    public static String getOsType() {
        return "android";
    }

    /**
     * Checks whether the current time is later than the start time minus the time window.
     */
    public static boolean isTimeInRange( long currentTime, long startTime, long timeWindow){
        // Strict lower bound only. With startTime 1000 and timeWindow 200, currentTime 801 is in
        // range and 800 is not. There is no upper limit.
        return currentTime > (startTime - timeWindow) ;
    }
}
