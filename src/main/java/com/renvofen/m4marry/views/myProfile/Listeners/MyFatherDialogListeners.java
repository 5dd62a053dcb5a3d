/*
 * Declares the callback a father dialog uses to return its entered values.
 */
package com.renvofen.m4marry.views.myProfile.Listeners;

import java.util.HashMap;

public interface MyFatherDialogListeners {
    void fatherDialoEvent(String imagePath, String bottomType, HashMap<String, String> param);
}
