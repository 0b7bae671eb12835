/*
 * Registers AnimeSearchViewModel with Hilt's view model support: BindsModule adds it to a map in
 * ViewModelComponent keyed by its fully qualified class name, and KeyModule supplies that same
 * name as a string.
 */
package com.renvizo.kokorolist.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnimeSearchViewModel_HiltModules {
  /**
   * Cannot be instantiated, because the class only groups the two nested modules.
   */
  private AnimeSearchViewModel_HiltModules() {}

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.renvizo.kokorolist.vm.AnimeSearchViewModel")
    public abstract ViewModel binds(AnimeSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.renvizo.kokorolist.vm.AnimeSearchViewModel";
    }
  }
}
