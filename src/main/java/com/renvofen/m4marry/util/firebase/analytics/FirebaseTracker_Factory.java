package com.renvofen.m4marry.util.firebase.analytics;

import android.content.Context;

import od.a_2;

/**
 * Each get() reads the context supplier again and wraps the result in a new FirebaseTracker. That
 * supplier decides which Context is used.
 */
public final class FirebaseTracker_Factory implements a_2<FirebaseTracker> {
  private final a_2<Context> _contextProvider;

  public FirebaseTracker_Factory(a_2<Context> _contextProvider) {
    this._contextProvider = _contextProvider;
  }

  @Override
  public FirebaseTracker get() {
    return newInstance(_contextProvider.get());
  }

  public static FirebaseTracker_Factory create(a_2<Context> _contextProvider) {
    return new FirebaseTracker_Factory(_contextProvider);
  }

  public static FirebaseTracker newInstance(Context _context) {
    return new FirebaseTracker(_context);
  }
}
