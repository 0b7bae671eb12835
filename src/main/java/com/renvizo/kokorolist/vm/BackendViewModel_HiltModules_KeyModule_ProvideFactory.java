/*
 * Exposes BackendViewModel's key string through a Factory: get and the static provide both return
 * KeyModule.provide's constant after a null check, and create hands out one shared instance.
 */
package com.renvizo.kokorolist.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory Factory&lt;String&gt;} implementation for method
 * {@link BackendViewModel_HiltModules.KeyModule#provide()}.
 */
public final class BackendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BackendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class builds that instance lazily when create first runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the result is null.
    return Preconditions.checkNotNullFromProvides(BackendViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BackendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
