/*
 * Lists uploaded identity documents and whether another upload is allowed. allowUpload reads false
 * when the JSON leaves it out.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IdentityProof{

	@SerializedName("identities")
	private List<IdentitiesItem> identities;

	@SerializedName("allowUpload")
	private boolean allowUpload;

	public void setIdentities(List<IdentitiesItem> identities){
		this.identities = identities;
	}

	public List<IdentitiesItem> getIdentities(){
		return identities;
	}

	public void setAllowUpload(boolean allowUpload){
		this.allowUpload = allowUpload;
	}

	public boolean isAllowUpload(){
		return allowUpload;
	}

	/**
	 * The list prints through its own toString, which calls IdentitiesItem.toString for each
	 * entry; a null list prints as null.
	 */
	@Override
 	public String toString(){
		return 
			"IdentityProof{" + 
			"identities = '" + identities + '\'' + 
			",allowUpload = '" + allowUpload + '\'' + 
			"}";
		}
}
