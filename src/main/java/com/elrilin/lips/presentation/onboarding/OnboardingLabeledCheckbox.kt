/*
 * Draws a checkbox with a label in which the whole row is the tap target. It keeps its own checked
 * state, updates that state on each toggle and then reports the new value to the caller.
 */
package com.elrilin.lips.presentation.onboarding

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun OnboardingLabeledCheckbox(
    modifier: Modifier = Modifier,
    checkBoxPrefix: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Seeded once from the initial value, then driven by the toggle
    val isChecked = remember {
        // Because remember has no key, a different checked value passed in on a later
        // recomposition does not reset the box.
        mutableStateOf(checked)
    }

    // Given to toggleable together with a null indication, so tapping the row shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .toggleable(
                value = isChecked.isChecked(),
                onValueChange = {
                    isChecked.setChecked(it)
                    onCheckedChange(it)
                },
                role = Role.Checkbox,
                interactionSource = interactionSource,
                indication = null
            )
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onCheckedChange is null, so the box only displays the state and is not clickable by
        // itself; taps are handled by the row's toggleable, which keeps one tap from toggling
        // twice.
        Checkbox(
            checked = isChecked.isChecked(),
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(
                checkedColor = LipsTheme.colors.objectColors.main,
                uncheckedColor = LipsTheme.colors.objectColors.tertiary
            )
        )

        // The label is built from a string resource with checkBoxPrefix inserted as its format
        // argument.
        Text(
            text = stringResource(
                id = R.string.labeled_checkbox_text,
                checkBoxPrefix
            ),
            modifier = Modifier.align(Alignment.CenterVertically),
            style = LipsTheme.typography.body5
        )
    }
}

/**
 * Small helpers that read and write the state's value, used by the toggle and the box.
 */
private fun MutableState<Boolean>.isChecked() = this.value
private fun MutableState<Boolean>.setChecked(newValue: Boolean) { this.value = newValue }
