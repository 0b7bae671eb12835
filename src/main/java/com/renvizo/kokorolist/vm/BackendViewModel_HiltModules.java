/*
 * Registers BackendViewModel with Hilt: BindsModule puts it into the view model map within
 * ViewModelComponent under its qualified class name, and KeyModule returns the same name.
 */
package com.renvizo.kokorolist.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BackendViewModel_HiltModules {
  /**
   * Cannot be instantiated, because it only holds the nested modules.
   */
  private BackendViewModel_HiltModules() {}

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.renvizo.kokorolist.vm.BackendViewModel")
    public abstract ViewModel binds(BackendViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.renvizo.kokorolist.vm.BackendViewModel";
    }
  }
}
