/*
 * Adapts AppModule.provideAnimeRepository to a Factory: get takes an AnimeApi from the held
 * provider and passes it to the static provideAnimeRepository, which calls the module singleton
 * and rejects null. Unlike AnimeRepository_Factory, it goes through the module method, not the
 * constructor.
 */
package com.renvizo.kokorolist.di;

import com.renvizo.kokorolist.data.remote.AnimeApi;
import com.renvizo.kokorolist.data.repo.AnimeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory Factory&lt;AnimeRepository&gt;} implementation for class {@link AppModule}.
 */
public final class AppModule_ProvideAnimeRepositoryFactory implements Factory<AnimeRepository> {
  private final Provider<AnimeApi> apiProvider;

  public AppModule_ProvideAnimeRepositoryFactory(Provider<AnimeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AnimeRepository get() {
    return provideAnimeRepository(apiProvider.get());
  }

  public static AppModule_ProvideAnimeRepositoryFactory create(Provider<AnimeApi> apiProvider) {
    return new AppModule_ProvideAnimeRepositoryFactory(apiProvider);
  }

  public static AnimeRepository provideAnimeRepository(AnimeApi api) {
    // A null from the module fails here with NullPointerException instead of reaching dependents.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAnimeRepository(api));
  }
}
