/*
 * Relays the sister dialog's results for one row back to MyFamilyEdit. It keeps the row's view, so
 * a save calls updateSistersNewData and a delete calls deleteSavedSister with that same view,
 * whose id is the row's key.
 */
package com.renvofen.m4marry.views.myProfile;

import android.view.View;

import com.renvofen.m4marry.views.myProfile.Listeners.SiblingDialogListeners;

import java.util.HashMap;

class SisterSiblingListener implements SiblingDialogListeners {
    private final MyFamilyEdit activity;
    private final View view;

    public SisterSiblingListener(MyFamilyEdit activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void SiblingDialoEvent(String TAG, HashMap<String, String> keyValueData) {
        activity.updateSistersNewData(keyValueData, view);
    }

    @Override
    public void SiblingDeleteEvent(HashMap<String, String> keyValueData) {
        activity.deleteSavedSister(view, keyValueData);
    }
}
