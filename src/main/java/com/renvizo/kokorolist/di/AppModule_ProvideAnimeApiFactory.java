/*
 * Exposes AppModule's AnimeApi provider method as a stateless Factory: get delegates to the static
 * provideAnimeApi, which calls the module singleton and rejects a null result.
 */
package com.renvizo.kokorolist.di;

import com.renvizo.kokorolist.data.remote.AnimeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory Factory&lt;AnimeApi&gt;} implementation for class {@link AppModule}.
 */
public final class AppModule_ProvideAnimeApiFactory implements Factory<AnimeApi> {
  @Override
  public AnimeApi get() {
    return provideAnimeApi();
  }

  public static AppModule_ProvideAnimeApiFactory create() {
    // Always returns the one shared factory, and the holder class creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static AnimeApi provideAnimeApi() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAnimeApi());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAnimeApiFactory INSTANCE = new AppModule_ProvideAnimeApiFactory();
  }
}
