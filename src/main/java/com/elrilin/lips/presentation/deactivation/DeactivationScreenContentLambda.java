/*
 * Packages the state and callbacks of the deactivation screen into a three-argument function
 * object, so the screen can be rendered later once padding, a Composer and an Integer are
 * supplied. The eleven captured values are fixed at construction. Each invoke forwards them,
 * followed by its own three arguments, to DeactivationScreenKt.DeactivationScreen and returns that
 * call's result.
 */
package com.elrilin.lips.presentation.deactivation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.elrilin.lips.domain.model.user.DeactivationReason;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DeactivationScreenContentLambda implements Function3 {
  /**
   * Every captured value is final and set once in the constructor, so each invocation renders with
   * the same state and callbacks; changed values need a new instance.
   */
  public final DeactivationViewModel.DeactivationUiState $uiState;

  public final Function0 $onNavigateBack;

  public final Modifier $modifier;

  public final DeactivationReason $selectedReason;

  public final Function0 $onConfirm;

  public final String $password;

  public final Function1 $onPasswordChange;

  public final Function0 $onDeactivate;

  public final boolean $isLoading;

  public final Function0 $onDismiss;

  public final Function1 $onReasonChanged;

  public DeactivationScreenContentLambda(DeactivationViewModel.DeactivationUiState $uiState, Function0 $onNavigateBack,
      Modifier $modifier, DeactivationReason $selectedReason, Function0 $onConfirm,
      String $password, Function1 $onPasswordChange, Function0 $onDeactivate,
      boolean $isLoading, Function0 $onDismiss,
      Function1 $onReasonChanged) {
    this.$uiState = $uiState;
    this.$onNavigateBack = $onNavigateBack;
    this.$modifier = $modifier;
    this.$selectedReason = $selectedReason;
    this.$onConfirm = $onConfirm;
    this.$password = $password;
    this.$onPasswordChange = $onPasswordChange;
    this.$onDeactivate = $onDeactivate;
    this.$isLoading = $isLoading;
    this.$onDismiss = $onDismiss;
    this.$onReasonChanged = $onReasonChanged;
  }

  @Override
  public final Object invoke(Object paddingValues, Object composer, Object changed) {
    return DeactivationScreenKt.DeactivationScreen(this.$uiState, this.$onNavigateBack, this.$modifier, this.$selectedReason, this.$onConfirm, this.$password, this.$onPasswordChange, this.$onDeactivate, this.$isLoading, this.$onDismiss, this.$onReasonChanged, (PaddingValues) paddingValues, (Composer) composer, (Integer) changed);
  }
}
