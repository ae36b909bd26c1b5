/*
 * A dialog lets the user search for a brand, shows the matches in a child BrandsFragment and
 * passes the chosen brand to its own parent. Each edit of the search field goes through
 * updateSearchQuery, which sends the text and two argument flags to the view model. A brand can
 * come from the child fragment's result or from the registration activity started by
 * brandRegisterLauncher. Both paths re-publish it as "request_key_brand" with key
 * "bundle_key_brand" and dismiss the dialog when needCloseDialog is set. onPause also closes the
 * dialog, except while the registration screen is open.
 */
package com.elrilin.lips.presentation.view.dialog

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.elrilin.lips.data.model.BrandSearchConditions
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.model.brand.BrandRef
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.DialogSelectBrandBinding
import com.elrilin.lips.presentation.brand.BrandsFragment
import com.elrilin.lips.presentation.brand.BrandsViewModel
import com.elrilin.lips.presentation.brand.register.BrandRegisterActivity
import com.elrilin.lips.presentation.view.interfaces.DialogDismissListener
import com.elrilin.lips.util.KeyboardUtils
import com.elrilin.lips.util.extention.applyInsetsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectBrandDialogFragment : Hilt_SelectBrandDialogFragment(R.layout.V) {

    companion object {
        /**
         * Stores the four flags in arguments under the keys the lazy properties below read back.
         * By default only commerce brands is off, closing is on and brand creation is off.
         */
        fun newInstance(
            isWhileProductCreation: Boolean,
            onlyCommerceBrand: Boolean = false,
            needCloseDialog: Boolean = true,
            allowCreatingBrand: Boolean = false
        ) = SelectBrandDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isWhileProductCreation", isWhileProductCreation)
                putBoolean("onlyCommerceBrand", onlyCommerceBrand)
                putBoolean("needCloseDialog", needCloseDialog)
                putBoolean("allowCreatingBrand", allowCreatingBrand)
            }
        }
    }

    private val viewModel: BrandsViewModel by viewModels()
    private var _binding: DialogSelectBrandBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    // Set while the brand registration screen is open so that onPause does not close the dialog.
    private var isLaunchingBrandRegister = false

    /**
     * Assigned in onCreate because registerForActivityResult must be called before the fragment is
     * started.
     */
    private lateinit var brandRegisterLauncher: ActivityResultLauncher<Intent>

    private val whileProductCreation: Boolean by lazy {
        arguments?.getBoolean("isWhileProductCreation") ?: false
    }
    private val onlyCommerceBrand: Boolean by lazy {
        arguments?.getBoolean("onlyCommerceBrand") ?: false
    }
    /**
     * Without arguments this defaults to true, so the dialog closes unless told otherwise.
     */
    private val needCloseDialog: Boolean by lazy {
        arguments?.getBoolean("needCloseDialog") ?: true
    }
    private val allowCreatingBrand: Boolean by lazy {
        // Unlike the three flags above, this throws if the fragment was created without arguments.
        requireArguments().getBoolean("allowCreatingBrand", false)
    }

    /**
     * A whitespace-only query such as "  " hides the clear button but is still sent to the search.
     */
    private fun updateSearchQuery(query: String) {
        binding.buttonRight.visibility = if (query.isBlank()) View.GONE else View.VISIBLE
        viewModel.search(BrandSearchConditions(query, whileProductCreation, onlyCommerceBrand))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        KeyboardUtils.adjustSoftInput(requireDialog())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brandRegisterLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onBrandRegisterResult(result)
            }
        // DialogFragment applies the style when it builds its dialog, so setStyle has to run here,
        // before that happens.
        setStyle(STYLE_NORMAL, com.elrilin.lips.resource.R.style.c)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSelectBrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Paired with the register in onResume, so bus events reach this fragment only while it is
        // resumed.
        BusProvider.bus.unregister(this)

        super.onPause()

        KeyboardUtils.hideKeyboard(activity, binding.textSearch)

        // Opening the registration activity pauses this fragment; without the flag the dialog
        // would close under it and the result would have nowhere to go.
        if (needCloseDialog && !isLaunchingBrandRegister) {
            dismissWithListener()
        }
    }

    override fun onResume() {
        super.onResume()

        BusProvider.bus.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyInsetsPadding()

        binding.buttonLeft.setOnClickListener {
            onCloseClick(it)
        }
        binding.buttonRight.setOnClickListener { onClearClick(it) }

        // Enter only hides the keyboard and consumes the key; the search has already run on each
        // keystroke.
        binding.textSearch.setOnKeyListener(fun(_: View, keyCode: Int, _: KeyEvent?): Boolean {
            if (keyCode != KeyEvent.KEYCODE_ENTER) return false
            KeyboardUtils.hideKeyboard(requireActivity(), view)
            return true
        })
        binding.unAvailableLayer.setOnTouchListener { touchedView, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideKeyboard(activity, touchedView)
            }
            // Returning false lets the touch continue to the views below.
            false
        }
        binding.textSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                updateSearchQuery(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.innerFrame.apply {
            visibility = if (allowCreatingBrand) View.VISIBLE else View.GONE
            setOnClickListener { onRegisterBrandClick(it) }
        }

        // Listens on the child manager, where BrandsFragment posts its pick; tied to the view
        // lifecycle so it is removed with the view.
        childFragmentManager.setFragmentResultListener(
            "request_key_brand",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            onBrandResultReceived(requestKey, bundle)
        }

        // Replace clears whatever fragment is already in the container before adding a new
        // BrandsFragment.
        childFragmentManager.beginTransaction()
            .replace(R.id.X1, BrandsFragment.newInstance())
            .commit()

        // Hides the clear button and runs a first search with an empty query.
        updateSearchQuery("")
    }

    private fun onBrandRegisterResult(result: ActivityResult?) {
        // Reset on every outcome so a later pause can close the dialog again.
        isLaunchingBrandRegister = false
        // A null result gives a null resultCode, which fails this check just as a cancel does.
        if (result?.resultCode != Activity.RESULT_OK) return
        // Delivery runs later on the view's message queue; if the view is already gone, nothing is
        // delivered.
        view?.post {
            deliverBrandResult(result)
        }
    }

    private fun deliverBrandResult(result: ActivityResult) {
        // Missing extras or a value that is not a BrandRef ends here, with no result and no
        // dismiss.
        val brand = result.data?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable<Parcelable>("brand") as? BrandRef
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<Parcelable>("brand") as? BrandRef
            }
        } ?: return

        // Uses the same key as the child path, so the parent gets one result shape from either
        // source.
        setFragmentResult("request_key_brand", bundleOf("bundle_key_brand" to brand))
        if (needCloseDialog) {
            dismiss()
        }
    }

    /**
     * Only this path notifies a host activity that implements DialogDismissListener; the
     * brand-delivery paths call plain dismiss.
     */
    private fun dismissWithListener() {
        dismiss()
        (requireActivity() as? DialogDismissListener)?.onDialogDismiss()
    }

    // region event handler

    private fun onCloseClick(v: View) {
        dismissWithListener()
    }

    private fun onClearClick(v: View) {
        // Clearing fires onTextChanged, which searches with "" and hides this button.
        binding.textSearch.setText("")
    }

    private fun onRegisterBrandClick(v: View) {
        // Set before launching so the onPause that follows already sees it.
        isLaunchingBrandRegister = true
        brandRegisterLauncher.launch(BrandRegisterActivity.createIntent(requireContext()))
    }

    private fun onBrandResultReceived(requestKey: String, bundle: Bundle) {
        val brand = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable<Parcelable>("bundle_key_brand") as? BrandRef
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("bundle_key_brand") as? BrandRef
        }
        // A null or wrong-typed brand is not forwarded, but the dialog below is still dismissed
        // when needCloseDialog is set.
        if (brand != null) {
            setFragmentResult("request_key_brand", bundleOf("bundle_key_brand" to brand))
        }
        if (needCloseDialog) {
            dismiss()
        }
    }

    // endregion event handler
}
