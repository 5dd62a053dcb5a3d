package com.renvofen.m4marry.fcm;

import cd.a_2;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.repository.FcmRepository;

/**
 * Sets the repository and data-store helper fields on an existing FirebaseMessagingServices
 * instance.
 */
public final class FirebaseMessagingServices_MembersInjector implements a_2<FirebaseMessagingServices> {
  private final od.a_2<FcmRepository> repositoryProvider;

  private final od.a_2<DataStoreHelper> dataStoreHelperProvider;

  public FirebaseMessagingServices_MembersInjector(
      od.a_2<FcmRepository> repositoryProvider,
      od.a_2<DataStoreHelper> dataStoreHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  /**
   * Untyped entry point. An argument that is not a FirebaseMessagingServices fails the cast with
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((FirebaseMessagingServices) instance);
  }

  /**
   * The repository is set before the data-store helper. Each call fetches from both providers
   * again.
   */
  public void injectMembers(FirebaseMessagingServices instance) {
    injectRepository(instance, repositoryProvider.get());
    injectDataStoreHelper(instance, dataStoreHelperProvider.get());
  }

  public static a_2<FirebaseMessagingServices> create(
      od.a_2<FcmRepository> repositoryProvider,
      od.a_2<DataStoreHelper> dataStoreHelperProvider) {
    return new FirebaseMessagingServices_MembersInjector(repositoryProvider, dataStoreHelperProvider);
  }

  /**
   * The static setters write the fields directly, so they need no injector instance. They do no
   * null check.
   */
  public static void injectDataStoreHelper(FirebaseMessagingServices instance,
      DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }

  public static void injectRepository(FirebaseMessagingServices instance, FcmRepository repository) {
    instance.repository = repository;
  }
}
