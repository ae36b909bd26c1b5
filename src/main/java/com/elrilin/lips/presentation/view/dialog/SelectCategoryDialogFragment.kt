/*
 * Shows a browsable category list in a dialog and returns the category the user picks through the
 * fragment result API under REQUEST_KEY, with the Category stored under BUNDLE_KEY_CATEGORY.
 * onCreateView creates the view model, wires the list and its listeners, then starts loading. The
 * view model's loading state chooses the visible ViewAnimator child, and each categories update
 * replaces the adapter's items. Back presses from the toolbar or keyboard move up one level in the
 * adapter and close the dialog only at the root.
 */
package com.elrilin.lips.presentation.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import com.elrilin.lips.core.ui.util.isDarkMode
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.legacy.databinding.DialogSelectCategoryBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.view.adapter.CategoryAdapter
import com.elrilin.lips.presentation.view.interfaces.DialogDismissListener
import com.elrilin.lips.presentation.viewmodel.CategoriesViewModel
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.elrilin.lips.util.extention.setDividerDrawable

class SelectCategoryDialogFragment : DialogFragment() {

    private var binding: DialogSelectCategoryBinding? = null
    /**
     * This is true only when the fragment has no arguments at all; a bundle that lacks the key
     * gives false. newInstance always writes the key, with true as its default.
     */
    private val closeOnSelect by lazy {
        arguments?.getBoolean(ARG_CLOSE_ON_SELECT) ?: true
    }

    private lateinit var viewModel: CategoriesViewModel

    private lateinit var adapter: CategoryAdapter

    private fun getBinding(): DialogSelectCategoryBinding {
        return binding!!
    }

    /**
     * This must run after setupRecyclerView, because that method creates the lateinit adapter that
     * gets a listener here.
     */
    private fun setupListeners() {
        getBinding().Toolbar.setNavigationOnClickListener { handleBackPress() }
        getBinding().LayoutError.button.setOnClickListener { viewModel.reload() }
        adapter.setListener(object : CategoryAdapter.Listener {
            override fun onCategorySelected(item: Category) {
                LIPSAnalyticsService.logEvent(LogEventType.SEARCH_SELECT_CATEGORY, item.id)
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(BUNDLE_KEY_CATEGORY to item)
                )
                if (closeOnSelect) dismiss()
            }
        })

        // The emitted value is ignored, and the adapter is refilled from viewModel.categories on
        // each emission.
        viewModel.categoriesLiveData.observe(viewLifecycleOwner) { _ ->
            adapter.setItems(items = viewModel.categories)
        }
    }

    private fun setupRecyclerView() {

        getBinding().root.applyInsetsPadding()

        // The emitted Int is used directly as the ViewAnimator child index, so the view model's
        // loading states must match the order of the children in the layout.
        viewModel.loadingState.observe(viewLifecycleOwner) { i: Int? ->
            getBinding().ViewAnimator.displayedChild = i!!
        }

        // requireArguments throws when no arguments were set, so the fragment has to be built
        // through newInstance.
        val fromProduct = requireArguments().getBoolean(ARG_FROM_PRODUCT)
        adapter = CategoryAdapter(fromProduct)
        getBinding().MenuList.apply {
            val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
            addItemDecoration(divider.setDividerDrawable(requireActivity(), R.drawable.divider_category))
            setAdapter(this@SelectCategoryDialogFragment.adapter)
        }
    }

    // Goes up one category level, or closes the dialog when already at the top level.
    private fun handleBackPress() {
        if (adapter.isRootLevel) {
            dismiss()
        } else {
            adapter.goBack(requireContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectCategoryBinding.inflate(inflater, container, false)
        // Each view creation makes a new view model, which is disposed in onDestroyView, so
        // categories are loaded again whenever the view is recreated.
        viewModel = CategoriesViewModel()
        setupRecyclerView()
        setupListeners()
        viewModel.load()
        isCancelable = false

        // Because cancelling is turned off, this listener is what sends Back and Escape to
        // handleBackPress. Only ACTION_UP counts, so one press moves up one level, and the
        // matching ACTION_DOWN returns false.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK ||
                        keyCode == KeyEvent.KEYCODE_ESCAPE) &&
                event.action == KeyEvent.ACTION_UP
            ) {
                handleBackPress()
                true
            } else false
        }

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.dispose()
        binding = null
    }

    /**
     * The host activity is notified on every dismissal, whether it comes from a pick, a back press
     * at the root or a pause, if the activity implements DialogDismissListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (requireActivity() as? DialogDismissListener)?.onDialogDismiss()
    }

    override fun onPause() {
        super.onPause()

        // In close-on-select mode, the dialog is dismissed whenever the fragment pauses, for
        // example when the app goes to the background.
        if (closeOnSelect) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val insetsController = WindowCompat.getInsetsController(it, it.decorView)
            // Light mode gets dark status bar icons and dark mode gets light ones, so the icons
            // follow the activity's theme.
            insetsController.isAppearanceLightStatusBars = !requireActivity().isDarkMode()
        }
    }

    companion object {
        const val REQUEST_KEY = "request_key_category"
        const val BUNDLE_KEY_CATEGORY = "bundle_key_category"
        private const val ARG_FROM_PRODUCT = "from_product_create_screen"
        private const val ARG_CLOSE_ON_SELECT = "need_close_on_item_select"

        fun newInstance(
            fromProductCreateScreen: Boolean,
            needCloseOnItemSelect: Boolean = true
        ): SelectCategoryDialogFragment {
            return SelectCategoryDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_FROM_PRODUCT, fromProductCreateScreen)
                    putBoolean(ARG_CLOSE_ON_SELECT, needCloseOnItemSelect)
                }
            }
        }
    }
}
