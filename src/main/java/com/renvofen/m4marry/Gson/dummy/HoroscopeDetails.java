/*
 * Groups a horoscope record as one latest entry plus a list of older ones, which read the same six
 * JSON keys; either field stays null if its key is absent.
 */
package com.renvofen.m4marry.Gson.dummy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HoroscopeDetails {

    @SerializedName("older")
    private List<OlderItem> older;

    @SerializedName("latest")
    private Latest latest;

    /**
     * Keeps the given list reference as is, imposing no order on the older entries.
     */
    public void setOlder(List<OlderItem> older) {
        this.older = older;
    }

    public List<OlderItem> getOlder() {
        return older;
    }

    public void setLatest(Latest latest) {
        this.latest = latest;
    }

    public Latest getLatest() {
        return latest;
    }

    @Override
    public String toString() {
        return
                "HoroscopeDetails{" +
                        "older = '" + older + '\'' +
                        ",latest = '" + latest + '\'' +
                        "}";
    }
}
