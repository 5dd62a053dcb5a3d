/*
 * Gson model holding the "brothers" and "sisters" JSON arrays, each entry kept as a string map
 * rather than as BrothersItem or SistersItem. A missing key leaves that list null.
 */
package com.renvofen.m4marry.views.profileDetail.siblings;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

public class Siblings {

	@SerializedName("brothers")
	private ArrayList<Map<String,String>> brothers;

	@SerializedName("sisters")
	private ArrayList<Map<String,String>> sisters;

	public void setBrothers(ArrayList<Map<String,String>> brothers){
		this.brothers = brothers;
	}

	public ArrayList<Map<String,String>> getBrothers(){
		return brothers;
	}

	public void setSisters(ArrayList<Map<String,String>> sisters){
		this.sisters = sisters;
	}

	public ArrayList<Map<String,String>> getSisters(){
		return sisters;
	}
}
