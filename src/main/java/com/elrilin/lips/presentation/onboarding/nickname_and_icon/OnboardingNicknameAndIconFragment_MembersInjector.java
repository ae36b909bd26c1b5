/*
 * Fills OnboardingNicknameAndIconFragment's normalMediaPermissionObserver from a provider bound
 * under the ImageOnly qualifier. create wraps that provider in a new injector. injectMembers asks
 * the provider for one observer per call and passes it to the static setter, which assigns the
 * field directly.
 */
package com.elrilin.lips.presentation.onboarding.nickname_and_icon;

import com.elrilin.lips.presentation.di.ImageOnly;
import com.elrilin.lips.util.permission.NormalMediaPermissionObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.elrilin.lips.presentation.di.ImageOnly")
@DaggerGenerated
public final class OnboardingNicknameAndIconFragment_MembersInjector implements MembersInjector<OnboardingNicknameAndIconFragment> {
  /**
   * Supplies the ImageOnly-qualified observer; it is queried once per injectMembers call.
   */
  private Provider<NormalMediaPermissionObserver> permissionObserverProvider;

  public OnboardingNicknameAndIconFragment_MembersInjector(
      Provider<NormalMediaPermissionObserver> permissionObserverProvider) {
    this.permissionObserverProvider = permissionObserverProvider;
  }

  public static MembersInjector<OnboardingNicknameAndIconFragment> create(
      Provider<NormalMediaPermissionObserver> permissionObserverProvider) {
    return new OnboardingNicknameAndIconFragment_MembersInjector(permissionObserverProvider);
  }

  @Override
  public void injectMembers(OnboardingNicknameAndIconFragment instance) {
    // Injecting the same fragment twice overwrites the field with whatever the provider returns
    // the second time.
    injectNormalMediaPermissionObserver(instance, permissionObserverProvider.get());
  }

  @InjectedFieldSignature("com.elrilin.lips.presentation.onboarding.nickname_and_icon.OnboardingNicknameAndIconFragment.normalMediaPermissionObserver")
  public static void injectNormalMediaPermissionObserver(OnboardingNicknameAndIconFragment instance,
      @ImageOnly NormalMediaPermissionObserver normalMediaPermissionObserver) {
    // Direct assignment requires the field to be visible within this package, which is why it
    // cannot be private.
    instance.normalMediaPermissionObserver = normalMediaPermissionObserver;
  }
}
