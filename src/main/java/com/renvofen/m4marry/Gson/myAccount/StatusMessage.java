/*
 * Read-only holder for subscription message values, with no setters, so its fields are set only by
 * reflection. A missing expiry reads 0, while a missing textEmpty reads null.
 */
package com.renvofen.m4marry.Gson.myAccount;

public class StatusMessage {

    private String subscribeText;

    private Boolean textEmpty;

    private int expiry;

    private String subscribeSubText;


    public String getSubscribeText() {
        return subscribeText;
    }

    public Boolean getTextEmpty() {
        return textEmpty;
    }

    public int getExpiry() {
        return expiry;
    }

    public String getSubscribeSubText() {
        return subscribeSubText;
    }
}
