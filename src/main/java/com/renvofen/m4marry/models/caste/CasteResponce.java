/*
 * Gson target for a caste lookup response, as returned by getCaste. The castes JSON object becomes
 * a string-to-string map and religion becomes a plain string.
 */
package com.renvofen.m4marry.models.caste;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class CasteResponce {
    @SerializedName("castes")
    private HashMap<String, String> castes;

    @SerializedName("religion")
    private String religion;

    public void setCastes(HashMap<String, String> castes) {
        this.castes = castes;
    }

    public HashMap<String, String> getCastes() {
        return castes;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getReligion() {
        return religion;
    }

    @Override
    public String toString() {
        // Prints both fields, showing a missing map or religion as null.
        return "CasteResponce{castes = '" + castes + "',religion = '" + religion + "'}";
    }
}
