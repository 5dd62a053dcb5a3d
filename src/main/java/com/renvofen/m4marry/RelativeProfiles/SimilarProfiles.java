/*
 * Pairs a total count with a list of MatchesItem profiles. The total is set separately and is not
 * derived from the list size. toString prints both.
 */
package com.renvofen.m4marry.RelativeProfiles;

import java.util.ArrayList;

public class SimilarProfiles{

	private int total;
	private ArrayList<MatchesItem> matches;

	public void setTotal(int total){
		this.total = total;
	}

	public int getTotal(){
		return total;
	}

	public void setMatches(ArrayList<MatchesItem> matches){
		this.matches = matches;
	}

	public ArrayList<MatchesItem> getMatches(){
		return matches;
	}

	@Override
 	public String toString(){
		return 
			"SimilarProfiles{" + 
			"total = '" + total + '\'' + 
			",matches = '" + matches + '\'' + 
			"}";
		}
}
