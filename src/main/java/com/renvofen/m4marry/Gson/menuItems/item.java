package com.renvofen.m4marry.Gson.menuItems;

/**
 * A row of a checkable menu list: a section header (itemHeader set, id empty) or a selectable
 * item (id and itemName; id "-1" marks the list's "any" row).
 */
public class item implements java.io.Serializable {

    private String id = "";
    private String itemName = "";
    private String itemHeader = "";
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemHeader() {
        return itemHeader;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
