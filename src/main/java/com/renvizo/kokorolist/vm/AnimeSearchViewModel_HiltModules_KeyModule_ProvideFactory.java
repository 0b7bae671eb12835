/*
 * Supplies AnimeSearchViewModel's key string as a Factory: get and the static provide both return
 * KeyModule.provide's value after a null check, and create hands out one shared instance.
 */
package com.renvizo.kokorolist.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory Factory&lt;String&gt;} implementation for method
 * {@link AnimeSearchViewModel_HiltModules.KeyModule#provide()}.
 */
public final class AnimeSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnimeSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder creates that instance lazily on first use, and class initialization keeps
    // it single.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(AnimeSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AnimeSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnimeSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
