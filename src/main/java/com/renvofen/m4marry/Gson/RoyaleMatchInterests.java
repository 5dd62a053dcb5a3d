/*
 * Read-only set of four int counts, received interests by rejected, pending and accepted plus a
 * total, with a toString that prints all four; any count never set reads 0.
 */
package com.renvofen.m4marry.Gson;

public class RoyaleMatchInterests{

	private int royalInterestReceivedRejected;
	private int royalInterestReceivedPending;
	private int royalInterestReceivedAccepted;
	/**
	 * Stored on its own, not summed from the three counts above, so nothing here keeps it equal to
	 * their sum.
	 */
	private int totalRoyalMatchInterestsReceived;

	public int getRoyalInterestReceivedRejected(){
		return royalInterestReceivedRejected;
	}

	public int getRoyalInterestReceivedPending(){
		return royalInterestReceivedPending;
	}

	public int getRoyalInterestReceivedAccepted(){
		return royalInterestReceivedAccepted;
	}

	public int getTotalRoyalMatchInterestsReceived(){
		return totalRoyalMatchInterestsReceived;
	}

	@Override
 	public String toString(){
		// Each value is wrapped in single quotes, so a rejected count of 2 prints as
		// royalInterestReceivedRejected = '2'.
		return 
			"RoyaleMatchInterests{" + 
			"royalInterestReceivedRejected = '" + royalInterestReceivedRejected + '\'' + 
			",royalInterestReceivedPending = '" + royalInterestReceivedPending + '\'' + 
			",royalInterestReceivedAccepted = '" + royalInterestReceivedAccepted + '\'' + 
			",totalRoyalMatchInterestsReceived = '" + totalRoyalMatchInterestsReceived + '\'' + 
			"}";
		}
}
