/*
 * Registers OnboardingInterestViewModel with Hilt's ViewModel support through two modules.
 * BindsModule adds the ViewModel to a map in the ViewModel component, keyed by its class.
 * KeyModule adds a marker under the same class key in the activity-retained component.
 */
package com.elrilin.lips.presentation.onboarding.interest;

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
    topLevelClass = OnboardingInterestViewModel.class
)
public final class OnboardingInterestViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OnboardingInterestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingInterestViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnboardingInterestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
