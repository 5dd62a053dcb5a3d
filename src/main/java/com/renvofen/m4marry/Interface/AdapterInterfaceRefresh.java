/*
 * Single no-argument callback, forceRefresh, which passes no data or error to implementers.
 */
package com.renvofen.m4marry.Interface;

public interface AdapterInterfaceRefresh {
    public void forceRefresh();
}
