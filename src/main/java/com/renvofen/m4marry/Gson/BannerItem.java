/*
 * Banner record parsed from JSON. Every field is marked @Expose, so all six are kept even when
 * Gson is set to skip unexposed fields. Only bannerImage can be changed after parsing.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BannerItem implements Serializable {

    @Expose
    private String bannerId;

    @Expose
    private String actionType;

    @Expose
    private String bannerType;

    @Expose
    private String action;

    @Expose
    private String bannerImage;

    @Expose
    private String userId;


    public String getBannerId() {
        return bannerId;
    }

    public String getActionType() {
        return actionType;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getAction() {
        return action;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    /**
     * Returns the userId field under a different getter name.
     */
    public String getAccountUserId() {
        return userId;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }
}
