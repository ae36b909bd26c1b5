/*
 * Two overloads of OccupationRegistrationScreen split the page. The stateful one observes three
 * view models and turns their state into callbacks. The stateless one only draws from the states
 * it receives. Salon edits flow back through onInputChange into separate setters on the
 * registration view model. The years-of-experience dropdown is composed below the page and writes
 * to the same view model. ReservationLink and yearsText are helpers for the reservation field and
 * the years labels.
 */
package com.elrilin.lips.presentation.user.edit.occupation.registration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.common.button.PrimaryButton
import com.elrilin.lips.core.ui.common.button.SecondaryButton
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.user.Occupation
import com.elrilin.lips.domain.model.user.WorkingSalon
import com.elrilin.lips.domain.model.user.YearsOfExperience
import com.elrilin.lips.presentation.user.edit.occupation.selection.OccupationSelectionViewModel
import com.elrilin.lips.presentation.user.edit.occupation.selectyear.SelectYearsOfExperienceViewModel
import com.elrilin.lips.presentation.view.fragment.onboarding.common.PublicStateCheckBox
import com.elrilin.lips.resource.R

/**
 * The occupation registration page, bound to its view models. [onOccupationSelectionClick] opens
 * the list of occupations; [onDiscardChanged] leaves without registering; [onBackClick] registers,
 * with the salon's name, the job title and the years of experience, once the input is valid.
 */
@Composable
fun OccupationRegistrationScreen(
    viewModel: OccupationRegistrationViewModel,
    occupationSelectionViewModel: OccupationSelectionViewModel,
    onOccupationSelectionClick: () -> Unit,
    onDiscardChanged: () -> Unit,
    onBackClick: (String, String, Int) -> Unit,
) {
    // Obtained from the nearest ViewModelStoreOwner in the composition, not from the fragment like
    // the two view models passed in.
    val selectYearsViewModel: SelectYearsOfExperienceViewModel = hiltViewModel()
    // The defaults apply until each LiveData has a value, so the page can draw before any state
    // exists.
    val inputUiState by viewModel.uiState.observeAsState(OccupationRegistrationViewModel.OccupationRegistrationInputUiState())
    val selectionInputUiState by occupationSelectionViewModel.inputStateLiveData
        .observeAsState(OccupationSelectionViewModel.OccupationSelectionInputUiState())
    val isYearsExpanded by selectYearsViewModel.isExpanded.collectAsState()
    // The occupations the user already has are marked selected by the server.
    LaunchedEffect(Unit) {
        // Runs each time this page enters composition, for example again after returning from the
        // occupation list.
        occupationSelectionViewModel.fetchOccupations()
    }
    Column {
        // The arguments are positional and follow the stateless overload's parameter order; the
        // plain Modifier fills the modifier slot.
        OccupationRegistrationScreen(
            inputUiState,
            selectionInputUiState,
            Modifier,
            { viewModel.handleBack(onDiscardChanged) },
            { salon: WorkingSalon ->
                viewModel.setName(salon.salonName)
                // Every field edit sends all three salon values, not only the one that changed.
                viewModel.setJobTitle(salon.jobTitle)
                viewModel.setReservationUrl(salon.reservationUrl)
                // Any edit clears the reservation error, so the message disappears as soon as the
                // user types.
                viewModel.clearError()
            },
            occupationSelectionViewModel::setPublic,
            occupationSelectionViewModel::toggleOccupation,
            onOccupationSelectionClick,
            {
                // Closing without a choice puts back the years last chosen.
                viewModel.refreshYearsOfExperience()
                // Closing also collapses the years dropdown.
                selectYearsViewModel.close()
            },
            {
                // onBackClick is called only when validate returns false; otherwise the page stays
                // open.
                if (!viewModel.validate()) {
                    val salon = inputUiState.workingSalon
                    // Years default to 0 when none are chosen. For example, salon "A" and title
                    // "B" with no years give onBackClick("A", "B", 0).
                    onBackClick(salon.salonName, salon.jobTitle, salon.yearsOfExperience?.years ?: 0)
                }
            },
            onDiscardChanged,
        )
        // Shows and changes the same workingSalon.yearsOfExperience that submit reads.
        YearsOfExperienceMenu(
            expanded = isYearsExpanded,
            options = selectYearsViewModel.options,
            onOpen = selectYearsViewModel::open,
            onDismiss = {
                viewModel.refreshYearsOfExperience()
                selectYearsViewModel.close()
            },
            onSelect = { years ->
                viewModel.setYearsOfExperience(years)
                selectYearsViewModel.close()
            },
            selected = inputUiState.workingSalon.yearsOfExperience,
        )
    }
}

/**
 * The page itself: the chosen occupations (a tap removes one), whether they show on the profile,
 * the salon's name, job title and reservation page, and the register and cancel buttons.
 */
