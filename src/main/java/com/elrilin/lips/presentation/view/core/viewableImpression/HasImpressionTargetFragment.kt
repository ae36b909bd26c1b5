/*
 * Lets a Fragment serve as a target, using its view, its child fragment manager and its host
 * activity; each is null otherwise.
 */
package com.elrilin.lips.presentation.view.core.viewableImpression

import androidx.fragment.app.Fragment

interface HasImpressionTargetFragment: HasImpressionTarget {

    override fun impressionRoot() = (this as? Fragment)?.view

    override fun impressionFragmentManager() = (this as? Fragment)?.childFragmentManager

    override fun impressionActivity() = (this as? Fragment)?.activity as? HasImpressionTargetActivity

}
