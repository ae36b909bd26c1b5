/*
 * Adapts a three-argument Kotlin function into a call to
 * UnlinkUserAuthScreenKt.unlinkUserAuthContentEntry. The five values captured at construction are
 * passed along with the padding, composer and integer given to invoke. All fields are final, so
 * each instance holds one fixed state of the screen, and a new instance is needed whenever any of
 * those values changes.
 */
package com.elrilin.lips.presentation.unlinkuserauth;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("unchecked")
public final class UnlinkUserAuthScreenContentLambda implements Function3<PaddingValues, Composer, Integer, kotlin.Unit> {
  public final UnlinkUserAuthViewModel.UserInfo userInfo;

  public final boolean isEnabled;

  public final Function1 onConfirm;

  public final boolean isProcessing;

  public final Function0<kotlin.Unit> onBack;

  public UnlinkUserAuthScreenContentLambda(UnlinkUserAuthViewModel.UserInfo userInfo,
      boolean isEnabled, Function1 onConfirm,
      boolean isProcessing, Function0<kotlin.Unit> onBack) {
    this.userInfo = userInfo;
    this.isEnabled = isEnabled;
    this.onConfirm = onConfirm;
    this.isProcessing = isProcessing;
    this.onBack = onBack;
  }

  @Override
  public kotlin.Unit invoke(PaddingValues p1, Composer p2, Integer p3) {
    // The captured values go first, in constructor order, and the three invoke arguments follow
    // them unchanged.
    return UnlinkUserAuthScreenKt.unlinkUserAuthContentEntry(userInfo, isEnabled, onConfirm, isProcessing, onBack, (PaddingValues) p1, (Composer) p2, p3);
  }
}
