/*
 * Holds one decoded reply of match and profile listings. Paging counters sit beside many optional
 * sections, each a list or map of loosely typed string or object maps, and a caller reads
 * whichever section the request filled. Sections missing from a reply stay null, so any list or
 * map getter here can return null. Getters and setters pass the stored references themselves, so
 * edits through a returned list or map change this object. The topic tree is built from the inner
 * Topics and Sub classes, each Topics holding its Sub entries.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Java serialization of an instance also needs every stored map and list, and each Topics and Sub
 * entry, to be serializable at runtime.
 */
public class MatchesGson implements Serializable {

    @Expose
    private Map<String, String> filters;

    @Expose
    private int total;

    @Expose
    private int totalPages;

    @Expose
    private int count;

    /**
     * The page is kept as a String although total, totalPages and count are ints; Gson's String
     * reading also accepts a JSON number, so page 3 arrives as "3".
     */
    @Expose
    private String page;

    @Expose
    private Map<String,Map<String,String>> matches;

    @Expose
    private Map<String, String> dates;

    @Expose
    private String selectedDate;

    @Expose
    private Map<String,Map<String,String>> locationMatches;

    @Expose
    private ArrayList<Map<String,String>> favourites;

    @Expose
    private ArrayList<Map<String,String>> views;

    /**
     * history, messages, profiles and shortlisted hold Object values, so Gson gives nested JSON as
     * its own maps or lists and numbers as Double under its default number handling, so 7 reads
     * back as 7.0.
     */
    @Expose
    private ArrayList<Map<String,Object>> history;

    @Expose
    private ArrayList<Map<String,String>> reverseMatches;

    private Map<String, String> keywords;

    @Expose
    private ArrayList<Map<String,String>> prefMatches;

    @Expose
    private ArrayList<Map<String,String>> contactViewed;

    @Expose
    private ArrayList<Map<String,String>> premiumMatches;

    @Expose
    private ArrayList<Map<String,String>> blocked;

    @Expose
    private ArrayList<Map<String,String>> recommended;

    @Expose
    private ArrayList<Map<String, Object>> messages;

    private Map<String, Map<String,String>> interests;

    @Expose
    private Map<String, Map<String,Object>> profiles;

    @Expose
    private ArrayList<Map<String,Object>> shortlisted;

    @Expose
    private ArrayList<Topics> topics;

    private Map<String, Map<String,String>> favoritedOn;

    @Expose
    private ArrayList<Map<String, String>> topLists;

    @Expose
    private ArrayList<String> myTopics;

    /**
     * Boxed so that a missing key stays null rather than false; isRegister folds null into false.
     */
    @Expose
    private Boolean register;

    @Expose
    private ArrayList<String> allTopics;

    public Map<String,Map<String,String>> getMatches() {
        return matches;
    }

    public Map<String, String> getDates() {
        return dates;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public Map<String, String> getKeywords() {
        return keywords;
    }

    public Map<String, Map<String,Object>> getProfiles() {
        return profiles;
    }

    public  ArrayList<Map<String,Object>> getShortlisted() {
        return shortlisted;
    }

    public ArrayList<Map<String,Object>> getMessages() {
        return messages;
    }

    public void setMatches(Map<String,Map<String,String>> matches) {
        this.matches = matches;
    }

    public Map<String,Map<String,String>> getLocationMatches() {
        return locationMatches;
    }

    public ArrayList<Map<String,String>> getReverseMatches() { return reverseMatches; }

    public ArrayList<Map<String,String>> getPremiumMatches() { return  premiumMatches; }

    public ArrayList<Map<String,String>> getPrefMatches(){return prefMatches;}

    public ArrayList<Map<String,String>> getContactViewed() { return contactViewed; }

    public ArrayList<Map<String,String>> getReccomendedList() {return recommended;}

    public void setPrefMatches(ArrayList<Map<String, String>> prefMatches) {  this.prefMatches = prefMatches;  }

    public ArrayList<Map<String,String>> getFavourites() {return favourites;}

    public ArrayList<Map<String,String>> getViews() {
        return views;
    }

    public void setFavourites(ArrayList<Map<String,String>> favourites  ) {this.favourites = favourites;}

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

    public Map<String, Map<String,String>> getInterests() {
        return interests;
    }

    public Map<String,Map<String,String>> getFAvouritedOn() { return favoritedOn;}

    public void setInterests(Map<String, Map<String,String>> interests) {  this.interests = interests;  }

    public ArrayList<Map<String,String>> getTopLists() { return topLists; }

    public void setTopLists(ArrayList<Map<String,String>> topLists) {
        this.topLists = topLists;
    }

    public ArrayList<Map<String,String>> getBlocked() {
        return blocked;
    }

    public ArrayList<Topics> getTopics(){ return topics; }

    public void setTopic( ArrayList<Topics> topics){ this.topics = topics; }

    public ArrayList<String> getMyTopics() {return myTopics;}

    public void setMyTopics(ArrayList<String> myTopics) {this.myTopics = myTopics;}

    public Map<String, String> getFilters() {
        return filters;
    }

    public void setFilters(Map<String, String> filters) {
        this.filters = filters;
    }

    /**
     * Unboxes only after the null check, so a reply without register yields false instead of
     * throwing a NullPointerException.
     */
    public boolean isRegister() {
        return register != null && register;
    }

    /**
     * The primitive argument is boxed, so once this is called the field is no longer null.
     */
    public void setRegister(boolean register) {
        this.register = register;
    }

    public ArrayList<String> getAllTopics() { return allTopics; }

    public void setAllTopics( ArrayList<String> allTopics ) {
        this.allTopics = allTopics;
    }

    public ArrayList<Map<String,Object>> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<Map<String,Object>> history) {
        this.history = history;
    }

    /**
     * Non-static inner class, so Java serialization of a Topics also writes whatever enclosing
     * MatchesGson its hidden outer reference holds.
     */
    public class Topics implements Serializable{
        private String name;
        /**
         * Child entries of this topic, null when the reply gives none.
         */
        private ArrayList<Sub> sub;
        private String tid;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<Sub> getSub() {
            return sub;
        }

        public void setSub(ArrayList<Sub> sub) {
            this.sub = sub;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }
    }

    public class Sub implements Serializable {
        private String id;
        private String name;
        private String identifier;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }
    }
}
