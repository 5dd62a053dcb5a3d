/*
 * Provides three one-shot slots, a flat String-to-String map and two nested maps of maps, each
 * held on its own enum constant. Setters store the reference, has methods test it against null,
 * and getters return it and null the field, so each stored map is handed out once.
 */
package com.renvofen.m4marry.bundleEnums;

import java.util.Map;

public enum MapBundleEnum {
    MAP_STRING_DATA,
    MAP_MAP_DATA_1,
    MAP_MAP_DATA_2;

    private Map<String, String> mapData;

    private Map<String, Map<String, String>> mapData1;
    private Map<String, Map<String, String>> mapData2;

    public static boolean hasMapData() {
        return MAP_STRING_DATA.mapData != null;
    }

    public static boolean hasMap1Data() {
        return MAP_MAP_DATA_1.mapData1 != null;
    }

    public
    static boolean hasMap2Data() {
        return MAP_MAP_DATA_2.mapData2 != null;
    }

    public static void setMapData(Map<String, String> profileData) {
        MAP_STRING_DATA.mapData = profileData;
    }

    /**
     * A second call with no setMapData in between returns null.
     */
    public static Map<String, String> getMapData() {
        Map<String, String> profileData = MAP_STRING_DATA.mapData;
        MAP_STRING_DATA.mapData = null;
        return profileData;
    }

    /**
     * Clears mapData1 only; mapData2 on MAP_MAP_DATA_2 stays set until getMapData2 runs.
     */
    public static Map<String, Map<String, String>> getMapData1() {
        Map<String, Map<String, String>> profileData = MAP_MAP_DATA_1.mapData1;
        MAP_MAP_DATA_1.mapData1 = null;
        return profileData;
    }

    public static void setMapData1(Map<String, Map<String, String>> mapData) {
        MAP_MAP_DATA_1.mapData1 = mapData;
    }

    public static Map<String, Map<String, String>> getMapData2() {
        Map<String, Map<String, String>> profileData = MAP_MAP_DATA_2.mapData2;
        MAP_MAP_DATA_2.mapData2 = null;
        return profileData;
    }

    public static void setMapData2(Map<String, Map<String, String>> mapData) {
        MAP_MAP_DATA_2.mapData2 = mapData;
    }
}
