/*
 * Lets the user type a new brand name and submit it, then hands the created brand back to the
 * caller. Each text edit goes to the view model, which decides whether the submit button is
 * enabled. Submitting starts the post. Three observers then react: one to the UI state (button
 * enabled, progress group), one to a failure (log and toast) and one to the result. The result
 * observer closes the screen with RESULT_OK and the brand in the result intent.
 */
package com.elrilin.lips.presentation.brand.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.model.toRef
import com.elrilin.lips.legacy.databinding.ActivityBrandRegisterBinding
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.elrilin.lips.util.extention.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class BrandRegisterActivity : Hilt_BrandRegisterActivity() {
    private val viewModel: BrandRegisterViewModel by viewModels()
    private lateinit var binding: ActivityBrandRegisterBinding

    companion object {
        /**
         * Carries no extras, so the screen always opens with an empty name field.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, BrandRegisterActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityBrandRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.applyInsetsPadding()

        binding.toolbar.apply {
            setTitle(R.string.brand_register_title)
            // Closes without calling setResult, so the caller receives the default cancelled
            // result.
            setNavigationOnClickListener {
                finish()
            }
        }

        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, which the view model treats as blank
                // and uses to disable the button.
                viewModel.onNameInputChanged(s?.toString().orEmpty())
            }
        })

        binding.submitButton.setOnSafeClickListener {
            val input = binding.inputText.text.toString()
            // Blank input such as "   " is ignored here even if a click gets through, matching the
            // rule the view model uses to disable the button.
            if (input.isNotBlank()) {
                viewModel.registerNewBrand(input)
            }
        }

        // Rebuilds both views from the full state each time, so neither flag depends on the order
        // of updates.
        viewModel.uiState.observe(this) { state ->
            binding.submitButton.isEnabled = state.isSubmitButtonEnabled

            // The group is shown only while a post is in flight and removed from layout otherwise.
            binding.groupView.visibility = if (state.isPosting) View.VISIBLE else View.GONE
        }

        viewModel.errorEvent.observe(this) { throwable ->
            Timber.e(throwable)
            // The activity stays open after a failure, so the user can edit the name and submit
            // again.
            ToastUtils.showToastResource(R.string.brand_register_failed)
        }

        viewModel.brandResult.observe(this) { brand ->
            val resultIntent = Intent().apply {
                // The caller reads the converted brand reference from the "brand" key of the
                // result intent.
                putExtra("brand", brand!!.toRef())
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }
}
