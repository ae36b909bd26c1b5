/*
 * Shows a list of user feature filters under a description banner, with cancel and submit buttons,
 * and reports the result of the profile update to the caller. The route reads the view model's UI
 * state as Compose state and draws the screen only once that state is non-null. It separately
 * observes the view model's events LiveData for one-off outcomes. Row taps go to the caller, clear
 * taps go to the view model, and submit goes to the view model, which later emits a success or
 * error event.
 */
package com.elrilin.lips.presentation.ranking2024.filter.registerprofile.top

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.bottomsheet.CtaButtons
import com.elrilin.lips.core.ui.common.list.FilterRow
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.presentation.ranking2024.UserFeatureFilter
import com.elrilin.lips.presentation.ranking2024.filter.registerprofile.RegisterUserFeatureViewModel
import com.elrilin.lips.resource.R

@Composable
private fun RegisterUserFeatureDescriptionText() {
  // The first padding is an outer margin applied before the background and border, so both are
  // inset by 16dp. The second padding, applied after the border, spaces the content inside the
  // border.
  Row(
      modifier =
          Modifier.fillMaxWidth()
              .padding(16.dp)
              .background(LipsTheme.colors.background.primary)
              .border(
                  width = 1.dp,
                  color = LipsTheme.colors.objectColors.main,
                  shape = RoundedCornerShape(4.dp))
              .padding(horizontal = 16.dp, vertical = 12.dp),
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description, so screen readers skip it and read only the text
        // beside it.
        Icon(
            painter = painterResource(id = R.drawable.r0),
            contentDescription = null,
            tint = LipsTheme.colors.objectColors.main)
        Text(
            text = stringResource(R.string.bb),
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body5)
      }
}

@Composable
fun RegisterUserFeatureTopRoute(
    onClickUserFeature: (UserFeatureFilter) -> Unit,
    onCompleteUpdateProfile: (success: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    model: RegisterUserFeatureViewModel = hiltViewModel(),
) {
  val lifecycleOwner = LocalLifecycleOwner.current
  // This holds the UiState, not an event. It stays null until the LiveData has a value, and
  // nothing is drawn before then.
  val events by model.uiStateLiveData.observeAsState()
  // Report the result of the profile update back to the caller
  DisposableEffect(lifecycleOwner) {
    // The observer is registered when this route enters composition and removed when it leaves,
    // as it does while the detail screen shows, so only one is ever registered. Success and error
    // are handled as one-off callbacks rather than as drawn state.
    val observer = Observer<RegisterUserFeatureViewModel.Event> {
      when (it) {
        is RegisterUserFeatureViewModel.OnSuccessProfileUpdate -> {
          onCompleteUpdateProfile(true)
        }
        is RegisterUserFeatureViewModel.OnErrorProfileUpdate -> {
          // Only the error path shows a toast; success reports back silently.
          ToastUtils.showToastResource(R.string.a7)
          onCompleteUpdateProfile(false)
        }
        is RegisterUserFeatureViewModel.None -> Unit
      }
    }
    // Because the observer is tied to the lifecycle owner, LiveData delivers to it only while that
    // owner is at least started.
    model.events.observe(lifecycleOwner, observer)
    // This also runs when lifecycleOwner changes, and the effect then registers a fresh observer
    // on the new owner.
    onDispose { model.events.removeObserver(observer) }
  }
  events?.apply {
    RegisterUserFeatureTopScreen(
        this,
        onClickUserFeature = onClickUserFeature,
        onSelectFeature = { feature ->
          model.clearFilter(userFeatureFilter = feature)
        },
        onCancel = {
          onCompleteUpdateProfile(false)
        },
        onSubmit = {
          model.onClickComplete()
        },
        modifier = modifier)
  }
}

@Composable
internal fun RegisterUserFeatureTopScreen(
    state: RegisterUserFeatureViewModel.UiState,
    onClickUserFeature: (filter: UserFeatureFilter) -> Unit,
    onSelectFeature: (filter: UserFeatureFilter) -> Unit,
    onCancel: () -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {
        RegisterUserFeatureDescriptionText()
        LipsDivider()
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
              // Each entry draws one row followed by a divider. An empty list leaves only the
              // banner and the buttons.
              for (row in state.userFeatureFilterRowList) {
                FilterRow(
                    title = stringResource(row.feature.title),
                    subtitle = row.selectedFeature?.let { stringResource(it.textId) },
                    onClick = { onClickUserFeature(row.feature) },
                    onClear = { onSelectFeature(row.feature) })
                LipsDivider()
              }
            }
        LipsDivider()
        // The buttons are always enabled, so submit works even when no feature is selected.
        CtaButtons(enabled = true, onNegativeButtonClicked = onCancel, onDoneClicked = onSubmit, textRes = R.string.v0)
      }
}
