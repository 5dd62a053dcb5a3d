/*
 * Sets the repository and dataStoreHelper fields of a FirebaseMessagingServices instance from two
 * javax.inject providers. injectMembers asks each provider for a value on every call, repository
 * first and then dataStoreHelper, and assigns them through the static helpers. Callers that
 * already hold resolved values can call those helpers directly and skip the providers.
 */
package com.renvofen.m4marry.fcm;

import dagger.MembersInjector;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.repository.FcmRepository;

public final class FirebaseMessagingServices_MembersInjector implements MembersInjector<FirebaseMessagingServices> {
  private final javax.inject.Provider<FcmRepository> repositoryProvider;

  private final javax.inject.Provider<DataStoreHelper> dataStoreHelperProvider;

  public FirebaseMessagingServices_MembersInjector(
      javax.inject.Provider<FcmRepository> repositoryProvider,
      javax.inject.Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  /**
   * Calls get on both providers on each call, so whether the service receives shared or new
   * objects depends on the providers passed to the constructor.
   */
  public void injectMembers(FirebaseMessagingServices instance) {
    injectRepository(instance, repositoryProvider.get());
    injectDataStoreHelper(instance, dataStoreHelperProvider.get());
  }

  public static MembersInjector<FirebaseMessagingServices> create(
      javax.inject.Provider<FcmRepository> repositoryProvider,
      javax.inject.Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new FirebaseMessagingServices_MembersInjector(repositoryProvider, dataStoreHelperProvider);
  }

  public static void injectDataStoreHelper(FirebaseMessagingServices instance,
      DataStoreHelper dataStoreHelper) {
    // Writes the field directly from another class, so the field must stay non-private and in this
    // package or this line no longer compiles.
    instance.dataStoreHelper = dataStoreHelper;
  }

  public static void injectRepository(FirebaseMessagingServices instance, FcmRepository repository) {
    instance.repository = repository;
  }
}
