/*
 * Relays the brother dialog's results for one row back to MyFamilyEdit. It keeps the row's view,
 * so a save calls updateBrothersNewData and a delete calls deleteSavedBrother with that same view,
 * whose id is the key of the row's data.
 */
package com.renvofen.m4marry.views.myProfile;

import android.view.View;

import com.renvofen.m4marry.views.myProfile.Listeners.SiblingDialogListeners;

import java.util.HashMap;

class BrotherSiblingListener implements SiblingDialogListeners {
    final private MyFamilyEdit activity;
    final private View view;

    BrotherSiblingListener(MyFamilyEdit activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void SiblingDialoEvent(String TAG, HashMap<String, String> keyValueData) {
        activity.updateBrothersNewData(keyValueData, view);
    }

    @Override
    public void SiblingDeleteEvent(HashMap<String, String> keyValueData) {
        activity.deleteSavedBrother(view, keyValueData);
    }
}
