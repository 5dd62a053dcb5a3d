/*
 * Holds one page of notification items as typed NotificationItem objects, with paging counters, an
 * ip message and count, and a topic list built from MatchesGson.Topics.
 */
package com.renvofen.m4marry.Gson;

import java.util.ArrayList;
import java.util.List;

public class NotificationJSON {

    private int total;

    private int totalPages;

    private int count;

    private List<NotificationItem> messages;

    /**
     * The page is an int here, unlike the String page in MatchesGson and MessagesGson, so a JSON
     * page of "3" parses but a non-numeric page value fails.
     */
    private int page;

    private String ipMessage;

    private int ipCount;

    private ArrayList<MatchesGson.Topics> topics;

    public void setTotal(int total){
        this.total = total;
    }

    public int getTotal(){
        return total;
    }

    public void setTotalPages(int totalPages){
        this.totalPages = totalPages;
    }

    public int getTotalPages(){
        return totalPages;
    }

    public void setCount(int count){
        this.count = count;
    }

    public int getCount(){
        return count;
    }

    public void setMessages(List<NotificationItem> messages){
        this.messages = messages;
    }

    public List<NotificationItem> getMessages(){
        return messages;
    }

    public void setPage(int page){
        this.page = page;
    }

    public int getPage(){
        return page;
    }

    /**
     * Reports only the five paging and message fields under the label MenuItemResponse; ipMessage,
     * ipCount and topics are left out.
     */
    @Override
    public String toString(){
        return
                "MenuItemResponse{" +
                        "total = '" + total + '\'' +
                        ",totalPages = '" + totalPages + '\'' +
                        ",count = '" + count + '\'' +
                        ",messages = '" + messages + '\'' +
                        ",page = '" + page + '\'' +
                        "}";
    }

    public int getIpCount() {
        return ipCount;
    }

    public String getIpMessage() {
        return ipMessage;
    }

    /**
     * The raw type drops the Topics element type, so callers cast elements themselves; the setter
     * stores any list without checking its contents.
     */
    public ArrayList getTopics(){ return topics; }

    public void setTopics(ArrayList topics){ this.topics = topics; }

}
