/*
 * Hosts the brand-selection dialog as a standalone screen and turns its fragment result into an
 * activity result. createIntent writes two flags into the intent, and the lazy properties read
 * them back with matching defaults. onCreate registers the result listener before showing the
 * dialog. A brand result sets RESULT_OK with the brand and finishes; dismissing the dialog
 * finishes without setting a result.
 */
package com.elrilin.lips.presentation.brand

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.model.brand.BrandRef
import com.elrilin.lips.presentation.view.dialog.SelectBrandDialogFragment
import com.elrilin.lips.presentation.view.interfaces.DialogDismissListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrandSelectActivity : Hilt_BrandSelectActivity(), DialogDismissListener {

    /**
     * Read lazily because the intent is not available while the activity is being constructed; the
     * first access happens in onCreate.
     */
    private val onlyCommerceBrand: Boolean by lazy { readOnlyCommerceBrand() }
    private val needCloseDialog: Boolean by lazy { readNeedCloseDialog() }

    private fun readNeedCloseDialog(): Boolean {
        return intent.getBooleanExtra(KEY_NEED_CLOSE_DIALOG, true)
    }

    /**
     * brandRef is null when the bundle lacks the key or holds another Parcelable type, and it is
     * still returned under RESULT_OK.
     */
    private fun onBrandResult(requestKey: String, bundle: Bundle) {
        // Both branches use the untyped lookup followed by a safe cast
        val brandRef = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable<Parcelable>(BUNDLE_KEY_BRAND) as? BrandRef
        } else {
            bundle.getParcelable<Parcelable>(BUNDLE_KEY_BRAND) as? BrandRef
        }

        val intent = Intent()
        intent.putExtra("brand", brandRef)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun readOnlyCommerceBrand(): Boolean {
        return intent.getBooleanExtra(KEY_ONLY_COMMERCE_BRAND, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so results are delivered only while it
        // is at least started, and the listener is removed when the activity is destroyed.
        supportFragmentManager.setFragmentResultListener(REQUEST_KEY_BRAND, this) { requestKey, bundle ->
            onBrandResult(requestKey, bundle)
        }
        // Shown only on first creation: after recreation the fragment manager restores the
        // existing dialog, so showing it again would stack a second one.
        if (savedInstanceState == null) SelectBrandDialogFragment.newInstance(false, onlyCommerceBrand, needCloseDialog)
            .show(supportFragmentManager, "Tag")
    }

    /**
     * No setResult is called here, so the caller receives RESULT_CANCELED.
     */
    override fun onDialogDismiss() {
        finish()
    }

    companion object {
        private const val KEY_ONLY_COMMERCE_BRAND = "only_commerce_brand"
        private const val KEY_NEED_CLOSE_DIALOG = "needCloseDialog"
        private const val REQUEST_KEY_BRAND = "request_key_brand"
        private const val BUNDLE_KEY_BRAND = "bundle_key_brand"

        /**
         * These defaults match the fallback values used when the extras are read back.
         */
        fun createIntent(
            context: Context,
            onlyCommerceBrand: Boolean = false,
            needCloseDialog: Boolean = true,
        ): Intent {
            val intent = Intent(context, BrandSelectActivity::class.java)
            intent.putExtra(KEY_ONLY_COMMERCE_BRAND, onlyCommerceBrand)
            intent.putExtra(KEY_NEED_CLOSE_DIALOG, needCloseDialog)
            return intent
        }
    }
}
