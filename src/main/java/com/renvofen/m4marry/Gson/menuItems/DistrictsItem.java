/*
 * Pairs a name with a HashMap of string keys to string values, filled from the JSON keys "name"
 * and "lists". A missing lists key leaves the map null, not empty.
 */
package com.renvofen.m4marry.Gson.menuItems;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class DistrictsItem {

	@SerializedName("lists")
	private HashMap<String,String> lists;

	@SerializedName("name")
	private String name;

	public void setLists(HashMap<String,String> lists){
		this.lists = lists;
	}

	public HashMap<String,String> getLists(){
		return lists;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}
}
