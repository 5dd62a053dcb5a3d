/*
 * Holds two one-shot map slots, one keyed by String on DATA_HOLDER_STRING and one keyed by Integer
 * on DATA_HOLDER_INTEGER. Each getter returns its map and clears only its own slot, so reading the
 * string map leaves the integer map waiting.
 */
package com.renvofen.m4marry.bundleEnums;

import java.util.HashMap;

public enum MapBundleDataHolder {

    DATA_HOLDER_STRING, DATA_HOLDER_INTEGER;

    private HashMap<String, Object> mdata;
    private HashMap<Integer, Object> mIntdata;

    public static boolean hasData() {
        return DATA_HOLDER_STRING.mdata != null;
    }

    public static boolean hasIntData() {
        return DATA_HOLDER_INTEGER.mIntdata != null;
    }

    /**
     * Stores the caller's map object itself, so later changes to that map show up in what getData
     * returns.
     */
    public static void setData(HashMap<String, Object> data) {
        DATA_HOLDER_STRING.mdata = data;
    }

    public static void setIntData(HashMap<Integer, Object> mIntdata) {
        DATA_HOLDER_INTEGER.mIntdata = mIntdata;
    }

    public static HashMap<String, Object> getData() {
        HashMap<String, Object> mData = DATA_HOLDER_STRING.mdata;
        DATA_HOLDER_STRING.mdata = null;
        return mData;
    }

    public static HashMap<Integer, Object> getIntData() {
        HashMap<Integer, Object> mData = DATA_HOLDER_INTEGER.mIntdata;
        DATA_HOLDER_INTEGER.mIntdata = null;
        return mData;
    }

}
