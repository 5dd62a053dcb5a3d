/*
 * Single no-argument callback, onActivityRefresh, with no result or error path.
 */
package com.renvofen.m4marry.Interface;

public interface ActivityRefreshListener {
    public void onActivityRefresh();
}
