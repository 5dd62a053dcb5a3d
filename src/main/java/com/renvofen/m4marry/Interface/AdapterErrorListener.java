/*
 * Single no-argument callback, showError, which passes no error details to the implementer.
 */
package com.renvofen.m4marry.Interface;

public interface AdapterErrorListener {
    public void showError();
}
