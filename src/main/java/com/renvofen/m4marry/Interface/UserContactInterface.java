package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.UserContactDetails;

/**
 * Two success paths, for fetched and posted contact details; errors share one callback carrying the
 * caller's tag.
 */
public interface UserContactInterface {
    public void contactDetails(UserContactDetails userContactDetails, String tag);

    public void postContactDetails(UserContactDetails userContactDetails, String tag);

    public void contacterror(PostCallback postCallback, String tag);

}
