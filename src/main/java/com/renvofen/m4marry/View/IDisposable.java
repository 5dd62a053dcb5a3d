package com.renvofen.m4marry.View;

/**
 * Implemented by components that can release their references.
 */
public interface IDisposable {

    /**
     * Notify the implementer it is eligible for release.
     */
    void dispose();
}
