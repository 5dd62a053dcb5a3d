package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.myAccount.MyAccountStatus;

/**
 * Success and error both carry the caller's function name.
 */
public interface MyAccountsCallback {

    void accountSuccess(MyAccountStatus accountStatus,String function);

    void accountError(PostCallback postCallback,String function);

}
