/*
 * Shows a Compose bottom sheet that lets the user pick one entry from a list of strings and
 * reports the picked index. The title, the list and the preselected index come from the arguments
 * and are read lazily on first composition. The host activity, or failing that the parent
 * fragment, receives the result through EventListener. A click reports the index and dismisses; a
 * cancel reports onSelectionCancelled.
 */
package com.elrilin.lips.presentation.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.elrilin.lips.core.ui.common.SingleSelectBottomSheetScreen
import com.elrilin.lips.core.ui.theme.LipsTheme

class SingleSelectBottomSheetFragment : EdgeToEdgeBottomSheetDialogFragment() {

    /**
     * Throws IllegalArgumentException only when there is no arguments bundle at all.
     */
    private val title by lazy {
        arguments?.getString("title") ?: throw IllegalArgumentException(
            NOT_USE_CONSTRUCTOR
        )
    }

    /**
     * If the bundle exists but lacks the key, getInt returns 0 rather than throwing.
     */
    private val defaultIndex by lazy {
        arguments?.getInt("defaultIndex") ?: throw IllegalArgumentException(
            NOT_USE_CONSTRUCTOR
        )
    }

    private val textList by lazy {
        arguments?.getStringArray("textList") ?: throw IllegalArgumentException(
            NOT_USE_CONSTRUCTOR
        )
    }

    private var listener: EventListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked first. The parent fragment is used only when the activity does
        // not implement EventListener. If neither does, events are dropped.
        listener = (requireActivity() as? EventListener) ?: (parentFragment as? EventListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RenderContent()
            }
        }
    }

    @Composable
    private fun RenderContent() {
        LipsTheme {
            RenderSheet()
        }
    }

    @Composable
    private fun RenderSheet() {
        // Calling dismiss() after a pick does not trigger onCancel, so a selection never also
        // reports a cancellation.
        SingleSelectBottomSheetScreen(
            title = title,
            textList = textList,
            selectedIndex = defaultIndex,
            onClick = {
                listener?.onItemSelected(it)
                dismiss()
            }
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs when the user cancels, for example with back or an outside tap, before the base
        // class handles the cancel.
        listener?.onSelectionCancelled()
        super.onCancel(dialog)
    }

    override fun onDetach() {
        // Cleared so the sheet keeps no reference to a host it has been detached from.
        listener = null
        super.onDetach()
    }

    interface EventListener {
        fun onItemSelected(index: Int)
        fun onSelectionCancelled()
    }

    companion object {
        private const val NOT_USE_CONSTRUCTOR = "NotUseConstructor"
    }
}
