/*
 * Captures the state and callbacks that the pattern selection screen content needs. When Compose
 * invokes it with padding, composer and change flags, it forwards everything to
 * selectProductPatternContent. It implements the raw Kotlin Function3 so it can be passed where a
 * three-argument composable lambda is expected.
 */
package com.elrilin.lips.presentation.clipfolder.select.productpattern;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SelectProductPatternContentLambda implements Function3 {
   public final SelectProductPatternViewModel.SelectProductPatternUiState $uiState;
   public final Function0 $onAction;
   public final Function2 $content;
   public final Modifier $modifier;
   public final SelectProductPatternViewModel.CompleteState $completeState;

   public SelectProductPatternContentLambda(SelectProductPatternViewModel.SelectProductPatternUiState uiState,
         Function0 onAction, Function2 content, Modifier modifier,
         SelectProductPatternViewModel.CompleteState completeState) {
      this.$uiState = uiState;
      this.$onAction = onAction;
      this.$content = content;
      this.$modifier = modifier;
      this.$completeState = completeState;
   }

   @Override
   public final Object invoke(Object paddingValues, Object composer, Object changed) {
      // The casts are unchecked. The arguments must be a PaddingValues, a Composer and an Integer,
      // in that order, or a ClassCastException is thrown. The captured fields are passed first, in
      // constructor order.
      return SelectProductPatternScreenKt.selectProductPatternContent(this.$uiState, this.$onAction, this.$content, this.$modifier, this.$completeState, (PaddingValues)paddingValues, (Composer)composer, (Integer)changed);
   }
}
