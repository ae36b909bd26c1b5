/*
 * Lets the user tick any number of a product's patterns and passes the ticked ones to the host
 * activity. The product arrives as a Gson JSON string and the earlier selection as a parcelable
 * list. setupPatterns turns each product pattern into a checkable item and keeps all of them in
 * patterns, while the search box only changes which of those same objects patternAdapter shows.
 * The Done action reads isChecked from the full list. setupPatterns runs before setupViews so that
 * the list exists before the handlers use it.
 */
package com.elrilin.lips.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.DialogMultiSelectProductPatternBinding
import com.elrilin.lips.presentation.view.item.ItemProductPattern
import com.elrilin.lips.util.SimpleTextWatcher
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.elrilin.lips.util.extention.setDividerDrawable
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class SelectMultiProductPatternDialogFragment : DialogFragment() {

    private var binding: DialogMultiSelectProductPatternBinding? = null
    /**
     * The adapter is created with the fragment, not with the view, and is attached to the new
     * RecyclerView each time setupPatterns runs.
     */
    private val patternAdapter = GroupAdapter<GroupieViewHolder>()
    private var patterns: List<BindableItem<*>> = emptyList()
    private var product: Product? = null

    private fun getBinding(): DialogMultiSelectProductPatternBinding {
        return binding!!
    }

    /**
     * This is null when the host activity does not implement Listener, and in that case Done only
     * dismisses the dialog.
     */
    private fun getListener(): Listener? {
        return activity as? Listener
    }

    private fun setupViews() {
        getBinding().toolbar.inflateMenu(R.menu.menu_select_pattern)
        getBinding().toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_done) {
                // Done walks the full patterns list, not the filtered one, so a pattern that was
                // ticked earlier but is hidden by the current search is still returned.
                getListener()?.onPatternsSelected(patterns.mapNotNull {
                    ((it as? ItemProductPattern)
                        ?.takeIf { it.isChecked() }
                        ?.pattern)
                })
                dismiss()
            }

            // Every menu click is reported as handled, including ids other than Done.
            return@setOnMenuItemClickListener true
        }
        getBinding().toolbar.setNavigationOnClickListener { dismiss() }

        getBinding().searchInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val filtered = s.toString()

                // The prefix match is case-sensitive, so typing "Ro" keeps "Rose" but drops
                // "rosewood". While text is present, items with a null pattern or name are
                // dropped, as are items that are not ItemProductPattern. Empty text restores the
                // full list.
                patternAdapter.update(
                    if (filtered.isEmpty())
                        patterns
                    else
                        patterns.filter { item ->
                            return@filter ((item as? ItemProductPattern)
                                ?.pattern?.name?.startsWith(s.toString()) ?: false)
                        }
                )
            }
        })

        getBinding().closeButton.setOnClickListener {
            // Clearing the text fires the watcher above with an empty string, which brings back
            // the full list.
            getBinding().searchInput.setText("")
        }
    }

    private fun setupPatterns() {
        getBinding().root.applyInsetsPadding()

        // Gson returns null for a null JSON string. That happens when newInstance received a null
        // product, because buildArguments then stores nothing.
        product = GsonFactory.createGsonBuilder().create()
            .fromJson(
                arguments?.getString(ARG_PRODUCT),
                Product::class.java
            )

        // After the early dismiss, setupViews still runs, but it works with the empty patterns
        // list.
        if (product == null) {
            dismiss()
            return
        }

        val productPatterns = product!!.hasIdPatterns
        // Without a stored list this falls back to an empty one, so no pattern starts checked.
        val selected = arguments?.getParcelableArrayList<Pattern>(ARG_SELECTED_PRODUCTS_LIST)
            ?: ArrayList<Pattern>()

        // A pattern counts as selected when one with the same id was passed in.
        patterns = productPatterns.map { pattern ->
            ItemProductPattern(pattern, selected.find { it.id == pattern.id } != null)
        }

        getBinding().productList.apply {
            val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
            addItemDecoration(
                divider.setDividerDrawable(
                    requireActivity(),
                    com.elrilin.lips.resource.R.drawable.divider_pattern
                )
            )
            setAdapter(patternAdapter)
        }
        patternAdapter.update(patterns)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, com.elrilin.lips.resource.R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMultiSelectProductPatternBinding.inflate(inflater, container, false)

        setupPatterns()
        setupViews()

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The host activity implements this interface to receive the checked patterns when Done is
     * pressed.
     */
    interface Listener {
        fun onPatternsSelected(patterns: List<Pattern>)
    }

    companion object {

        private const val ARG_PRODUCT = "product"

        private const val ARG_SELECTED_PRODUCTS_LIST = "selected_list"

        private fun buildArguments(
            product: Product?,
            selected: List<Pattern>
        ): Bundle {
            return Bundle().apply {
                // The selected list is stored only together with a product, so a null product
                // yields an empty bundle.
                if (product != null) {
                        putString(
                            ARG_PRODUCT,
                            GsonFactory.createGsonBuilder().create().toJson(product)
                        )
                        putParcelableArrayList(ARG_SELECTED_PRODUCTS_LIST, arrayListOf<Pattern>().apply { addAll(selected) })
                }
            }
        }
        fun newInstance(product: Product?, selectedPatterns: List<Pattern>): SelectMultiProductPatternDialogFragment {
            return SelectMultiProductPatternDialogFragment().apply {
                arguments = buildArguments(product, selectedPatterns)
            }
        }
    }
}
