/*
 * One identity document entry: type, document reference, upload date and status, all as strings.
 * Each @SerializedName repeats its field name, which fixes the JSON key so renaming the Java field
 * does not change the mapping.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.SerializedName;

public class IdentitiesItem{

	@SerializedName("documentType")
	private String documentType;

	@SerializedName("document")
	private String document;

	@SerializedName("uploadedDate")
	private String uploadedDate;

	@SerializedName("status")
	private String status;

	public void setDocumentType(String documentType){
		this.documentType = documentType;
	}

	public String getDocumentType(){
		return documentType;
	}

	public void setDocument(String document){
		this.document = document;
	}

	public String getDocument(){
		return document;
	}

	public void setUploadedDate(String uploadedDate){
		this.uploadedDate = uploadedDate;
	}

	public String getUploadedDate(){
		return uploadedDate;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Null fields print as null inside the quotes.
	 */
	@Override
 	public String toString(){
		return 
			"IdentitiesItem{" + 
			"documentType = '" + documentType + '\'' + 
			",document = '" + document + '\'' + 
			",uploadedDate = '" + uploadedDate + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
