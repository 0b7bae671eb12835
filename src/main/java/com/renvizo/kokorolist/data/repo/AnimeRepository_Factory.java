/*
 * Builds AnimeRepository objects for injection: get asks the held provider for an AnimeApi on each
 * call and passes it to newInstance, which calls the constructor, so every call yields a new
 * repository.
 */
package com.renvizo.kokorolist.data.repo;

import com.renvizo.kokorolist.data.remote.AnimeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory Factory&lt;AnimeRepository&gt;} implementation for class {@link AnimeRepository}.
 */
public final class AnimeRepository_Factory implements Factory<AnimeRepository> {
  /**
   * Read only inside get, not in the constructor, so one API instance is fetched for each
   * repository built.
   */
  private final Provider<AnimeApi> apiProvider;

  public AnimeRepository_Factory(Provider<AnimeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AnimeRepository get() {
    return newInstance(apiProvider.get());
  }

  public static AnimeRepository_Factory create(Provider<AnimeApi> apiProvider) {
    return new AnimeRepository_Factory(apiProvider);
  }

  public static AnimeRepository newInstance(AnimeApi api) {
    return new AnimeRepository(api);
  }
}
