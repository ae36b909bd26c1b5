/*
 * Declares an invocable action that takes no arguments and returns nothing.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection

interface ClearSelectedFolderUseCase {
    operator fun invoke()
}
