/*
 * Lets the user pick a category and then opens the search screen filtered to it. No layout is set;
 * the picker is shown through show on the fragment manager, and the listener for
 * "request_key_category" is registered in the same method. The extras only_commerce_product and
 * needCloseDialog are read lazily, with needCloseDialog defaulting to false. The activity is
 * registered with the shared bus only while resumed, and it finishes when the picker reports
 * dismissal.
 */
package com.elrilin.lips.presentation.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.category.toDto
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.dialog.SelectCategoryDialogFragment
import com.elrilin.lips.presentation.view.interfaces.DialogDismissListener
import com.elrilin.lips.presentation.view.pager.SearchPagerPageType

class CategorySearchActivity : AppCompatActivity(),
    DialogDismissListener {

    private val onlyCommerceProduct by lazy { readOnlyCommerceProduct() }

    private val needCloseDialog by lazy { readNeedCloseDialog() }

    private val isNeedCloseDialog: Boolean get() = needCloseDialog

    private val isOnlyCommerceProduct: Boolean
        get() = onlyCommerceProduct

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        showCategoryDialog()
    }

    override fun onDialogDismiss() {
        finish()
    }

    private fun readOnlyCommerceProduct(): Boolean {
        return intent.getBooleanExtra(
            "only_commerce_product",
            false
        )
    }

    private fun readNeedCloseDialog(): Boolean {
        return intent.getBooleanExtra("needCloseDialog", false)
    }

    private fun showCategoryDialog() {
        // showCategoryDialog runs on every onCreate, so this check keeps a restored picker from
        // being shown a second time after recreation.
        if (supportFragmentManager.fragments.none { it is SelectCategoryDialogFragment }) {
            SelectCategoryDialogFragment.newInstance(
                fromProductCreateScreen = false,
                this.isNeedCloseDialog
            ).show(supportFragmentManager, null)
        }
        // Unlike the picker, the listener is registered every time, because it does not carry over
        // from the destroyed instance.
        supportFragmentManager.setFragmentResultListener(
            "request_key_category",
            this
        ) { _, bundle ->
            val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // as? gives null for an absent or non-Category parcel, and then nothing is
                // launched.
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(
                    "bundle_key_category"
                ) as? Category
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(
                    "bundle_key_category"
                ) as? Category
            }
            if (category != null) {
                // A missing or mistyped pager_type falls back to SearchPagerPageType.getDefault().
                val pagerType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("pager_type") as? SearchPagerPageType ?: SearchPagerPageType.getDefault()
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("pager_type") as? SearchPagerPageType ?: SearchPagerPageType.getDefault()
                }
                // toDto converts the domain category into the form SearchConditions is built from;
                // the only_commerce_product flag is passed on unchanged.
                SearchActivity.launch(this, SearchConditions(category.toDto()), pagerType, this.isOnlyCommerceProduct)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering in onResume and unregistering in onPause keeps the calls paired, so the bus
        // holds this activity only while it is resumed.
        BusProvider.bus.register(this)
    }

    override fun onPause() {
        BusProvider.bus.unregister(this)
        super.onPause()
    }

    companion object : ScreenTrackableView {
        /**
         * The logged screen name is the class's simple name.
         */
        override fun getLogName(): String {
            return CategorySearchActivity::class.java.simpleName
        }
    }
}
