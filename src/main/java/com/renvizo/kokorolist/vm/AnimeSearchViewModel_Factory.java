/*
 * Creates AnimeSearchViewModel objects for injection: get asks the stored provider for an
 * AnimeRepository and passes it to newInstance, which calls the constructor directly.
 */
package com.renvizo.kokorolist.vm;

import com.renvizo.kokorolist.data.repo.AnimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory Factory&lt;AnimeSearchViewModel&gt;} implementation for class
 * {@link AnimeSearchViewModel}.
 */
public final class AnimeSearchViewModel_Factory implements Factory<AnimeSearchViewModel> {
  private final Provider<AnimeRepository> repositoryProvider;

  public AnimeSearchViewModel_Factory(Provider<AnimeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnimeSearchViewModel get() {
    // A new view model is built on every call, and whether the repository is shared depends on how
    // its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AnimeSearchViewModel_Factory create(Provider<AnimeRepository> repositoryProvider) {
    return new AnimeSearchViewModel_Factory(repositoryProvider);
  }

  public static AnimeSearchViewModel newInstance(AnimeRepository repository) {
    // Usable without a provider when a repository is already at hand.
    return new AnimeSearchViewModel(repository);
  }
}
