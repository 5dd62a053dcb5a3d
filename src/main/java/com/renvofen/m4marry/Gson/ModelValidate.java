/*
 * Maps a validation reply: the JSON keys info and sucess, spelled exactly as the annotations give
 * them, land in the two fields.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.SerializedName;
import com.renvofen.m4marry.Gson.error.Info;

public class ModelValidate {

    @SerializedName("info")
    private Info info;

    /**
     * Boxed, so getSucess returns null when the key is absent.
     */
    @SerializedName("sucess")
    private Boolean sucess;

    public void setInfo(Info info) {
        this.info = info;
    }

    public Info getInfo() {
        return info;
    }

    public Boolean getSucess() {
        return sucess;
    }

    public void setSucess(Boolean sucess) {
        this.sucess = sucess;
    }

}
