/*
 * Shows a brand picker and, once a brand comes back as a fragment result, opens the search screen
 * filtered to that brand. onCreate inflates the layout and starts impression tracking. It adds the
 * picker only on a fresh start and registers the listener for the "request_key_brand" result. The
 * extras only_commerce_brand and needCloseDialog are read from the intent once and passed both to
 * the picker and to SearchActivity.launch. When the picker reports dismissal, the activity
 * finishes.
 */
package com.elrilin.lips.presentation.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.brand.BrandRef
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ActivitySearchBrandBinding
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.core.viewableImpression.HasImpressionTargetActivity
import com.elrilin.lips.presentation.view.core.viewableImpression.OwnersViewableStateManager
import com.elrilin.lips.presentation.view.dialog.SelectBrandDialogFragment
import com.elrilin.lips.presentation.view.interfaces.DialogDismissListener
import com.elrilin.lips.presentation.view.pager.SearchPagerPageType
import com.elrilin.lips.util.extention.applyInsetsPadding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class BrandSearchActivity : Hilt_BrandSearchActivity(), HasImpressionTargetActivity,
    DialogDismissListener {

    private lateinit var binding: ActivitySearchBrandBinding

    private val disposables = CompositeDisposable()
    /**
     * Built once per instance with this activity as owner, and viewableState returns this same
     * object on every call, so impression state stays in one place.
     */
    private val viewableStateManager = OwnersViewableStateManager(this)

    /**
     * Read from the intent on first access and cached for the life of this instance; an absent
     * only_commerce_brand extra gives false.
     */
    private val onlyCommerceBrand by lazy { readOnlyCommerceBrand() }

    /**
     * An absent needCloseDialog extra gives true here, whereas CategorySearchActivity falls back
     * to false for the same key.
     */
    private val needCloseDialog by lazy { readNeedCloseDialog() }

    private val isNeedCloseDialog: Boolean get() = needCloseDialog

    private val isOnlyCommerceBrand : Boolean
        get() = onlyCommerceBrand

    override fun disposables(): CompositeDisposable {
        return disposables
    }

    override val viewableState: OwnersViewableStateManager get() {
        return viewableStateManager

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBrandBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        startImpressionTracking()

        // On recreation the fragment manager restores the fragment that was already added, so
        // adding it again would put a second picker in the container.
        if (savedInstanceState == null) {
            showBrandDialog()
        }

        // Registered on every onCreate, including recreation, because a result listener tied to
        // this lifecycle owner is removed when the old instance is destroyed; the request key and
        // bundle key must match what the picker sets.
        supportFragmentManager.setFragmentResultListener(
            "request_key_brand",
            this
        ) { _, bundle ->
            val brand = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(
                    "bundle_key_brand"
                ) as? BrandRef
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(
                    "bundle_key_brand"
                ) as? BrandRef
            }
            if (brand != null) {
                // A missing or non-SearchPagerPageType extra falls back to
                // SearchPagerPageType.getDefault().
                val pagerType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("pager_type") as? SearchPagerPageType ?: SearchPagerPageType.getDefault()
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("pager_type") as? SearchPagerPageType ?: SearchPagerPageType.getDefault()
                }
                // Only the id and name of the BrandRef go into the Brand. This activity is not
                // finished here; it finishes only through onDialogDismiss.
                SearchActivity.launch(this, SearchConditions(Brand(brand.id, brand.name)), pagerType, this.isOnlyCommerceBrand)
            }
        }
    }

    override fun onDestroy() {
        // clear disposes every subscription added through disposables() and leaves the container
        // usable.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Finishing here means that closing the picker also closes this screen.
     */
    override fun onDialogDismiss() {
        finish()
    }

    private fun readOnlyCommerceBrand(): Boolean {
        return intent.getBooleanExtra(
            "only_commerce_brand",
            false
        )
    }

    private fun readNeedCloseDialog(): Boolean {
        return intent.getBooleanExtra("needCloseDialog", true)
    }

    /**
     * Commits a replace into container R.id.D3, so whatever the container held before is removed;
     * isWhileProductCreation is fixed to false for this entry point.
     */
    private fun showBrandDialog() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.D3,
                SelectBrandDialogFragment.newInstance(
                    isWhileProductCreation = false,
                    this.isOnlyCommerceBrand,
                    this.isNeedCloseDialog
                )
            ).commit()
    }

    /**
     * The logged screen name comes from the class's simple name, so renaming the class changes
     * what is logged.
     */
    companion object : ScreenTrackableView {
        override fun getLogName(): String {
            return BrandSearchActivity::class.java.simpleName
        }
    }
}
