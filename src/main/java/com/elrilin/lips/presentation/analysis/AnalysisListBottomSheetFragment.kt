/*
 * Shows the analysis list as a dialog fragment whose content is drawn with Compose. newInstance
 * applies the bottom-sheet dialog style. onCreateView returns a ComposeView that wraps
 * AnalysisListBottomSheetRoute in LipsTheme. Both the close callback and the result-item callback
 * dismiss the fragment, so either action simply hides the sheet.
 */
package com.elrilin.lips.presentation.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalysisListBottomSheetFragment : Hilt_AnalysisListBottomSheetFragment() {

    companion object {
        private val TAG = AnalysisListBottomSheetFragment::class.java.simpleName

        /**
         * Returns the class's simple name, which can serve as the tag when the fragment is shown
         * or found.
         */
        val logTag: String
            get() = TAG

        /**
         * setStyle has to run before the dialog is created, so it is applied here. A fragment made
         * with the bare constructor keeps the default dialog style instead of
         * BottomSheetDialogTheme.
         */
        fun newInstance(): AnalysisListBottomSheetFragment {
            val fragment = AnalysisListBottomSheetFragment()
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
            return fragment
        }

        @Composable
        private fun themeContent(fragment: AnalysisListBottomSheetFragment) {
            LipsTheme {
                sheetContent(fragment)
            }
        }

        @Composable
        private fun sheetContent(fragment: AnalysisListBottomSheetFragment) {
            // remember keyed on the fragment keeps the same callback instances across
            // recompositions and only builds new ones if a different fragment is passed.
            AnalysisListBottomSheetRoute(
                onClickClose = remember(fragment) { { closeSheet(fragment) } },
                onClickDiagnosisResultItem = remember(fragment) { { dismissSheet(fragment) } },
            )
        }

        /**
         * Dismiss and close both end in dismiss, so the two callbacks behave alike.
         */
        private fun dismissSheet(fragment: AnalysisListBottomSheetFragment) {
            fragment.dismiss()
        }

        private fun closeSheet(fragment: AnalysisListBottomSheetFragment) {
            fragment.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext throws when the fragment is not attached. onCreateView is only called
        // while it is attached.
        val view = ComposeView(requireContext())

        // This strategy disposes the composition when the view tree's lifecycle owner is
        // destroyed, which ties the Compose content to the fragment's view lifecycle.
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        view.setContent {
            themeContent(this@AnalysisListBottomSheetFragment)
        }

        return view
    }
}
