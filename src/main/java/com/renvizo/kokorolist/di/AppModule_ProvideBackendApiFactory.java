/*
 * Wraps AppModule.provideBackendApi as a Factory that needs no dependencies: get and the static
 * provideBackendApi both end in the module singleton's method, and a null result is rejected.
 */
package com.renvizo.kokorolist.di;

import com.renvizo.kokorolist.data.remote.BackendApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory Factory&lt;BackendApi&gt;} implementation for class {@link AppModule}.
 */
public final class AppModule_ProvideBackendApiFactory implements Factory<BackendApi> {
  @Override
  public BackendApi get() {
    return provideBackendApi();
  }

  public static AppModule_ProvideBackendApiFactory create() {
    // Returns the same instance every time, created lazily through the holder class on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static BackendApi provideBackendApi() {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBackendApi());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideBackendApiFactory INSTANCE = new AppModule_ProvideBackendApiFactory();
  }
}
