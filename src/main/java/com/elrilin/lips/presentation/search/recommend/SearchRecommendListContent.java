/*
 * Packs a recommendation list's UI state, its callbacks and the search bar state into a Kotlin
 * one-argument function. Invoking it forwards every captured value, with the scope last, to
 * SearchRecommendScreenKt.recommendListContent.
 */
package com.elrilin.lips.presentation.search.recommend;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchRecommendListContent implements Function1 {
   /**
    * Captured once at construction, so showing a newer state needs a new instance.
    */
   public final SearchRecommendViewModel.SearchRecommendUiState uiState;
   /**
    * These are raw Function types, so the compiler does not check their argument types at this
    * point.
    */
   public final Function1 onQueryChanged;
   public final Function1 onSearch;
   public final Function0 onClearHistory;
   public final Function1 onItemClick;
   public final Function1 onRemoveItem;
   public final Function1 onTagClick;
   public final MutableState searchBarState;

   public SearchRecommendListContent(SearchRecommendViewModel.SearchRecommendUiState uiState, Function1 onQueryChanged, Function1 onSearch, Function0 onClearHistory, Function1 onItemClick, Function1 onRemoveItem, Function1 onTagClick, MutableState searchBarState) {
      this.uiState = uiState;
      this.onQueryChanged = onQueryChanged;
      this.onSearch = onSearch;
      this.onClearHistory = onClearHistory;
      this.onItemClick = onItemClick;
      this.onRemoveItem = onRemoveItem;
      this.onTagClick = onTagClick;
      this.searchBarState = searchBarState;
   }

   // Invoked with the LazyColumn's LazyListScope as receiver.
   @Override
   public final Object invoke(Object scope) {
      // The argument must be a LazyListScope, otherwise the cast throws ClassCastException.
      SearchRecommendScreenKt.recommendListContent(this.uiState, this.onQueryChanged, this.onSearch, this.onClearHistory, this.onItemClick, this.onRemoveItem, this.onTagClick, this.searchBarState, (LazyListScope) scope);
      // Function1 must return an object, and Unit.INSTANCE is Kotlin's result value for a function
      // that has no result.
      return Unit.INSTANCE;
   }
}
