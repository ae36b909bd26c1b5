/*
 * Captures the UI state, title text and three callbacks. When invoked with a composer and change
 * flags, it forwards them to selectProductPatternTopBar, acting as a two-argument composable
 * lambda.
 */
package com.elrilin.lips.presentation.clipfolder.select.productpattern;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectProductPatternScreenLambda implements Function2 {
   public final SelectProductPatternViewModel.SelectProductPatternUiState $uiState;
   public final String $text;
   public final Function0 $onFirstAction;
   public final Function0 $onSecondAction;
   public final Function0 $onThirdAction;

   public SelectProductPatternScreenLambda(SelectProductPatternViewModel.SelectProductPatternUiState uiState, String text,
         Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction) {
      this.$uiState = uiState;
      this.$text = text;
      this.$onFirstAction = onFirstAction;
      this.$onSecondAction = onSecondAction;
      this.$onThirdAction = onThirdAction;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The composer and change-flag arguments are cast unchecked. A wrong type throws
      // ClassCastException before the top bar is drawn.
      return SelectProductPatternScreenKt.selectProductPatternTopBar(this.$uiState, this.$text, this.$onFirstAction, this.$onSecondAction, this.$onThirdAction, (Composer)composer, (Integer)changed);
   }
}
