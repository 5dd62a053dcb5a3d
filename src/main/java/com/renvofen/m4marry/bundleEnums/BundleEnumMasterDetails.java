/*
 * Passes one MastersResponse between callers through a single enum constant: setData stores the
 * reference, hasData tests it for null without clearing it, and getData hands it back once and
 * empties the slot.
 */
package com.renvofen.m4marry.bundleEnums;

import com.renvofen.m4marry.data.models.masters.MastersResponse;

public enum BundleEnumMasterDetails {
    MASTER_DATA_HOLDER; // Enum works as singleton

    private MastersResponse mdata;
    public static boolean hasData() {
        return MASTER_DATA_HOLDER.mdata != null;
    }

    public static void setData(MastersResponse data) {
        MASTER_DATA_HOLDER.mdata = data;
    }

    public static MastersResponse getData() {
        MastersResponse mData = MASTER_DATA_HOLDER.mdata;
        MASTER_DATA_HOLDER.mdata = null;
        return mData;
    }
}
