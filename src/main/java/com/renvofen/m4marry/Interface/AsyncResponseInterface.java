/*
 * getJson takes a string map with a code, page number, save flag, parent code, function name and
 * retain-or-delete string; dataFromDB takes output text and a function name.
 */
package com.renvofen.m4marry.Interface;

import java.util.HashMap;

public interface AsyncResponseInterface {
    public void getJson(HashMap<String, String> url, String code, String pageNumber, boolean saveToDB, String parentCode, String classFunctionName, String retainOrDelete);

    public void dataFromDB(String output, String classFunctionName);
}
