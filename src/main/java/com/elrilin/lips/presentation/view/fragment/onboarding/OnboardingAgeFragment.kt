/*
 * Shows an onboarding page where the user picks a birth date in a date picker dialog and toggles a
 * checkbox, and reports both changes to the host activity if it implements Listener. The page,
 * birth date and public flag travel in the arguments bundle built by newInstance. Changes are
 * written back into that bundle, so a recreated view shows the latest values.
 */
package com.elrilin.lips.presentation.view.fragment.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.data.model.toAgeType
import com.elrilin.lips.data.model.toBirthDate
import com.elrilin.lips.data.model.toDisplayFormat
import com.elrilin.lips.data.model.toZonedDateTime
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.FragmentOnboardingAgeBinding
import com.elrilin.lips.presentation.view.dialog.DatePickerDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.ZonedDateTime

@AndroidEntryPoint
class OnboardingAgeFragment : Hilt_OnboardingAgeFragment(R.layout.y0) {

    interface Listener {
        fun onPublicChanged(isPublic: Boolean)
        fun onBirthDateChanged(birthDate: String?)
    }

    private lateinit var page: OnboardingPage
    /**
     * Mirrors the "birth_date" argument and is read when opening the picker and when notifying the
     * listener.
     */
    private var birthDate: String? = null
    private var binding: FragmentOnboardingAgeBinding? = null

    private val requireBinding: FragmentOnboardingAgeBinding
        get() = checkNotNull(binding)

    /**
     * Null when the host activity does not implement Listener; changes are then only stored in the
     * arguments.
     */
    private val listener: Listener?
        get() = activity as? Listener

    /**
     * Updates the field, the argument and both text views together so they stay in step; a null
     * birth date selects a separate text colour.
     */
    private fun showBirthDate(birthDate: String?) {
        this.birthDate = birthDate
        arguments?.putString("birth_date", birthDate)
        requireBinding.titleView.apply {
            text = birthDate.toDisplayFormat()
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    when (birthDate) {
                        null -> com.elrilin.lips.resource.R.color.F
                        else -> com.elrilin.lips.resource.R.color.C
                    }
                )
            )
        }
        requireBinding.descriptionView.text = getString(birthDate.toAgeType().textId)
    }

    private fun bindListeners() {
        // Results come from the picker opened below under the same request key, and the listener
        // is removed with the view. A bundle without a ZonedDateTime returns early, so the
        // activity is only notified after showBirthDate has stored a new value.
        childFragmentManager.setFragmentResultListener(
            "date_picker_request_key",
            viewLifecycleOwner,
        ) { requestKey: String, bundle: Bundle ->
            when (requestKey) {
                "date_picker_request_key" -> {
                    when (val result = bundle.getSerializable(DatePickerDialogFragment.className)) {
                        is ZonedDateTime -> showBirthDate(result.toBirthDate())
                        else -> return@setFragmentResultListener
                    }
                }

                else -> return@setFragmentResultListener
            }

            listener?.onBirthDateChanged(birthDate)
        }

        // Opens at the stored birth date, or 20 years before now when none is set; the last two
        // arguments are now and 150 years before now.
        requireBinding.dividerView.setOnClickListener {
            DatePickerDialogFragment.newInstance(
                "date_picker_request_key",
                birthDate?.toZonedDateTime() ?: ZonedDateTime.now().minusYears(20),
                ZonedDateTime.now(),
                ZonedDateTime.now().minusYears(150),
            ).show(childFragmentManager, "")
        }

        // A checked box means not public, so the value is negated before it is stored and
        // reported.
        requireBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            arguments?.putBoolean("is_public", !isChecked)
            listener?.onPublicChanged(!isChecked)
        }
    }

    private fun bindPage() {
        requireBinding.apply {
            footerView.text = page.title
            linkView.text = page.subTitle
            // With arguments present, getBoolean gives false for a missing or null "is_public", so
            // the box starts checked; the true fallback applies only when arguments is null.
            checkBox.isChecked = !(arguments?.getBoolean("is_public") ?: true)
        }
        showBirthDate((arguments?.getString("birth_date")))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOnboardingAgeBinding.bind(view)

        page = GsonFactory.createGsonBuilder()
            .create()
            .fromJson(
                arguments?.getString("onboarding_page"),
                OnboardingPage::class.java,
            )

        // Binding the page before attaching listeners keeps the initial isChecked from firing the
        // change listener.
        bindPage()
        bindListeners()
    }

    companion object {
        fun newInstance(
            page: OnboardingPage,
            birthDate: String?,
            isPublic: Boolean?,
        ): OnboardingAgeFragment = OnboardingAgeFragment().apply {
            arguments = bundleOf(
                "onboarding_page" to GsonFactory.createGsonBuilder()
                    .create()
                    .toJson(page),
                "birth_date" to birthDate,
                "is_public" to isPublic,
            )
        }
    }
}
