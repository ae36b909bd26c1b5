/*
 * Shows a list for picking the values of one user feature (age, skin type, hair type or personal
 * color) and hands the picked values back to the caller. newInstance stores the dialog type and
 * the search conditions in the arguments as Gson JSON strings. onCreateView inflates the binding,
 * then setUp decodes both strings to preselect the current values in a UserFeatureAdapter and to
 * title the toolbar. setupMenu decodes the type again and wires the toolbar. Its confirm item
 * reads the adapter's selection, optionally posts it on the event bus, sends it as a fragment
 * result and dismisses.
 */
package com.elrilin.lips.presentation.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.SelectUserFeatureDialogType
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.HairTypeForFilter
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.enums.user_feature.UserFeatureTypeInterface
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.UserFeatureChangeEvent
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.DialogSelectUserFeatureBinding
import com.elrilin.lips.presentation.view.adapter.UserFeatureAdapter
import com.elrilin.lips.presentation.view.interfaces.DialogDismissListener
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.elrilin.lips.resource.R as ResourceR

class SelectUserFeatureDialogFragment : DialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window.
     */
    private var _binding: DialogSelectUserFeatureBinding? = null
    private val binding: DialogSelectUserFeatureBinding get() = _binding!!

    /**
     * Holds the user's current picks. The confirm menu handler reads it when the item is clicked,
     * not when the handler is set up.
     */
    private var adapter: UserFeatureAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when it is called before the dialog is created, which is why
        // it is called in onCreate.
        setStyle(STYLE_NORMAL, ResourceR.style.c)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogSelectUserFeatureBinding.inflate(inflater, container, false)

        setUp()

        setupMenu()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Only an activity that implements DialogDismissListener is notified. The safe cast makes
        // any other host a silent no-op.
        val listener = requireActivity() as? DialogDismissListener

        listener?.onDialogDismiss()
    }

    override fun onPause() {
        super.onPause()

        // Dismisses whenever the fragment is paused, so the dialog does not come back when the
        // screen resumes.
        dismiss()
    }

    private fun setUp() {
        binding.root.applyInsetsPadding()

        // Is null when there is no arguments bundle. Otherwise it decodes the JSON that
        // newInstance stored under "search_conditions".
        val conditions: SearchConditions? = if (arguments != null) {
            val json = arguments?.getString("search_conditions")
            GsonFactory.createGsonBuilder().create().fromJson(json, SearchConditions::class.java)
        } else {
            null
        }

        // If there are no arguments or decoding gives null, setUp returns early, leaving the
        // adapter null and the toolbar untitled.
        val type = arguments
            ?.let {
                val dialogTypeJson = it.getString("user_feature_type")

                GsonFactory
                    .createGsonBuilder()
                    .create()
                    .fromJson(dialogTypeJson, SelectUserFeatureDialogType::class.java)
            }
            ?: return

        // Picks the conditions list that matches the type as the preselected set. For example,
        // SkinType takes conditions.skinType.
        val selected = when (type) {
            SelectUserFeatureDialogType.Age -> conditions?.ageType
            SelectUserFeatureDialogType.SkinType -> conditions?.skinType
            SelectUserFeatureDialogType.HairType -> conditions?.hairType
            SelectUserFeatureDialogType.PersonalColor -> conditions?.personalColor
        } as List<UserFeatureTypeInterface>

        adapter = UserFeatureAdapter(type).also {
            it.selected = selected
        }
        binding.MenuList.adapter = adapter

        // The title resource is chosen by the same four-way switch on the type as the
        // preselection.
        binding.Toolbar.title = getString(
            when (type) {
                SelectUserFeatureDialogType.Age -> ResourceR.string.j
                SelectUserFeatureDialogType.SkinType -> ResourceR.string.Tc
                SelectUserFeatureDialogType.HairType -> ResourceR.string.k4
                SelectUserFeatureDialogType.PersonalColor -> ResourceR.string.v8
            }
        )
    }

    private fun setupMenu() {
        // Decodes the type independently of setUp. If it is absent, no menu or listeners are
        // installed at all.
        val type = arguments?.let {
            val dialogTypeJson = it.getString("user_feature_type")

            GsonFactory
                .createGsonBuilder()
                .create()
                .fromJson(dialogTypeJson, SelectUserFeatureDialogType::class.java)
        } ?: return

        binding.Toolbar.inflateMenu(R.menu.h)

        binding.Toolbar.setOnMenuItemClickListener { menuItem ->
            return@setOnMenuItemClickListener when (menuItem.itemId) {
                R.id.v6 -> {
                    // If the adapter or its selection is null, no event and no result are sent,
                    // but the dialog is still dismissed below.
                    adapter?.selected?.let {
                        // The bus post is made in addition to the fragment result, not instead of
                        // it.
                        if (shouldUseEventBus()) {
                            BusProvider.bus.post(UserFeatureChangeEvent(it, type))
                        }
                        // filterIsInstance keeps only elements of the enum class for this type.
                        // For example, Age keeps only AgeType items and drops anything else. Every
                        // type uses the same "values" request key and "keyValues" bundle key.
                        when (type) {
                            SelectUserFeatureDialogType.Age ->
                                setFragmentResult(
                                    "values",
                                    bundleOf(
                                        "keyValues" to it.filterIsInstance<AgeType>()
                                    )
                                )
                            SelectUserFeatureDialogType.SkinType ->
                                setFragmentResult(
                                    "values",
                                    bundleOf(
                                        "keyValues" to it.filterIsInstance<SkinType>()
                                    )
                                )
                            SelectUserFeatureDialogType.HairType ->
                                setFragmentResult(
                                    "values",
                                    bundleOf(
                                        "keyValues" to it.filterIsInstance<HairTypeForFilter>()
                                    )
                                )
                            SelectUserFeatureDialogType.PersonalColor ->
                                setFragmentResult(
                                    "values",
                                    bundleOf(
                                        "keyValues" to it.filterIsInstance<PersonalColor>()
                                    )
                                )
                        }
                    }

                    dismiss()
                    true
                }
                else -> true
            }
        }

        // The navigation button closes the dialog without posting an event or sending a result.
        binding.Toolbar.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun shouldUseEventBus(): Boolean {
        // requireArguments throws if no bundle was set. The flag is written by newInstance.
        return requireArguments().getBoolean("useEventBus")
    }

    companion object {
        /**
         * useEventBus defaults to true. The type and conditions are stored as JSON strings and
         * decoded again in setUp and setupMenu.
         */
        fun newInstance(
            type: SelectUserFeatureDialogType,
            searchConditions: SearchConditions,
            useEventBus: Boolean = true
        ) =
            SelectUserFeatureDialogFragment().also {
                it.arguments = Bundle().apply {
                    putString(
                        "user_feature_type",
                        GsonFactory.createGsonBuilder().create().toJson(type)
                    )
                    putString(
                        "search_conditions",
                        GsonFactory.createGsonBuilder().create().toJson(searchConditions)
                    )
                    putBoolean("useEventBus", useEventBus)
                }
            }
    }
}
