/*
 * Assigns UserEditActivity's injected fields through one static method per field, each a plain
 * assignment with no null check.
 */
package com.elrilin.lips.presentation.user.edit;

import com.elrilin.lips.presentation.common.singin.TwitterLoginUiUseCase;
import com.elrilin.lips.presentation.di.ImageOnly;
import com.elrilin.lips.util.permission.NormalMediaPermissionObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.elrilin.lips.presentation.di.ImageOnly")
@DaggerGenerated
public final class UserEditActivity_MembersInjector implements MembersInjector<UserEditActivity> {
  @Override
  public void injectMembers(UserEditActivity instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * The parameter carries the ImageOnly qualifier, so the graph must supply the observer bound
   * under that qualifier and not an unqualified NormalMediaPermissionObserver.
   */
  @InjectedFieldSignature("com.elrilin.lips.presentation.user.edit.UserEditActivity.normalMediaPermissionObserver")
  public static void injectNormalMediaPermissionObserver(UserEditActivity instance,
      @ImageOnly NormalMediaPermissionObserver normalMediaPermissionObserver) {
    instance.normalMediaPermissionObserver = normalMediaPermissionObserver;
  }

  /**
   * Unqualified binding. The field is assigned directly from this class, so it must stay visible
   * within the package for the assignment to compile.
   */
  @InjectedFieldSignature("com.elrilin.lips.presentation.user.edit.UserEditActivity.twitterLoginUiUseCase")
  public static void injectTwitterLoginUiUseCase(UserEditActivity instance,
      TwitterLoginUiUseCase twitterLoginUiUseCase) {
    instance.twitterLoginUiUseCase = twitterLoginUiUseCase;
  }
}
