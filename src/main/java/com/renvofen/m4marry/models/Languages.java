/*
 * Mutable entry for one language choice: a display name, a code, a selected flag and a highlight
 * string. The constructor sets all four and setters can change them later.
 */
package com.renvofen.m4marry.models;

public class Languages {
    String language, languageCode;

    public String getLanguageHighlight() {
        return languageHighlight;
    }

    public void setLanguageHighlight(String languageHighlight) {
        this.languageHighlight = languageHighlight;
    }

    /**
     * The selected flag and the highlight are independent, so setting one never changes the other.
     * Nothing here clears selected on other instances, so callers that keep a single selection
     * must reset the old entry themselves.
     */
    boolean selected;
    String languageHighlight;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Languages(String language, String languageCode, boolean selected, String languageHighlight) {
        this.language = language;
        this.languageCode = languageCode;
        this.selected = selected;
        this.languageHighlight = languageHighlight;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
