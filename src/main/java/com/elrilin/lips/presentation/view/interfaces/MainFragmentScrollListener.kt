/*
 * Single-method callback interface whose implementers receive a no-argument onScrolled
 * notification.
 */
package com.elrilin.lips.presentation.view.interfaces

interface MainFragmentScrollListener {
    fun onScrolled()
}
