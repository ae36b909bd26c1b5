/*
 * Lets callers hold the view model's updateDiagnosis as a plain no-argument function: invoke
 * forwards to _updateDiagnosis, which calls that method on the receiver stored by
 * FunctionReferenceImpl.
 */
package com.elrilin.lips.presentation.home2024.popular

import com.elrilin.lips.presentation.viewmodel.PostListItemsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument reference to updateDiagnosis, bound to the view model given at construction.
 */
internal class HomeTabPostListItemsFragmentSetupDiagnosisSection1Item1(
    receiver: PostListItemsViewModel
)  : FunctionReferenceImpl(
    0,
    receiver,
    PostListItemsViewModel::class.java,
    "updateDiagnosis",
    "updateDiagnosis()V",
    0
), Function0<Unit> {

    /**
     * The cast holds because the constructor only accepts a PostListItemsViewModel as the
     * receiver.
     */
    fun _updateDiagnosis(
    ) {
        (this.receiver as PostListItemsViewModel).updateDiagnosis(
        )
    }

    override fun invoke(
    ) {
        return _updateDiagnosis(
        )
    }

}
