package com.elrilin.lips.presentation.view.interfaces

/**
 * A top-level fragment of the main screen; the main screen calls this when its tab is tapped again.
 */
interface MainFragmentEventListener {
    fun refreshCurrentPage()
}
