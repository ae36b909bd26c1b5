/*
 * Declares a single non-suspending call that sets a visibility flag from a Boolean.
 */
package com.elrilin.lips.domain.usecase.product

interface SetFoundationAnalysisViewVisibilityUseCase {
    fun setVisibility(isVisible: Boolean)
}
