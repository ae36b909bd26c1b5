/*
 * Provides one shared callback that ignores its Unit argument and posts a fresh
 * SelectPeriodClickEvent on the app bus every time it is invoked.
 */
package com.elrilin.lips.presentation.home2024

import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.SelectPeriodClickEvent

private class HomePagerFragmentSetupListener2 private constructor() : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        BusProvider.bus.post(SelectPeriodClickEvent())
    }

    companion object {
        val instance = HomePagerFragmentSetupListener2()
    }
}
