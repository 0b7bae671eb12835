/*
 * Builds BackendRepository objects by drawing a BackendApi and a FirebaseAuth from two stored
 * providers each time get runs, then handing both to newInstance. The providers are kept from
 * construction and are asked for values only on demand.
 */
package com.renvizo.kokorolist.data.repo;

import com.renvizo.kokorolist.data.remote.BackendApi;
import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory Factory&lt;BackendRepository&gt;} implementation for class {@link BackendRepository}.
 */
public final class BackendRepository_Factory implements Factory<BackendRepository> {
  private final Provider<BackendApi> apiProvider;

  private final Provider<FirebaseAuth> authProvider;

  public BackendRepository_Factory(Provider<BackendApi> apiProvider,
      Provider<FirebaseAuth> authProvider) {
    this.apiProvider = apiProvider;
    this.authProvider = authProvider;
  }

  @Override
  public BackendRepository get() {
    // The API is fetched before the auth object, and the argument order must match the
    // BackendRepository constructor.
    return newInstance(apiProvider.get(), authProvider.get());
  }

  public static BackendRepository_Factory create(Provider<BackendApi> apiProvider,
      Provider<FirebaseAuth> authProvider) {
    return new BackendRepository_Factory(apiProvider, authProvider);
  }

  public static BackendRepository newInstance(BackendApi api, FirebaseAuth auth) {
    return new BackendRepository(api, auth);
  }
}
