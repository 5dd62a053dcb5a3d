package com.renvofen.m4marry.Gson.menuItems;

/** A list item of the old API (v3 caste, district and star menus; a fetched book). */
public class MenuItem implements java.io.Serializable {
}
