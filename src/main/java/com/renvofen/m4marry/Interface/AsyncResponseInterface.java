package com.renvofen.m4marry.Interface;

import java.util.HashMap;

/**
 * getJson takes seven positional arguments; callers must keep their order exactly.
 */
public interface AsyncResponseInterface {
    public void getJson(HashMap<String, String> hashMap, String str, String str2, boolean z, String str3, String str4, String str5);

    public void dataFromDB(String str, String str2);
}
