/*
 * Exposes the view model's hideDiagnosisLayout as a plain () -> Unit: invoke hands off to
 * _hideDiagnosisLayout, which calls that method on the receiver kept by FunctionReferenceImpl.
 */
package com.elrilin.lips.presentation.home2024.popular

import com.elrilin.lips.presentation.viewmodel.PostListItemsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument reference to hideDiagnosisLayout. Every call targets the view model passed to the
 * constructor.
 */
internal class HomeTabPostListItemsFragmentSetupDiagnosisSection1Item2(
    receiver: PostListItemsViewModel
)  : FunctionReferenceImpl(
    0,
    receiver,
    PostListItemsViewModel::class.java,
    "hideDiagnosisLayout",
    "hideDiagnosisLayout()V",
    0
), Function0<Unit> {

    /**
     * Casting back is sound, since only a PostListItemsViewModel can be passed in as the receiver.
     */
    fun _hideDiagnosisLayout(
    ) {
        (this.receiver as PostListItemsViewModel).hideDiagnosisLayout(
        )
    }

    override fun invoke(
    ) {
        return _hideDiagnosisLayout(
        )
    }

}
