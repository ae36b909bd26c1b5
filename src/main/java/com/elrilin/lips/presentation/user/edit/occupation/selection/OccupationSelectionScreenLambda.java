/*
 * Captures the selection screen's UI state, input state, modifier and three callbacks so the
 * scaffold content can be run as a three-argument function. Each invoke forwards the captured
 * values in constructor order, followed by the padding, Composer and change flags, to
 * OccupationSelectionScreenKt.occupationSelectionScaffoldContent.
 */
package com.elrilin.lips.presentation.user.edit.occupation.selection;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class OccupationSelectionScreenLambda implements Function3 {
   public final OccupationSelectionViewModel.OccupationSelectionUiState uiState;
   public final Function0 onBack;
   public final Modifier modifier;
   public final OccupationSelectionViewModel.OccupationSelectionInputUiState inputUiState;
   public final Function1 onInputChange;
   public final Function1 onOccupationSelect;

   public OccupationSelectionScreenLambda(OccupationSelectionViewModel.OccupationSelectionUiState uiState, Function0 onBack, Modifier modifier, OccupationSelectionViewModel.OccupationSelectionInputUiState inputUiState, Function1 onInputChange, Function1 onOccupationSelect) {
      this.uiState = uiState;
      this.onBack = onBack;
      this.modifier = modifier;
      this.inputUiState = inputUiState;
      this.onInputChange = onInputChange;
      this.onOccupationSelect = onOccupationSelect;
   }

   // Scaffold content of the selection screen, laid out inside the given padding.
   @Override
   public final Object invoke(Object padding, Object composer, Object changedFlags) {
      // The casts make padding that is not PaddingValues, or flags that are not an Integer, fail
      // with ClassCastException before the content runs.
      return OccupationSelectionScreenKt.occupationSelectionScaffoldContent(this.uiState, this.onBack, this.modifier, this.inputUiState, this.onInputChange, this.onOccupationSelect, (PaddingValues)padding, (Composer)composer, (Integer)changedFlags);
   }
}
