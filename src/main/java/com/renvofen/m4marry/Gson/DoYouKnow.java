/*
 * Counters for sent, received, read and replied do-you-know items. Some counts are int and others
 * String, so a count missing from the JSON reads as 0 in the int fields but as null in the String
 * ones. Callers comparing the two kinds must convert one side first.
 */
package com.renvofen.m4marry.Gson;

public class DoYouKnow{

	private int receivedReadDoYouKnowReplyCount;

	private String receivedUnreadDoYouKnowCount;

	private int receivedUnreadDoYouKnowReplyCount;

	private String totalDoYouKnowSent;

	private int totalDoYouKnowReceived;

	private int receivedRepliedDoYouKnowCount;

	private int totalDoYouKnowRepliesReceived;

	private String sentDoYouKnowCount;

	public int getReceivedReadDoYouKnowReplyCount(){
		return receivedReadDoYouKnowReplyCount;
	}

	public String getReceivedUnreadDoYouKnowCount(){
		return receivedUnreadDoYouKnowCount;
	}

	public int getReceivedUnreadDoYouKnowReplyCount(){
		return receivedUnreadDoYouKnowReplyCount;
	}

	public String getTotalDoYouKnowSent(){
		return totalDoYouKnowSent;
	}

	public int getTotalDoYouKnowReceived(){
		return totalDoYouKnowReceived;
	}

	public int getReceivedRepliedDoYouKnowCount(){
		return receivedRepliedDoYouKnowCount;
	}

	public int getTotalDoYouKnowRepliesReceived(){
		return totalDoYouKnowRepliesReceived;
	}

	public String getSentDoYouKnowCount(){
		return sentDoYouKnowCount;
	}

	/**
	 * Every value is wrapped in single quotes, ints included; for example, a count of 3 prints as
	 * '3'.
	 */
	@Override
 	public String toString(){
		return 
			"DoYouKnow{" + 
			"receivedReadDoYouKnowReplyCount = '" + receivedReadDoYouKnowReplyCount + '\'' + 
			",receivedUnreadDoYouKnowCount = '" + receivedUnreadDoYouKnowCount + '\'' + 
			",receivedUnreadDoYouKnowReplyCount = '" + receivedUnreadDoYouKnowReplyCount + '\'' + 
			",totalDoYouKnowSent = '" + totalDoYouKnowSent + '\'' + 
			",totalDoYouKnowReceived = '" + totalDoYouKnowReceived + '\'' + 
			",receivedRepliedDoYouKnowCount = '" + receivedRepliedDoYouKnowCount + '\'' + 
			",totalDoYouKnowRepliesReceived = '" + totalDoYouKnowRepliesReceived + '\'' + 
			",sentDoYouKnowCount = '" + sentDoYouKnowCount + '\'' + 
			"}";
		}
}
