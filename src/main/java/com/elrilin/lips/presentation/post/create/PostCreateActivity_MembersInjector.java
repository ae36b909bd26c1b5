/*
 * Sets PostCreateActivity's four injected fields with one static method each: an intent factory,
 * two media permission observers and a login UI use case. Each method assigns its argument
 * straight to the field without checks, so those fields must be reachable from this package.
 */
package com.elrilin.lips.presentation.post.create;

import com.elrilin.lips.core.navigation.app.IntentFactory;
import com.elrilin.lips.presentation.common.singin.TwitterLoginUiUseCase;
import com.elrilin.lips.presentation.di.ImageAndMovie;
import com.elrilin.lips.util.permission.FullScreenMediaPermissionObserver;
import com.elrilin.lips.util.permission.NormalMediaPermissionObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("com.elrilin.lips.presentation.di.ImageAndMovie")
public final class PostCreateActivity_MembersInjector implements MembersInjector<PostCreateActivity> {
  @Override
  public void injectMembers(PostCreateActivity instance) {
    // Fields are set through the static injection methods below.
  }

  @InjectedFieldSignature("com.elrilin.lips.presentation.post.create.PostCreateActivity.intentFactory")
  public static void injectIntentFactory(PostCreateActivity instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  /**
   * Unqualified, so the plain FullScreenMediaPermissionObserver binding is used.
   */
  @InjectedFieldSignature("com.elrilin.lips.presentation.post.create.PostCreateActivity.fullScreenMediaPermissionObserver")
  public static void injectFullScreenMediaPermissionObserver(PostCreateActivity instance,
      FullScreenMediaPermissionObserver fullScreenMediaPermissionObserver) {
    instance.fullScreenMediaPermissionObserver = fullScreenMediaPermissionObserver;
  }

  @InjectedFieldSignature("com.elrilin.lips.presentation.post.create.PostCreateActivity.normalMediaPermissionObserver")
  public static void injectNormalMediaPermissionObserver(PostCreateActivity instance,
      @ImageAndMovie NormalMediaPermissionObserver normalPermissionObserver) {
    instance.normalMediaPermissionObserver = normalPermissionObserver;
  }

  @InjectedFieldSignature("com.elrilin.lips.presentation.post.create.PostCreateActivity.twitterLoginUiUseCase")
  public static void injectTwitterLoginUiUseCase(PostCreateActivity instance,
      TwitterLoginUiUseCase twitterLoginUiUseCase) {
    instance.twitterLoginUiUseCase = twitterLoginUiUseCase;
  }
}
