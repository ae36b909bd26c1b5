/*
 * Declares a removal use case contract that has no members.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection

interface RemoveProductClipSelectionItemUseCase
