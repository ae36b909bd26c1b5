package com.elrilin.lips.presentation.onboarding.nickname_and_icon;

import com.elrilin.lips.util.permission.NormalMediaPermissionObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingNicknameAndIconFragment_MembersInjector implements MembersInjector<OnboardingNicknameAndIconFragment> {
  private Provider<NormalMediaPermissionObserver> permissionObserverProvider;

  @Override
  public void injectMembers(OnboardingNicknameAndIconFragment instance) {
    injectNormalMediaPermissionObserver(instance, permissionObserverProvider.get());
  }

  public static void injectNormalMediaPermissionObserver(OnboardingNicknameAndIconFragment instance,
      NormalMediaPermissionObserver normalMediaPermissionObserver) {
    // Direct field write, so the field must stay non-private and reachable from this package.
    instance.normalMediaPermissionObserver = normalMediaPermissionObserver;
  }
}
