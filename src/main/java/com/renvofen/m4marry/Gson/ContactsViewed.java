/*
 * Holds one page of viewed contacts: totalPages plus a list of untyped maps, one per contact. With
 * Gson's default settings, numbers inside those maps arrive as Double.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class ContactsViewed {

    @Expose
    private int totalPages;

    @Expose
    private ArrayList<Map<String,Object>> contactViewed;

    public int getTotalPages() {
        return totalPages;
    }

    public ArrayList<Map<String, Object>> getContactViewed() {
        return contactViewed;
    }
}
