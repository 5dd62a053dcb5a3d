/*
 * Implemented by the service component; Hilt_FirebaseMessagingServices casts its component to this
 * type to inject the service.
 */
package com.renvofen.m4marry.fcm;

public interface FirebaseMessagingServices_GeneratedInjector {
  void injectFirebaseMessagingServices(FirebaseMessagingServices firebaseMessagingServices);
}
