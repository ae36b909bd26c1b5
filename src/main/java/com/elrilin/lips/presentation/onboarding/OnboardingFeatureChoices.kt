/*
 * Renders one onboarding question as a scrollable, horizontally centred column. Under the question
 * come the radio rows and then a privacy checkbox. The highlighted choice is kept in local state,
 * so a tap shows at once, and the caller also hears of it through onSelected. The checkbox instead
 * shows only isPrivate and reports the inverse: checking it calls onPublicChanged(false), so the
 * box changes only when the caller passes a new isPrivate.
 */
package com.elrilin.lips.presentation.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.domain.enums.user_feature.UserFeatureTypeInterface

/**
 * A page that asks for one user feature: its title and subtitle, one row per choice, and below
 * them whether the answer stays private. [selectedValue] is the value of the chosen feature; 0 or
 * null chooses none.
 */
@Composable
internal fun <T : UserFeatureTypeInterface> OnboardingFeatureChoices(
    page: OnboardingPage,
    choices: List<T>,
    selectedValue: Int?,
    isPrivate: Boolean,
    privacyLabel: String,
    onSelected: (T) -> Unit,
    onPublicChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no key, so this copy is seeded only on the first composition; a different
    // selectedValue passed later does not change it.
    var selected by remember { mutableStateOf(selectedValue) }
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // scrolls with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = 64.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = page.title,
            modifier = Modifier.padding(horizontal = 24.dp),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        // An empty or whitespace subtitle is left out, and spacedBy then adds no gap for it.
        if (page.subTitle.isNotBlank()) {
            Text(
                text = page.subTitle,
                modifier = Modifier.padding(horizontal = 24.dp),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
        }
        // Rows match by value, so a null or 0 selection highlights none, and two choices with the
        // same value would both be highlighted.
        choices.forEach { choice ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = choice.value == selected,
                        role = Role.RadioButton,
                        onClick = {
                            selected = choice.value
                            onSelected(choice)
                        },
                    )
                    .padding(horizontal = 24.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onClick is null so the whole row's selectable takes the tap and accessibility
                // reports one radio item per row.
                RadioButton(selected = choice.value == selected, onClick = null)
                // The label is resolved from the choice's own string resource.
                Text(text = stringResource(choice.textId), modifier = Modifier.padding(start = 8.dp))
            }
        }
        // Checked means the answer is not public.
        OnboardingLabeledCheckbox(
            modifier = Modifier.padding(horizontal = 20.dp),
            checkBoxPrefix = privacyLabel,
            checked = isPrivate,
            onCheckedChange = { isChecked -> onPublicChanged(!isChecked) },
        )
    }
}
