/*
 * Read-only page of profiles, each a String-to-String map, plus an int total stored separately
 * from the list's size.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.HashMap;

public class SurpriseMeGson {

    @Expose
    private ArrayList<HashMap<String, String>> profiles;

    @Expose
    private int total;

    public ArrayList<HashMap<String, String>> getProfiles() {
        return profiles;
    }

    public int getTotal() {
        return total;
    }
}
