/*
 * Holds two keyed maps of string maps, profile and user. They have getters but no setters, so only
 * deserialization fills them, and each is null when absent.
 */
package com.renvofen.m4marry.Gson;

import java.io.Serializable;
import java.util.Map;

public class PremiumFields implements Serializable {

    private Map<String,Map<String,String>> profile;
    private Map<String,Map<String,String>> user;

    public Map<String,Map<String,String>> getProfile(){ return profile; }

    public Map<String,Map<String,String>> getUser(){ return user; }

}
