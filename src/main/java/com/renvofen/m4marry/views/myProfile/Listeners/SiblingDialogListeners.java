/*
 * Declares the callbacks a sibling dialog uses to return an edited sibling or a delete request.
 */
package com.renvofen.m4marry.views.myProfile.Listeners;

import java.util.HashMap;

public interface SiblingDialogListeners {
    void SiblingDialoEvent(String imagePath, HashMap<String, String> param);
    void SiblingDeleteEvent(HashMap<String, String> savedDetails);

}
