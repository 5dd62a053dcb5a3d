/*
 * One stored int total, printed by toString as YetToBeViewed{total = '3'}.
 */
package com.renvofen.m4marry.Gson;

public class YetToBeViewed{

	private int total;

	public int getTotal(){
		return total;
	}

	@Override
 	public String toString(){
		return 
			"YetToBeViewed{" + 
			"total = '" + total + '\'' + 
			"}";
		}
}
