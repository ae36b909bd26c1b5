/*
 * Shows a Compose bottom sheet that lists the patterns passed in through arguments and reports a
 * tapped pattern to the hosting activity. newInstance packs the list, the optional selected id and
 * a Source into the arguments bundle, and the lazy properties unpack them on first use during
 * composition. onCreateView wraps the sheet in the app theme. The companion's private helpers
 * route dismiss and pick callbacks back to the fragment, and a pick reaches the activity only when
 * the activity implements EventListener.
 */
package com.elrilin.lips.presentation.view.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.resource.R

class SelectPatternBottomSheetDialogFragment : EdgeToEdgeBottomSheetDialogFragment() {

    /**
     * Read once on first access; an absent or null list becomes an empty list, so the sheet still
     * renders.
     */
    private val patternList: List<Pattern> by lazy { loadPatternList() }

    /**
     * Falls back to 0 when there are no arguments or the key is missing, which is what happens
     * when newInstance was given a null id.
     */
    private val selectedId: Int by lazy { loadSelectedId() }

    /**
     * Null when the key is missing or holds something that is not a Source.
     */
    private val source: Source? by lazy { loadSource() }

    /**
     * From API 33 the class-typed getter is used, and older versions use the untyped overload.
     */
    private fun loadPatternList(): List<Pattern> = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        arguments?.getParcelableArrayList<Pattern>("pattern_list")
    } else {
        arguments?.getParcelableArrayList(
            "pattern_list",
            Pattern::class.java
        )
    } ?: listOf()

    private fun loadSelectedId(): Int = arguments?.getInt("selected_id") ?: 0

    private fun loadSource(): Source? = arguments?.getSerializable("source") as? Source

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Resolved once per view creation. If the activity does not implement EventListener, this
        // is null and picking a pattern only closes the sheet.
        val eventListener = requireActivity() as? EventListener

        setContent {
            renderTheme(this@SelectPatternBottomSheetDialogFragment, eventListener)
        }
    }

    interface EventListener {
        fun onPatternSelected(pattern: Pattern, source: String)
    }

    enum class Source {
        Unknown,
        Review,
        ProductLabelButton
    }

    companion object {
        fun newInstance(
            patternList: ArrayList<Pattern>,
            selectedId: Int?,
            source: Source,
        ) = SelectPatternBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                // The key is written only for a non-null id, so a null id reads back as 0 in
                // loadSelectedId.
                if (selectedId != null) {
                    putInt("selected_id", selectedId)
                }

                putParcelableArrayList("pattern_list", patternList)
                putSerializable("source", source)
            }

            setStyle(STYLE_NORMAL, R.style.a)
        }

        @Composable
        private fun renderTheme(
            fragment: SelectPatternBottomSheetDialogFragment,
            eventListener: EventListener?,
        ) {
            LipsTheme(darkTheme = false) {
                renderContent(fragment, eventListener)
            }
        }

        @Composable
        private fun renderContent(
            fragment: SelectPatternBottomSheetDialogFragment,
            eventListener: EventListener?,
        ) {
            PatternSelectionSheet(
                patterns = fragment.patternList,
                selectedPatternId = fragment.selectedId,
                onDismiss = { dismissSheet(fragment) },
                onPatternSelected = { pattern -> onPatternPicked(eventListener, fragment, pattern) },
            )
        }

        private fun dismissSheet(fragment: SelectPatternBottomSheetDialogFragment) {
            fragment.dismiss()
        }

        private fun onPatternPicked(
            eventListener: EventListener?,
            fragment: SelectPatternBottomSheetDialogFragment,
            pattern: Pattern,
        ) {
            // A missing source is reported as the string Unknown, the same text as
            // Source.Unknown.name. The listener is called before the sheet closes.
            eventListener?.onPatternSelected(pattern, fragment.source?.name ?: "Unknown")
            fragment.dismiss()
        }
    }
}