@Composable
fun OccupationRegistrationScreen(
    inputUiState: OccupationRegistrationViewModel.OccupationRegistrationInputUiState,
    selectionInputUiState: OccupationSelectionViewModel.OccupationSelectionInputUiState,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onInputChange: (WorkingSalon) -> Unit,
    onSelectionInputChange: (Boolean) -> Unit,
    onOccupationSelect: (Occupation) -> Unit,
    onOpenSelection: () -> Unit,
    onCloseSelection: () -> Unit,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
) {
    // Each field builds a copy of this snapshot, with only its own value changed.
    val salon = inputUiState.workingSalon
    Scaffold(
        modifier = modifier,
        topBar = {
            LipsTopAppBar(
                title = stringResource(R.string.occupation_registration_title),
                onNavigationClick = onBack,
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = stringResource(R.string.occupation_registration_occupations), style = LipsTheme.typography.headline6)
            // Shown sorted by id, whatever order the occupations were picked in.
            selectionInputUiState.selectedOccupations.sortedBy { it.id }.forEach { occupation ->
                Text(
                    text = occupation.name,
                    style = LipsTheme.typography.body5,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onOccupationSelect(occupation) },
                )
            }
            // Opens the occupation list destination.
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.occupation_selection_title),
                onClick = onOpenSelection,
            )
            // The checkbox's value is inverted before it is passed on, so a checked box stores
            // isPublic as false.
            PublicStateCheckBox(
                isPublic = selectionInputUiState.isPublic,
                content = stringResource(R.string.occupation_selection_not_display),
                onCheckedChange = { isHidden -> onSelectionInputChange(!isHidden) },
            )
            // Controlled field: the text shown changes only after the view model's state does.
            OutlinedTextField(
                value = salon.salonName,
                onValueChange = { onInputChange(salon.copy(salonName = it)) },
                label = { Text(stringResource(R.string.occupation_registration_salon_name)) },
                modifier = Modifier.fillMaxWidth(),
            )
            // Controlled the same way as the salon name.
            OutlinedTextField(
                value = salon.jobTitle,
                onValueChange = { onInputChange(salon.copy(jobTitle = it)) },
                label = { Text(stringResource(R.string.occupation_registration_job_title)) },
                modifier = Modifier.fillMaxWidth(),
            )
            // The arguments are positional, in ReservationLink's parameter order; the error flag
            // comes from the registration view model.
            ReservationLink(
                stringResource(R.string.reservation_url_label),
                stringResource(R.string.reservation_url_hint),
                Modifier.fillMaxWidth(),
                salon.reservationUrl,
                inputUiState.isError,
                stringResource(R.string.reservation_url_error_message),
                { onInputChange(salon.copy(reservationUrl = it)) },
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Cancel runs onCloseSelection first, which restores the years and closes the
                // menu, and then leaves through onCancel.
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.occupation_registration_cancel),
                    onClick = {
                        onCloseSelection()
                        onCancel()
                    },
                )
                // Registers only when validation lets it through, as set up in the stateful
                // overload.
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.occupation_registration_submit),
                    onClick = onSubmit,
                )
            }
        }
    }
}

/**
 * The reservation page field; [isError] shows [errorMessage] under it.
 */
@Composable
fun ReservationLink(
    label: String,
    hint: String,
    modifier: Modifier = Modifier,
    value: String,
    isError: Boolean,
    errorMessage: String,
    onValueChange: (String) -> Unit,
) {
    // Kept to one line; the error colours the field.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        placeholder = { Text(hint) },
        isError = isError,
        supportingText = if (isError) {
            { Text(errorMessage) }
        } else {
            // Without an error no supporting text is given, so no message line is drawn.
            null
        },
        singleLine = true,
    )
}

/**
 * The years of experience row; a tap opens the list of years.
 */
@Composable
private fun YearsOfExperienceMenu(
    expanded: Boolean,
    options: List<YearsOfExperience>,
    selected: YearsOfExperience?,
    onOpen: () -> Unit,
    onDismiss: () -> Unit,
    onSelect: (YearsOfExperience) -> Unit,
) {
    // The Box anchors the dropdown to the years row.
    Box(modifier = Modifier.padding(horizontal = 16.dp)) {
        // Shows the "not set" text until a number of years has been chosen.
        Text(
            text = stringResource(R.string.occupation_registration_years) + ": " +
                (selected?.let { yearsText(it) } ?: stringResource(R.string.user_edit_not_set)),
            style = LipsTheme.typography.body5,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onOpen)
                .padding(vertical = 12.dp),
        )
        // A tap outside the menu goes to onDismiss, which restores the years last chosen.
        DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
            // Each option selects its value and closes the menu through onSelect.
            options.forEach { years ->
                DropdownMenuItem(
                    text = { Text(yearsText(years)) },
                    onClick = { onSelect(years) },
                )
            }
        }
    }
}

/**
 * A value of 0 uses its own text, and any other value is formatted into the plural-free text. For
 * example, 3 gives occupation_registration_years_value filled with 3.
 */
@Composable
private fun yearsText(years: YearsOfExperience): String =
    if (years.years == 0) {
        stringResource(R.string.occupation_registration_years_under_one)
    } else {
        stringResource(R.string.occupation_registration_years_value, years.years)
    }
