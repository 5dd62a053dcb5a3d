package com.renvofen.m4marry.Gson;

import java.util.List;

/** One day of the activity timeline: its date and the activities logged on it. */
public class ActivityLogList {

    private String date;
    private List<ActivitesItem> activitesItems;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ActivitesItem> getActivitesItems() {
        return activitesItems;
    }

    public void setActivitesItems(List<ActivitesItem> activitesItems) {
        this.activitesItems = activitesItems;
    }
}
