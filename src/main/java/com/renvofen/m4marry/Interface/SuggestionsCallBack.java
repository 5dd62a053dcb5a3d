/*
 * Single callback reporting a validity flag together with the searched string.
 */
package com.renvofen.m4marry.Interface;

public interface SuggestionsCallBack {
    void Suggestions(boolean valid,String searchString);
}
