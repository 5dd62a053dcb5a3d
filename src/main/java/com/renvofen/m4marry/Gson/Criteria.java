/*
 * Read-only set of search criteria, all held as strings with no setters, so values arrive only
 * through reflective filling such as Gson's. Ids, age and height are not parsed here; callers get
 * the raw text.
 */
package com.renvofen.m4marry.Gson;

public class Criteria{

	private String profilesIgnored;

	private String lastLogin;

	private String gender;

	private String motherTongueId;

	private String religionId;

	private String maritalStatusId;

	private String interestDeclined;

	private String educationId;

	private String occupationId;

	private String casteId;

	private String belongsTo;

	private String age;

	private String height;

	public String getProfilesIgnored(){
		return profilesIgnored;
	}

	public String getLastLogin(){
		return lastLogin;
	}

	public String getGender(){
		return gender;
	}

	public String getMotherTongueId(){
		return motherTongueId;
	}

	public String getReligionId(){
		return religionId;
	}

	public String getMaritalStatusId(){
		return maritalStatusId;
	}

	public String getInterestDeclined(){
		return interestDeclined;
	}

	public String getEducationId(){
		return educationId;
	}

	public String getOccupationId(){
		return occupationId;
	}

	public String getCasteId(){
		return casteId;
	}

	public String getBelongsTo(){
		return belongsTo;
	}

	public String getAge(){
		return age;
	}

	public String getHeight(){
		return height;
	}

	/**
	 * Prints every field, with null ones shown as null. The labels for profilesIgnored and
	 * interestDeclined carry a leading dash.
	 */
	@Override
 	public String toString(){
		return 
			"Criteria{" +
			"-profilesIgnored = '" + profilesIgnored + '\'' + 
			",lastLogin = '" + lastLogin + '\'' + 
			",gender = '" + gender + '\'' + 
			",motherTongueId = '" + motherTongueId + '\'' + 
			",religionId = '" + religionId + '\'' + 
			",maritalStatusId = '" + maritalStatusId + '\'' + 
			",-interestDeclined = '" + interestDeclined + '\'' + 
			",educationId = '" + educationId + '\'' + 
			",occupationId = '" + occupationId + '\'' + 
			",casteId = '" + casteId + '\'' + 
			",belongsTo = '" + belongsTo + '\'' + 
			",age = '" + age + '\'' + 
			",height = '" + height + '\'' + 
			"}";
		}
}
