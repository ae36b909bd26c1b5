/*
 * Drives a screen where the user picks which products or patterns of one product go into a clip
 * folder, then commits the choice. Loads from the scenario fill uiStateFlow, which the screen
 * watches as LiveData. update toggles one item in the scenario and rebuilds the Success state in
 * place. The field selection keeps the last loaded list and is read only when switching folders.
 * clickComplete writes the ids, clears the scenario and reports progress on a separate event
 * stream.
 */
package com.elrilin.lips.presentation.clipfolder.select.productpattern

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.clipfolder.ClipFolderListData
import com.elrilin.lips.data.model.clipfolder.FolderCountUpdateEventEntity
import com.elrilin.lips.domain.enums.ClippableType
import com.elrilin.lips.domain.model.clipfolder.ClippableObject
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternSelection
import com.elrilin.lips.domain.scenario.ProductPatternSelectionScenario
import com.elrilin.lips.domain.usecase.clipfolder.PostFolderCountUpdateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectProductPatternViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val selectionScenario: ProductPatternSelectionScenario,
    private val folderCountUpdateUseCase: PostFolderCountUpdateUseCase
) : ViewModel() {

    companion object {
        private const val PRODUCT_ID = "product_id"
    }

    private var selection: ProductPatternSelection? = null
    /**
     * checkNotNull throws at construction if the saved state has no value under PRODUCT_ID.
     */
    val productId: Long = checkNotNull(savedStateHandle[PRODUCT_ID])

    private val uiStateFlow = MutableStateFlow<SelectProductPatternUiState>(SelectProductPatternUiState.Loading)
    val uiState: LiveData<SelectProductPatternUiState> = uiStateFlow.asLiveData()

    /**
     * With no replay, an event emitted while the LiveData has no active observer is dropped.
     */
    private val eventFlow = MutableSharedFlow<CompleteState>()
    val events: LiveData<CompleteState> = eventFlow.asLiveData()

    init {
        viewModelScope.launch {
            // clear runs before refresh in the same coroutine, so the first load always follows
            // the clear.
            selectionScenario.clear()
            refresh()
        }
    }

    /**
     * Compares the selected ids in the cached selection with the ids the scenario reports for that
     * folder, and writes only on a difference. The cache is the list as loaded, not as toggled by
     * update. If nothing has loaded yet, folder is null and nothing is written.
     */
    private suspend fun persistSelectionIfChanged() {
        val folder = this.selection?.clipFolderListData?.folder?.toProductPatternClipFolderModel()
        val selected = this.selection?.items?.filter { it.isSelected }?.map { it.id }?.toSet()
        val currentSelected = folder?.let { selectionScenario.getSelectedProductPatternIds(it) }

        if (folder != null && selected != currentSelected) {
            // 選択状態が変更された場合のみ更新する
            selectionScenario.updateProductAndPatternIds(productId)
        }
    }

    /**
     * Flips only the item whose itemId matches. If item 5 is tapped, a selected item 5 becomes
     * unselected and item 7 keeps its value.
     */
    private fun ProductClipSelectionItem.computeSelected(item: ProductClipSelectionItem): Boolean {
        return if (this.id.itemId == item.id.itemId) {
            !this.isSelected
        } else {
            this.isSelected
        }
    }

    fun update(data: ClipFolderListData, item: ProductClipSelectionItem) {
        viewModelScope.launch {
            selectionScenario.updateSelectionItem(data.folder.toProductPatternClipFolderModel(), item.id)

            // In Loading or Error the scenario has already been updated, but the screen state is
            // not rebuilt.
            val currentSelection = uiStateFlow.value as? SelectProductPatternUiState.Success
                ?: return@launch

            val selection = currentSelection.productPatternSelection
            // Replacing by index keeps the list's order and size.
            val newListItems = selection.items.toMutableList()
            selection.items.forEachIndexed { index, folderViewItem ->
                newListItems[index] = when (folderViewItem) {
                    is ProductClipSelectionItem.ProductItem -> {
                        folderViewItem.copy(isSelected = folderViewItem.computeSelected(item))
                    }

                    is ProductClipSelectionItem.ProductPatternItem -> {
                        folderViewItem.copy(isSelected = folderViewItem.computeSelected(item))
                    }
                }
            }
            // The folder's check state is read back from the scenario after the toggle.
            val newFolder = data.copy(
                isSelected = selectionScenario.isFolderSelected(data.folder.toProductPatternClipFolderModel())
            )
            uiStateFlow.emit(
                SelectProductPatternUiState.Success(
                    selection.copy(
                        clipFolderListData = newFolder,
                        items = newListItems
                    )
                )
            )
        }
    }

    fun clickComplete() {
        viewModelScope.launch {
            // Loading is emitted first. Any exception in the steps below emits Failure instead of
            // Success.
            eventFlow.emit(CompleteState.Loading)
            try {
                selectionScenario.updateProductAndPatternIds(productId)
                // 選択状態をクリア
                selectionScenario.clear()
                // クリップ状態を取得
                val clippedStatus = selectionScenario.getClippedStatus(productId)
                // The status is read after the write. A count update is posted only when the
                // product ends up unclipped, with no folder ids and the product as the completion
                // id.
                if (!clippedStatus.isClipped) {
                    val event = FolderCountUpdateEventEntity(
                        folderItemIdList = listOf(),
                        completionItemIdList = listOf(productId),
                        clippableObject = ClippableObject(
                            clippableId = productId,
                            clippableType = ClippableType.PRODUCT
                        )
                    )
                    folderCountUpdateUseCase.execute(event)
                }
                // 成功
                eventFlow.emit(CompleteState.Success)
            } catch (e: Exception) {
                eventFlow.emit(CompleteState.Failure)
            }
        }
    }

    fun onReconnectClicked() {
        viewModelScope.launch {
            refresh()
        }
    }

    fun onSwitchedClipFolder(folderId: Long?) {
        viewModelScope.launch {
            persistSelectionIfChanged()
            refresh(folderId)
        }
    }

    /**
     * Skips only when a Success state is shown and an equal folderId is passed. If folder 3 is
     * shown, refresh(3) returns, while refresh(4) or refresh() reloads.
     */
    suspend fun refresh(folderId: Long? = null) {
        val currentState = uiStateFlow.value
        val currentFolderId = (currentState as? SelectProductPatternUiState.Success)?.folderId
        // フォルダに変更がなかった場合は処理を行わない
        // 指定したフォルダIDを取得したフォルダIDの値が一致していたら変化がないため
        if (currentFolderId != null && folderId != null && currentFolderId == folderId) {
            return
        }

        // On failure the state becomes Error, and the cached selection keeps its earlier value.
        uiStateFlow.value = SelectProductPatternUiState.Loading
        try {
            val selection = selectionScenario.getProductPatternList(productId, folderId)
            this.selection = selection
            uiStateFlow.value = SelectProductPatternUiState.Success(selection)
        } catch (e: Exception) {
            uiStateFlow.value = SelectProductPatternUiState.Error
        }
    }

    sealed interface SelectProductPatternUiState {
        object Loading : SelectProductPatternUiState

        object Error : SelectProductPatternUiState

        data class Success(
            val productPatternSelection: ProductPatternSelection
        ) : SelectProductPatternUiState {
            /**
             * Derived from the loaded selection's folder, so it always matches the list on screen.
             */
            val folderId: Long get() = productPatternSelection.clipFolderListData.folder.id
        }
    }

    sealed interface CompleteState {
        /**
         * No code in this class emits Initialize.
         */
        object Initialize : CompleteState

        object Loading : CompleteState

        object Success : CompleteState

        object Failure : CompleteState
    }
}
