/*
 * Groups a profile's horoscope records as Gson reads them: "latest" binds one Latest object and
 * "older" binds a list of OlderItem objects. toString joins both through their own toString
 * methods.
 */
package com.renvofen.m4marry.Gson.myProfile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HoroscopeDetails{

	@SerializedName("older")
	private List<OlderItem> older;

	@SerializedName("latest")
	private Latest latest;

	public void setOlder(List<OlderItem> older){
		this.older=older;
	}

	public List<OlderItem> getOlder(){
		return older;
	}

	public void setLatest(Latest latest){
		this.latest=latest;
	}

	public Latest getLatest(){
		return latest;
	}

	@Override
 	public String toString(){
		return 
			"HoroscopeDetails{" + 
			"older = '" + older + '\'' + 
			",latest = '" + latest + '\'' + 
			"}";
		}
}
