package com.renvofen.m4marry.util;

/**
 * Keys and ids the older generation's screens share: bundle and intent keys, form field names,
 * and the master ids that stand for "any", India and citizen (as in the masters).
 */
public class Constants {
    /** The "any" choice of a partner-preference list; sent as -1. */
    public static final String anyId = "-1";
    /** India in the masters' countries. */
    public static final String IndiaCountryCode = "101";
    /** Citizen in the masters' residential statuses. */
    public static final String Citizen = "1";
    /** Menu type of a list offered without its "any" entry. */
    public static final int No_Any = 0;

    public static final String motherTounge = "motherTounge";
    public static final String casteText = "casteText";
    public static final String idproof = "idproof";
    public static final String familyAnnualIncome = "familyAnnualIncome";

    public static final String data = "data";
    public static final String selectMenu = "selectMenu";
    public static final String select_value = "select_value";
    public static final String select_list = "select_list";
    public static final String text = "text";
    public static final String isComplete = "isComplete";
    public static final String showSearch = "showSearch";
    public static final String url = "url";
    public static final String from = "from";
    public static final String registration = "registration";
    public static final String edit = "edit";

    /** The chat help text shows once a run. */
    public static boolean chatInfoTextShow = false;
}
