/*
 * Creates BackendViewModel objects: get draws a BackendRepository from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.renvizo.kokorolist.vm;

import com.renvizo.kokorolist.data.repo.BackendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory Factory&lt;BackendViewModel&gt;} implementation for class {@link BackendViewModel}.
 */
public final class BackendViewModel_Factory implements Factory<BackendViewModel> {
  private final Provider<BackendRepository> repositoryProvider;

  public BackendViewModel_Factory(Provider<BackendRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BackendViewModel get() {
    // Each call makes a new view model, and whether the repository is shared depends on its
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static BackendViewModel_Factory create(Provider<BackendRepository> repositoryProvider) {
    return new BackendViewModel_Factory(repositoryProvider);
  }

  public static BackendViewModel newInstance(BackendRepository repository) {
    // Callable directly when a repository instance is already available.
    return new BackendViewModel(repository);
  }
}
