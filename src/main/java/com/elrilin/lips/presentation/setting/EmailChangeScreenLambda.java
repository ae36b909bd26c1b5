/*
 * Adapts the email change screen's content to a three-argument Kotlin function. The constructor
 * captures the UI state, the current email, the error message and both callbacks. Each invocation
 * passes them, together with the padding and Compose arguments, to showEmailChangeContent.
 */
package com.elrilin.lips.presentation.setting;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class EmailChangeScreenLambda implements Function3 {
  public final EmailChangeUiState uiState;
  public final String email;
  public final Function1 onEmailChange;
  public final String errorMessage;
  public final Function0 onSubmit;

  public EmailChangeScreenLambda(EmailChangeUiState uiState, String email, Function1 onEmailChange, String errorMessage, Function0 onSubmit) {
      this.uiState = uiState;
      this.email = email;
      this.onEmailChange = onEmailChange;
      this.errorMessage = errorMessage;
      this.onSubmit = onSubmit;
  }

  @Override
  public final Object invoke(Object paddingValues, Object composer, Object changed) {
      // Each call casts its arguments to PaddingValues, Composer and Integer, so an argument of
      // any other type fails with ClassCastException.
      return EmailChangeScreenKt.showEmailChangeContent(this.uiState, this.email, this.onEmailChange, this.errorMessage, this.onSubmit, (PaddingValues) paddingValues, (Composer) composer, (Integer) changed);
  }
}
