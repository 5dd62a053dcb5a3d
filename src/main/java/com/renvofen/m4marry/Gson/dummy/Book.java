package com.renvofen.m4marry.Gson.dummy;

/** A list item of the old API (v3 caste, district and star menus; a fetched book). */
public class Book implements java.io.Serializable {
}
