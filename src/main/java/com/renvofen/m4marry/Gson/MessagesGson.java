/*
 * Receives one page of inbox-style listings: paging counters plus seven lists of loosely typed
 * maps, one per kind of item. Only the lists present in a reply are filled; the rest stay null.
 * Every field carries @Expose, so this class reads the same whether or not Gson is limited to
 * exposed fields.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.HashMap;

public class MessagesGson {

    @Expose
    private int total;

    @Expose
    private int totalPages;

    @Expose
    private int count;

    @Expose
    private String page;

    /**
     * Declared as HashMap, so Gson creates a HashMap for each element; with Object values, JSON
     * numbers arrive as Double under Gson's default policy, so an id of 42 reads back as 42.0.
     */
    @Expose
    private ArrayList<HashMap<String,Object>> messages;

    @Expose
    private ArrayList<HashMap<String,Object>> interests;

    @Expose
    private ArrayList<HashMap<String,Object>> sms;

    @Expose
    private ArrayList<HashMap<String,Object>> reminders;

    @Expose
    private ArrayList<HashMap<String,Object>> requests;

    @Expose
    private ArrayList<HashMap<String,Object>> mutMatchInterests;

    @Expose
    private ArrayList<HashMap<String,Object>> royalMatchInterests;

    public ArrayList<HashMap<String,Object>> getMessages() {
        return messages;
    }

    public ArrayList<HashMap<String,Object>> getInterests() { return interests; }

    /**
     * This is the only reader of the sms list, and with no setter the list is filled only by
     * deserialization.
     */
    public ArrayList<HashMap<String,Object>> getSMS() { return sms; }

    public ArrayList<HashMap<String,Object>> getReminders() { return reminders; }

    public ArrayList<HashMap<String,Object>> getRequests() { return requests; }


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public ArrayList<HashMap<String,Object>> getMutMatchInterests() {
        return mutMatchInterests;
    }

    public void setMutMatchInterests(ArrayList<HashMap<String,Object>> mutMatchInterests) {
        this.mutMatchInterests = mutMatchInterests;
    }

    public ArrayList<HashMap<String,Object>> getRoyalMatchInterests() {
        return royalMatchInterests;
    }

    public void setRoyalMatchInterests(ArrayList<HashMap<String,Object>> royalMatchInterests) {
        this.royalMatchInterests = royalMatchInterests;
    }
}
