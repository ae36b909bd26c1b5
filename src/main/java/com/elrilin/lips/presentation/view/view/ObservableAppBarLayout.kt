package com.elrilin.lips.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * An app bar whose vertical offset can be observed: [offsetChanges] gives the offset on subscribe
 * and each change.
 */
class ObservableAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppBarLayout(context, attrs) {

    private val offsetRelay = BehaviorRelay.createDefault(0)

    val offsetChanges: Observable<Int>
        get() = offsetRelay.distinctUntilChanged()

    init {
        addOnOffsetChangedListener { _, offset -> offsetRelay.accept(offset) }
    }
}
