/*
 * Immutable holder for one inbox row: a name, a subtitle and three counts, all set once by the
 * constructor and only read back through getters.
 */
package com.renvofen.m4marry.model;

import java.io.Serializable;

public class InboxListItem implements Serializable{

    private String totalCount;
    private String name;
    private String subTitle;
    private String sentCount;
    private String recievedCount;

    /**
     * Counts stay as text and are never parsed here, so a null or non-numeric value passes through
     * unchanged to whoever displays it.
     */
    public InboxListItem(String totalCount, String name, String subTitle, String sentCount, String recievedCount) {
        this.totalCount = totalCount;
        this.name = name;
        this.subTitle = subTitle;
        this.sentCount = sentCount;
        this.recievedCount = recievedCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getName() {
        return name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSentCount() {
        return sentCount;
    }

    public String getRecievedCount() {
        return recievedCount;
    }
}
