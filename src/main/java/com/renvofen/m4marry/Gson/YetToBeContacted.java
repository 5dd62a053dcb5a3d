/*
 * Holds one int total, 0 when unset, which toString prints in quotes.
 */
package com.renvofen.m4marry.Gson;

public class YetToBeContacted{

	private int total;

	public int getTotal(){
		return total;
	}

	@Override
 	public String toString(){
		return 
			"YetToBeContacted{" + 
			"total = '" + total + '\'' + 
			"}";
		}
}
