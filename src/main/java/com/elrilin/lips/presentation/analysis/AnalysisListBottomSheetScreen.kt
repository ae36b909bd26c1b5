/*
 * Shows a bottom sheet that lists diagnosis results from a view model's LiveData and opens a
 * tapped result's URL in a web view. The route watches the UI state, starting with Loading until
 * the LiveData sends a value, and passes it to the screen. The screen then shows a progress
 * indicator, an error toast or a list that scrolls. Each row logs an analytics tap event and then
 * calls the tap callback. That callback starts the web view and after that runs the caller's
 * item-tap handler.
 */
package com.elrilin.lips.presentation.analysis

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.bottomsheet.CloseButtonBottomSheet
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.user.AnalysisSourceType
import com.elrilin.lips.domain.model.user.DiagnosisResult
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.resource.R
import timber.log.Timber

@Composable
fun AnalysisListBottomSheetRoute(
    onClickClose: () -> Unit,
    onClickDiagnosisResultItem: () -> Unit,
    model: AnalysisListBottomSheetViewModel = viewModel()
) {
    // observeAsState needs a starting value because the LiveData may not hold one yet, so Loading
    // is shown until the first value arrives.
    val uiStateLiveData by model.uiStateLiveData.observeAsState(AnalysisListBottomSheetViewModel.AnalysisListBottomSheetUiState.Loading)

    val context = LocalContext.current

    AnalysisListBottomSheetScreen(
        onClickClose = onClickClose,
        uiState = uiStateLiveData,
        onDiagnosisResultTap = { result->
            WebViewActivity.start(context,result.url,false,false,false)
            onClickDiagnosisResultItem()
        }
    )
}

/**
 * Chooses what the sheet body shows from the UI state, inside a sheet fixed at half the screen
 * height.
 */
@Composable
private fun AnalysisListBottomSheetScreen(
    onClickClose: () -> Unit,
    uiState : AnalysisListBottomSheetViewModel.AnalysisListBottomSheetUiState,
    onDiagnosisResultTap : (DiagnosisResult) -> Unit
) {

    // Sheet takes half of the screen height
    val density = LocalDensity.current.density
    // Turns half the screen height from pixels into dp. For example, 2400 px at density 3.0 gives
    // 2400 × 0.5 / 3.0 = 400 dp.
    val deviceHeight =
        (LocalContext.current.resources.displayMetrics.heightPixels * 0.5f / density).dp

    CloseButtonBottomSheet(
        { },
        onIconClick = onClickClose,
        modifier = Modifier.height(deviceHeight),
        content = {
            when(uiState) {
                is AnalysisListBottomSheetViewModel.AnalysisListBottomSheetUiState.Error -> {
                    // The error branch draws nothing in the sheet body. It only logs the exception
                    // and shows a toast from a string resource.
                    Timber.e(uiState.exception)
                    ToastUtils.showToastResource(R.string.a7)
                }
                AnalysisListBottomSheetViewModel.AnalysisListBottomSheetUiState.Loading -> {
                    LipsProgress()
                }
                is AnalysisListBottomSheetViewModel.AnalysisListBottomSheetUiState.Success -> {
                    AnalysisListBottomSheetScreenSuccess(
                        uiState = uiState,
                        onDiagnosisResultTap = onDiagnosisResultTap
                    )
                }
            }
        }
    )
}


/**
 * Puts every result in a Column that can scroll, so a list taller than the half-screen sheet can
 * still be scrolled. All rows are built at once, not lazily.
 */
@Composable
private fun AnalysisListBottomSheetScreenSuccess(
    uiState: AnalysisListBottomSheetViewModel.AnalysisListBottomSheetUiState.Success,
    onDiagnosisResultTap: (DiagnosisResult) -> Unit
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows follow the order of results.list. An empty list leaves the sheet body blank.
        for (diagnosisResult in uiState.results.list) {
            DiagnosisResultItem(result = diagnosisResult, onDiagnosisResultTap = onDiagnosisResultTap)
        }
    }
}

@Composable
private fun DiagnosisResultItem(
    result: DiagnosisResult,
    onDiagnosisResultTap: (DiagnosisResult) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .clickable {
                    // The tap is logged with the result's diagnosisType and the modal source value
                    // before the callback runs, so the event is sent before the web view is
                    // started.
                    LIPSAnalyticsService.logEventWithParams(
                        type = LogEventType.LIPS_ANALYSIS_TAP, parameters = mapOf(
                            Pair("type", result.diagnosisType),
                            Pair(
                                "source_type", AnalysisSourceType.ANALYSIS_MODAL.logValue
                            )
                        )
                    )
                    onDiagnosisResultTap(result)
                }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the main text take all the width left over, which pushes the label
            // and the icon to the end of the row.
            Text(
                text = result.text,
                modifier = Modifier
                    .weight(1.0f),
                style = LipsTheme.typography.body1
            )
            // The label is drawn on a rounded 8 dp background whose color comes from the result's
            // supplymentTextColor.
            Text(
                text = result.supplymentText,
                color = LipsTheme.colors.objectColors.secondary,
                modifier = Modifier
                    .background(Color(result.supplymentTextColor), RoundedCornerShape(8.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                style = LipsTheme.typography.body6
            )
            Icon(
                painter = painterResource(id = R.drawable.K0),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LipsTheme.colors.objectColors.main,
            )
        }

        // A divider follows each row, the last one included.
        LipsDivider()
    }
}
