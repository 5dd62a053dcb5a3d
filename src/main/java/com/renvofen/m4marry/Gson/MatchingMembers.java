/*
 * Carries a member-search result: the matched total, a criteria object and the search query. With
 * no setters, it is filled only by reflection-based deserialization, and its toString prints all
 * three.
 */
package com.renvofen.m4marry.Gson;

public class MatchingMembers {

    private Criteria criteria;

    private String searchq;

    private int total;

    public int getTotal() {
        return total;
    }

    public Criteria getCriteria() {
        return criteria;
    }

    public String getSearchq() {
        return searchq;
    }

    @Override
    public String toString() {
        return
                "MatchingMembers{" +
                        "total = '" + total + '\'' +
                        ",criteria = '" + criteria + '\'' +
                        ",searchq = '" + searchq + '\'' +
                        "}";
    }

}
