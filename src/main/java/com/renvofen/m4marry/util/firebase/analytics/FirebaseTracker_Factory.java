/*
 * Creates FirebaseTracker objects from an injected Context. The factory wraps a Context provider,
 * and each get() asks it for a Context and passes it to newInstance, which constructs a new
 * tracker.
 */
package com.renvofen.m4marry.util.firebase.analytics;

import android.content.Context;

import javax.inject.Provider;

public final class FirebaseTracker_Factory implements Provider<FirebaseTracker> {
  private final Provider<Context> _contextProvider;

  public FirebaseTracker_Factory(Provider<Context> _contextProvider) {
    this._contextProvider = _contextProvider;
  }

  @Override
  public FirebaseTracker get() {
    return newInstance(_contextProvider.get());
  }

  public static FirebaseTracker_Factory create(Provider<Context> _contextProvider) {
    return new FirebaseTracker_Factory(_contextProvider);
  }

  public static FirebaseTracker newInstance(Context _context) {
    return new FirebaseTracker(_context);
  }
}
