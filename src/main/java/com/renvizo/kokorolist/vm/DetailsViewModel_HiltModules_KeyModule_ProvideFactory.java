/*
 * Turns DetailsViewModel's key string into a Factory: get and the static provide both return
 * KeyModule.provide's value after a null check, and create returns one shared instance.
 */
package com.renvizo.kokorolist.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory Factory&lt;String&gt;} implementation for method
 * {@link DetailsViewModel_HiltModules.KeyModule#provide()}.
 */
public final class DetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class builds that instance lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide returns null.
    return Preconditions.checkNotNullFromProvides(DetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
