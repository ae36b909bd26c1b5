/*
 * Holds every argument of one occupation registration content call so that content can be run
 * again as a two-argument function taking a Composer and change flags. Callers build it with two
 * UI states, a modifier, eight callbacks and three ints. invoke forwards all of them unchanged, in
 * constructor order, to OccupationRegistrationScreenKt.recomposeOccupationRegistrationContent,
 * appending the Composer and flags it receives.
 */
package com.elrilin.lips.presentation.user.edit.occupation.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.elrilin.lips.presentation.user.edit.occupation.selection.OccupationSelectionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OccupationRegistrationScreenLambda implements Function2 {
   public final OccupationRegistrationViewModel.OccupationRegistrationInputUiState inputUiState;
   public final OccupationSelectionViewModel.OccupationSelectionInputUiState selectionInputUiState;
   public final Modifier modifier;
   public final Function0 onBack;
   public final Function1 onInputChange;
   public final Function1 onSelectionInputChange;
   public final Function1 onOccupationSelect;
   public final Function0 onOpenSelection;
   public final Function0 onCloseSelection;
   public final Function0 onSubmit;
   public final Function0 onCancel;
   /**
    * changed, changed1 and defaults are stored as given and passed back verbatim on every invoke;
    * nothing here alters them.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   public OccupationRegistrationScreenLambda(OccupationRegistrationViewModel.OccupationRegistrationInputUiState inputUiState, OccupationSelectionViewModel.OccupationSelectionInputUiState selectionInputUiState, Modifier modifier, Function0 onBack, Function1 onInputChange, Function1 onSelectionInputChange, Function1 onOccupationSelect, Function0 onOpenSelection, Function0 onCloseSelection, Function0 onSubmit, Function0 onCancel, int changed, int changed1, int defaults) {
      this.inputUiState = inputUiState;
      this.selectionInputUiState = selectionInputUiState;
      this.modifier = modifier;
      this.onBack = onBack;
      this.onInputChange = onInputChange;
      this.onSelectionInputChange = onSelectionInputChange;
      this.onOccupationSelect = onOccupationSelect;
      this.onOpenSelection = onOpenSelection;
      this.onCloseSelection = onCloseSelection;
      this.onSubmit = onSubmit;
      this.onCancel = onCancel;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   // Recomposes the registration content with the captured arguments.
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The casts fix the argument types: a composer that is not a Composer, or flags that are not
      // an Integer, raise ClassCastException before the content runs.
      return OccupationRegistrationScreenKt.recomposeOccupationRegistrationContent(this.inputUiState, this.selectionInputUiState, this.modifier, this.onBack, this.onInputChange, this.onSelectionInputChange, this.onOccupationSelect, this.onOpenSelection, this.onCloseSelection, this.onSubmit, this.onCancel, this.changed, this.changed1, this.defaults, (Composer)composer, (Integer)changedFlags);
   }
}
