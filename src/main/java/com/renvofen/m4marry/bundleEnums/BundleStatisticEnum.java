/*
 * Holds one StatisticsGson reference for handoff; getData returns it and resets the slot to null,
 * so checking hasData first tells whether a value is waiting.
 */
package com.renvofen.m4marry.bundleEnums;

import com.renvofen.m4marry.Gson.StatisticsGson;

public enum BundleStatisticEnum {
    STATIC_DATA_HOLDER; // Enum works as singleton

    private StatisticsGson mdata;
    public static boolean hasData() {
        return STATIC_DATA_HOLDER.mdata != null;
    }

    public static void setData(StatisticsGson data) {
        STATIC_DATA_HOLDER.mdata = data;
    }

    public static StatisticsGson getData() {
        StatisticsGson mData = STATIC_DATA_HOLDER.mdata;
        STATIC_DATA_HOLDER.mdata = null;
        return mData;
    }
}
