package com.renvofen.m4marry.views;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

/**
 * Builds a hex SHA-1 identifier from a device identifier combined with the package name.
 */
public class DeviceID {


    /**
     * Context used to read the device identifiers
     */
    static Context context;

    /**
     * Random fallback identifier, generated once and reused
     */
    private static String randomID;

    public DeviceID(Context context){
        // Sets the static context, so getID works only after an instance has been created. The
        // most recent instance's context is the one used.
        this.context = context;
    }
    public static String getID(){
        return generateID();
    }

    /**
     * Generates a device/app unique ID from the Android ID, falling back to the
     * telephony device ID or a random number, combined with the package name.
     * @return SHA1 hashed value of Unique Device ID
     */
    private static String generateID(){
        String id =  Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // A null ANDROID_ID, or this one listed value, falls back to other sources.
        if ("9774d56d682e549c".equals(id) || id == null) {

            int permissionCheck = ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.READ_PHONE_STATE);



            // The telephony ID is read only when READ_PHONE_STATE is granted.
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {

                TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                id = telephonyManager.getDeviceId();
            }
            // The random fallback is generated once and reused on later calls.
            if(id == null) {
                if (randomID == null)
                    randomID = String.valueOf(new Random().nextLong());
                id = randomID;
            }
        }
        id = id + "com.renvofen.m4marry";
        return getHash(id);
    }

    public  static String getHash(String password) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }
        byte[] hash = null;
        try {
            hash = digest.digest(password.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StringBuilder hexString = new StringBuilder();
        // SHA-1 gives 20 bytes, so the result is 40 uppercase hex characters. %02X pads 0x0A to
        // "0A" and prints a negative byte such as -1 as "FF".
        for (byte aHash : hash) {
            hexString.append(String.format("%02X", aHash));
        }
        return hexString.toString();
    }

}
