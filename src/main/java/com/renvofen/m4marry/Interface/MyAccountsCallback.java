package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.myAccount.MyAccountStatus;

/**
 * Success and error both carry a message string for the caller.
 */
public interface MyAccountsCallback {

    void accountSuccess(MyAccountStatus accountStatus,String message);

    void accountError(PostCallback postCallback,String message);

}
