package com.renvofen.m4marry.Gson;

/**
 * welneZoUser is the only field with a setter, and toString leaves it out.
 */
public class Account{

	private String packageDescription;

	private String packageExpire;

	public String getPackageDescription(){
		return packageDescription;
	}

	public String getPackageExpire(){
		return packageExpire;
	}

	private String welneZoUser;

	@Override
	public String toString(){
		return 
			"Account{" +
			"packageDescription = '" + packageDescription + '\'' + 
			",packageExpire = '" + packageExpire + '\'' +
			"}";
		}

	public String getWelneZoUser() {
		return welneZoUser;
	}

	public void setWelneZoUser(String welneZoUser) {
		this.welneZoUser = welneZoUser;
	}
}
