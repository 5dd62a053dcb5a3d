/*
 * Holds one page of timeline activities together with the server's paging numbers (limit, page and
 * totalPages); it has getters only and no setters.
 */
package com.renvofen.m4marry.Gson;

import java.util.List;

/**
 * A page of the member's activity timeline (v3/timeline).
 */
public class ActivityLogModel implements java.io.Serializable {

    private List<ActivitesItem> activites;
    private int limit;
    private int page;
    private int totalPages;

    public List<ActivitesItem> getActivites() {
        return activites;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
