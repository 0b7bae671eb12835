/*
 * Registers DetailsViewModel with Hilt: BindsModule adds it to the view model map in
 * ViewModelComponent under its qualified class name, and KeyModule returns that name.
 */
package com.renvizo.kokorolist.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailsViewModel_HiltModules {
  /**
   * Private, because the class only groups its nested modules.
   */
  private DetailsViewModel_HiltModules() {}

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.renvizo.kokorolist.vm.DetailsViewModel")
    public abstract ViewModel binds(DetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.renvizo.kokorolist.vm.DetailsViewModel";
    }
  }
}
