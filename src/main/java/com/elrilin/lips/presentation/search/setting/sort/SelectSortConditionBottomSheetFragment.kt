/*
 * Hosts the sort picker in a dialog fragment whose view is a ComposeView. newInstance stores the
 * current sort and the page type as arguments, and the composable tree wraps the screen in the app
 * theme. Tapping a row publishes the chosen sort type as a fragment result, then dismisses the
 * dialog a moment later. The dialog's cancel flags are set once the view has been created.
 */
package com.elrilin.lips.presentation.search.setting.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.SelectSortConditionPageType
import com.elrilin.lips.domain.model.SortType
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectSortConditionBottomSheetFragment : Hilt_SelectSortConditionBottomSheetFragment() {
    companion object {
        val TAG: String = SelectSortConditionBottomSheetFragment::class.java.simpleName
        
        /**
         * Request key for the published result; a listener has to register under this exact string
         * to receive the choice.
         */
        private const val REQUEST_KEY_SELECT_SORT_CONDITION = "request_key_select_sort_condition"
        /**
         * Key inside the result bundle that holds the chosen SortType.
         */
        const val BUNDLE_KEY_SELECT_SORT_CONDITION = "bundle_key_select_sort_condition"
        /**
         * The ViewModel reads this key and the page-type key back from its SavedStateHandle, so
         * renaming either one changes what it finds.
         */
        const val ARG_BUNDLE_KEY_DEFAULT_SORT_TYPE = "arg_bundle_key_default_sort_type"
        const val ARG_BUNDLE_KEY_DEFAULT_PAGE_TYPE = "arg_bundle_key_default_page_type"
        
        /**
         * Both values go through bundleOf, which throws for types a Bundle cannot hold. setStyle
         * runs right after construction, before any dialog exists, so the theme applies when the
         * dialog is built.
         */
        fun newInstance(
            sortType: SortType,
            pageType: SelectSortConditionPageType,
        ): SelectSortConditionBottomSheetFragment {
            return SelectSortConditionBottomSheetFragment().apply {
                arguments = bundleOf(
                    ARG_BUNDLE_KEY_DEFAULT_SORT_TYPE to sortType,
                    ARG_BUNDLE_KEY_DEFAULT_PAGE_TYPE to pageType,
                )
                setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
            }
        }
    }
    
    private fun configureDialog() {
        // isCancelable is stored by the fragment and also passed to the dialog if one exists; the
        // outside-touch flag is set only when dialog is non-null.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(true)
    }
    
    @Composable
    private fun Content() {
        LipsTheme {
            SheetContent()
        }
    }
    
    @Composable
    private fun SheetContent() {
        // This scope belongs to the composition, so a pending dismiss is cancelled if the
        // composition is disposed first.
        val coroutineScope = rememberCoroutineScope()
        val onItemSelected = { item: SelectSortConditionBottomSheetViewModel.SortItemData ->
            onSortItemSelected(coroutineScope, item)
        }
        
        SelectSortConditionBottomSheetScreen(
            onItemSelected = onItemSelected,
        )
    }
    
    /**
     * The result is set before the delayed dismiss, so the listener gets the sort type even while
     * the sheet is still visible. If the scope is cancelled during the 50 ms wait, the result
     * stays set but dismiss never runs.
     */
    private fun onSortItemSelected(coroutineScope: CoroutineScope, item: SelectSortConditionBottomSheetViewModel.SortItemData) {
        setFragmentResult(
            REQUEST_KEY_SELECT_SORT_CONDITION,
            bundleOf(
                BUNDLE_KEY_SELECT_SORT_CONDITION to item.sortType
            )
        )
        coroutineScope.launch {
            delay(50L)
            dismiss()
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment view's lifetime rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Named through the fragment: a bare Content() is ComposeView's own, which calls itself.
                this@SelectSortConditionBottomSheetFragment.Content()
            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog flags are applied before the base implementation runs.
        configureDialog()
        super.onViewCreated(view, savedInstanceState)
    }
}
