/*
 * Hosts a two-destination Compose NavHost, the registration page and the occupation list. Both
 * destinations share view models scoped to this fragment, so occupations picked on the list are
 * visible on the registration page. On first creation the isPublic argument seeds the selection.
 * On register, the selection and salon are read back from the view models and handed to the
 * activity when it implements Listener, and then the fragment removes itself.
 */
package com.elrilin.lips.presentation.user.edit.occupation.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.user.Occupation
import com.elrilin.lips.domain.model.user.WorkingSalon
import com.elrilin.lips.presentation.user.edit.occupation.registration.navigation.occupationRegistrationRoute
import com.elrilin.lips.presentation.user.edit.occupation.selection.OccupationSelectionRoute
import com.elrilin.lips.presentation.user.edit.occupation.selection.OccupationSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registers the user as a beauty professional: the occupations, whether they show on the profile,
 * and the salon. The registration page and the list of occupations are two destinations here; the
 * result goes to the activity through [Listener].
 */
@AndroidEntryPoint
class OccupationRegistrationFragment : Hilt_OccupationRegistrationFragment() {

    /**
     * The host activity implements this to receive the result; otherwise the result is dropped
     * without error.
     */
    interface Listener {
        /** The chosen occupations, whether they are shown, and the salon. */
        fun onOccupationsRegistered(
            occupations: List<Occupation>,
            isPublic: Boolean,
            workingSalon: WorkingSalon,
        )
    }

    /**
     * Both view models come from viewModels(), so they belong to this fragment, are shared by both
     * NavHost destinations and outlive configuration changes.
     */
    private val viewModel: OccupationRegistrationViewModel by viewModels()
    private val occupationSelectionViewModel: OccupationSelectionViewModel by viewModels()

    /**
     * Looked up on every use, so no reference to the activity is held, and it is null when the
     * activity does not implement Listener.
     */
    private val listener: Listener?
        get() = activity as? Listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation, so a restored selection is not overwritten on recreation. The
        // value defaults to true when the argument is absent.
        if (savedInstanceState == null) {
            occupationSelectionViewModel.setPublic(requireArguments().getBoolean(KEY_IS_PUBLIC, true))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle rather than when the view
        // is detached from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The light theme is always used on this screen.
            LipsTheme(darkTheme = false) {
                Surface {
                    // The controller is remembered in the composition and starts at the
                    // registration page.
                    val navController = rememberNavController()
                    NavHost(navController = navController, startDestination = ROUTE_REGISTRATION) {
                        // onBackClick's three values are ignored; register reads the same data
                        // from the view models instead.
                        occupationRegistrationRoute(
                            viewModel = viewModel,
                            occupationSelectionViewModel = occupationSelectionViewModel,
                            onOccupationSelectionClick = { navController.navigate(ROUTE_SELECTION) },
                            onDiscardChanged = ::close,
                            onBackClick = { _, _, _ -> register() },
                        )
                        // Popping returns to the registration page, where the shared selection
                        // view model still holds what was picked.
                        composable(ROUTE_SELECTION) {
                            OccupationSelectionRoute(
                                viewModel = occupationSelectionViewModel,
                                onBackClick = { navController.popBackStack() },
                            )
                        }
                    }
                }
            }
        }
    }

    private fun register() {
        // Falls back to an empty default state when nothing has been emitted, which reports no
        // occupations.
        val selection = occupationSelectionViewModel.inputStateLiveData.value
            ?: OccupationSelectionViewModel.OccupationSelectionInputUiState()
        // With no salon state yet, an empty WorkingSalon is reported.
        val salon = viewModel.uiState.value?.workingSalon ?: WorkingSalon()
        listener?.onOccupationsRegistered(
            selection.selectedOccupations.toList(),
            selection.isPublic,
            salon,
        )
        // Closes only after the listener has been called, on the same path.
        close()
    }

    private fun close() {
        // Pops the top entry of the fragment manager that holds this fragment; both the register
        // path and the discard path end here.
        parentFragmentManager.popBackStack()
    }

    companion object {
        /**
         * The start destination of the NavHost.
         */
        private const val ROUTE_REGISTRATION = "occupationRegistration"
        /**
         * Navigated to by onOccupationSelectionClick.
         */
        private const val ROUTE_SELECTION = "occupationSelection"
        /**
         * Read in onCreate, defaulting to true.
         */
        private const val KEY_IS_PUBLIC = "is_public"

        /**
         * bundleOf accepts the salon only if WorkingSalon is a type a Bundle can hold, such as
         * Parcelable or Serializable; otherwise it throws.
         */
        fun newInstance(workingSalon: WorkingSalon, isPublic: Boolean): OccupationRegistrationFragment =
            OccupationRegistrationFragment().apply {
                arguments = bundleOf(
                    "working_salon" to workingSalon,
                    KEY_IS_PUBLIC to isPublic,
                )
            }
    }
}
