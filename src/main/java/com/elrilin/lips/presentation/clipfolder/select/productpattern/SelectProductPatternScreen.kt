/*
 * Renders a list in which the user selects products or product patterns for a clip folder. The
 * route collects the view model's UI state and completion events as Compose state and passes them
 * to a stateless screen. It calls onCompleted when the completion event becomes Success. The
 * screen chooses error, loading or list content from the UI state. Tapping a row sends the folder
 * data and the tapped item to model.update, and the top bar's menu action calls
 * model.clickComplete.
 */
package com.elrilin.lips.presentation.clipfolder.select.productpattern

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.LipsTopAppBarFull
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.common.SimpleTextImageRow
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.model.clipfolder.ClipFolderListData
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternSelection
import com.elrilin.lips.presentation.clipfolder.select.productpattern.SelectProductPatternViewModel.CompleteState
import com.elrilin.lips.presentation.clipfolder.select.productpattern.SelectProductPatternViewModel.SelectProductPatternUiState
import com.elrilin.lips.resource.R

@Composable
fun SelectProductPatternRoute(
    onBackClick: () -> Unit,
    onCompleted: () -> Unit,
    onHeaderClick: () -> Unit,
    modifier: Modifier = Modifier,
    model: SelectProductPatternViewModel = viewModel()
) {
    // Loading is the starting value until the LiveData emits, so the first frame always shows the
    // progress indicator.
    val uiState = model.uiState.observeAsState(SelectProductPatternUiState.Loading)
    // Starting from Initialize means no completion handling runs until the view model actually
    // emits an event.
    val completeState = model.events.observeAsState(CompleteState.Initialize)

    // The effect is keyed on the event value, so it runs again only when that value changes. A
    // Success emitted twice in a row does not change the state and does not call onCompleted a
    // second time.
    LaunchedEffect(completeState.value) {
        if (completeState.value == CompleteState.Success) {
            onCompleted()
        }
    }

    SelectProductPatternScreen(
        onBackClick = onBackClick,
        uiState = uiState.value,
        completeState = completeState.value,
        title = stringResource(id = R.string.p1),
        onAction = { selection, item ->
            model.update(selection, item)
        },
        onComplete = { model.clickComplete() },
        onHeaderClick = onHeaderClick,
        modifier = modifier,
        onReconnect = { model.onReconnectClicked() }
    )
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun SelectProductPatternScreen(
    onBackClick: () -> Unit,
    uiState: SelectProductPatternUiState,
    completeState: CompleteState,
    title: String,
    onAction: (ClipFolderListData, ProductClipSelectionItem) -> Unit,
    onComplete: () -> Unit,
    onHeaderClick: () -> Unit,
    modifier: Modifier,
    onReconnect: () -> Unit,
) {
    // The Scaffold gets its own fixed system-bar inset padding. The caller's modifier is applied
    // only to the list inside the Success branch.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        topBar = {
            val selectedFolderName = if (uiState is SelectProductPatternUiState.Success) {
                // The folder name exists only in the Success state. In Error and Loading the
                // subtitle falls back to an empty string.
                uiState.productPatternSelection.clipFolderListData.folder.name
            } else {
                ""
            }
            LipsTopAppBarFull(
                title = title,
                menuText = stringResource(id = R.string.W0),
                onNavigationClick = onBackClick,
                onMenuClick = onComplete,
                subtitle = selectedFolderName,
                onSubtitleClick = onHeaderClick
            )
        },
        content = { innerPadding ->
            when (uiState) {
                // Error and Loading carry no data and are matched by equality. Success carries the
                // selection and is matched by type, which smart-casts uiState for the lines below.
                SelectProductPatternUiState.Error -> {
                    NetworkError(
                        modifier = Modifier.padding(innerPadding),
                        onReconnectClicked = onReconnect
                    )
                }
                SelectProductPatternUiState.Loading -> {
                    LipsProgress(
                        modifier = Modifier.padding(innerPadding)
                    )
                }
                is SelectProductPatternUiState.Success -> {
                    // The Box stacks its children. A completion progress indicator is drawn over
                    // the list, and the list stays composed underneath it.
                    Box(
                        modifier = Modifier
                            .padding(innerPadding)
                            .fillMaxSize()
                    ) {
                        SelectProductPatternScreenSuccess(
                            selection = uiState.productPatternSelection,
                            onAction = onAction,
                            modifier
                        )

                        when (completeState) {
                            CompleteState.Loading -> {
                                LipsProgress()
                            }
                            CompleteState.Failure -> {
                                // Keyed on completeState, so the toast appears once each time the
                                // state enters Failure rather than on every recomposition.
                                LaunchedEffect(completeState) {
                                    ToastUtils.showToastResource(R.string.a7)
                                }
                            }
                            // Success is handled in SelectProductPatternRoute through onCompleted,
                            // so nothing is drawn here for it.
                            CompleteState.Success, CompleteState.Initialize -> {
                                // Do nothing
                            }
                        }
                    }
                }
            }
        },
    )
}

@Composable
private fun SelectProductPatternScreenSuccess(
    selection: ProductPatternSelection,
    onAction: (ClipFolderListData, ProductClipSelectionItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // A single 48 dp size modifier is created once and shared by every row's image.
    val imageSize = Modifier.size(48.dp)
    LazyColumn(
        modifier = modifier
    ) {
        // Rows are built by index over selection.items. Each index is resolved to its sealed item
        // and rendered according to its subtype.
        items(selection.items.size) { index ->
            when (val productClipSelectionItem = selection.items[index]) {
                is ProductClipSelectionItem.ProductItem -> {
                    val productItem = productClipSelectionItem
                    SimpleTextImageRow(
                        text = productItem.product.name,
                        imageUrl = productItem.product.smallImageUrl,
                        selected = productItem.isSelected,
                        imageModifier = imageSize
                    ) {
                        // The whole sealed item is sent, not just its selected flag, together with
                        // the folder data from the same selection. The view model decides how the
                        // tap changes the selection.
                        onAction(selection.clipFolderListData, productClipSelectionItem)
                    }
                }
                is ProductClipSelectionItem.ProductPatternItem -> {
                    val productPatternItem = productClipSelectionItem
                    SimpleTextImageRow(
                        text = productPatternItem.pattern.name,
                        imageUrl = productPatternItem.pattern.imageUrl,
                        selected = productPatternItem.isSelected,
                        imageModifier = imageSize
                    ) {
                        // Same callback as for product rows, so both row kinds reach model.update
                        // the same way.
                        onAction(selection.clipFolderListData, productClipSelectionItem)
                    }
                }
            }
        }
    }
}
