/*
 * Registers OnboardingAffinityCategoryViewModel with Hilt's view model lookup. BindsModule, in the
 * view model component, puts the view model into a map keyed by its class; KeyModule, in the
 * activity-retained component, puts the same class key into the KeySet map with value true. Both
 * use lazy class keys, which refer to the class by name string.
 */
package com.elrilin.lips.presentation.onboarding.affinity_category;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = OnboardingAffinityCategoryViewModel.class
)
public final class OnboardingAffinityCategoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The parameter is the view model as Dagger builds it; the map entry exposes it only as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnboardingAffinityCategoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingAffinityCategoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnboardingAffinityCategoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the class key is what this KeySet entry adds.
      return true;
    }
  }
}
