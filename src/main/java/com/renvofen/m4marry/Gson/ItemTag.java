package com.renvofen.m4marry.Gson;

/**
 * The tag a picker field carries: the position of the item chosen in its list.
 */
public class ItemTag {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
