/*
 * Drives a screen where the user picks clip folders for a product or pattern object, using
 * identifiers read from the saved navigation arguments. Folder pages come from the clip-status use
 * case and are merged into the observable list. accumulatedFolders keeps the folders as they
 * looked when first fetched. Selection changes are mirrored into productPatternSelectionScenario,
 * which is cleared on completion, reset and clearing. On finishing, the current selection is
 * compared with that first snapshot to post count changes or report newly chosen folder names.
 * Loads run through startLoading, so only one runs while state is Loading.
 */
package com.elrilin.lips.presentation.clipfolder.select.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.clipfolder.ClipFolderListData
import com.elrilin.lips.data.model.clipfolder.FolderCountUpdateEventEntity
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectState
import com.elrilin.lips.domain.model.clipfolder.ClippableObject
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder
import com.elrilin.lips.domain.scenario.ProductPatternSelectionScenario
import com.elrilin.lips.domain.usecase.clipfolder.GetClipFolderWithClipStatusUseCase
import com.elrilin.lips.domain.usecase.clipfolder.PostFolderCountUpdateUseCase
import com.elrilin.lips.domain.usecase.clipfolder.UpdateProductAndPatternIdsUseCase
import com.elrilin.lips.presentation.di.RatingProductPatternEnabled
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SelectProductClipFolderViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        private val productPatternSelectionScenario: ProductPatternSelectionScenario,
        private val getClipFolderWithClipStatusUseCase: GetClipFolderWithClipStatusUseCase,
        private val updateProductAndPatternIdsUseCase: UpdateProductAndPatternIdsUseCase,
        private val postFolderCountUpdateUseCase: PostFolderCountUpdateUseCase,
        @RatingProductPatternEnabled private val isRatingProductPatternEnabled: Boolean,
    ) : ViewModel() {
        // 무한 스크롤 관련
        private var isLastPage: Boolean = false
        // Once a short page arrives this turns true, and accumulatedFolders stops growing until
        // reset clears it.
        private var isAllLoaded: Boolean = false
        private val page: MutableLiveData<Int> = MutableLiveData(1)

        // Falls back to page 1 while the LiveData holds null.
        private val currentPage get() = page.value ?: 1

        private fun increasePage() {
            // On the last page the number stays put; for example, page 2 returning 15 folders
            // leaves page at 2, and loadNextPage then stops further fetches.
            val newPage = if (isLastPage) currentPage else currentPage + 1
            page.value = newPage
        }

        // 폴더 목록 데이터
        private val accumulatedFolders: MutableList<ClipFolderListData> = mutableListOf()
        private val _folderList: MutableLiveData<List<ClipFolderListData>> = MutableLiveData(listOf())
        // Does nothing when the id is not in the current list; otherwise flips that folder's flag
        // through updateFolder.
        private fun toggleFolder(id: Long) {
            _folderList.value?.let {
                val newData = it.find { it.folder.id == id } ?: return@let
                updateFolder(newData.copy(isSelected = !newData.isSelected))
            }
        }

        val folderList: LiveData<List<ClipFolderListData>> = _folderList

        // Only the isSelected flag is taken from data and applied to the entry with the same
        // folder id; the list is rebuilt so observers get a new instance.
        fun updateFolder(data: ClipFolderListData) {
            _folderList.value =
                _folderList.value
                    .orEmpty()
                    .map {
                        it.copy(isSelected = if (it.folder.id == data.folder.id) data.isSelected else it.isSelected)
                    }.toList()
        }

        // 상품 ID
        val productId: Long = checkNotNull(savedStateHandle["product_id"])

        // Like product_id, each of these arguments must be present, or checkNotNull throws
        // IllegalStateException while the ViewModel is built.
        val clippableObject: ClippableObject = checkNotNull(savedStateHandle["clippable_object"])

        val selectMode: SelectMode = checkNotNull(savedStateHandle["select_mode"])

        val sourceType: PostSourceType = checkNotNull(savedStateHandle["source_type"])

        // 이미 로딩 중이면 무시하고, 실패하면 에러 상태로 전환
        private inline fun startLoading(crossinline task: suspend () -> Unit) {
            // The Loading check runs inside the coroutine, so a call made during a running load
            // returns without running task. Any Exception from task becomes an Error state. The
            // task must set its own success state.
            viewModelScope.launch {
                try {
                    if (_state.value is ClipFolderSelectState.Loading) return@launch
                    _state.value = ClipFolderSelectState.Loading
                    task()
                } catch (e: Exception) {
                    e.fillInStackTrace()
                    _state.value = ClipFolderSelectState.Error(e)
                }
            }
        }

        // Starts as Initial, so the first load is never skipped.
        private val _state: MutableLiveData<ClipFolderSelectState> = MutableLiveData(ClipFolderSelectState.Initial)

        val state: LiveData<ClipFolderSelectState> = _state

        val isRatingEnabled: Boolean
            get() = isRatingProductPatternEnabled

        // The page is marked last when it holds fewer than LOAD_SIZE folders. Folders already
        // marked selected are registered in the scenario before merging.
        private fun fetchClipFolders(isReset: Boolean) {
            startLoading {
                val folders = getClipFolderWithClipStatusUseCase.execute(productId, clippableObject, currentPage)
                isLastPage = folders.size < LOAD_SIZE
                folders.filter { it.isSelected }.forEach {
                    productPatternSelectionScenario.appendSelectionItem(
                        it.folder.toProductPatternClipFolderModel(),
                        clippableObject.toProductClipSelectionItemId(),
                    )
                }
                val currentList = if (isReset) listOf() else folderList.value.orEmpty()
                // distinctBy keeps the first entry per id, so folders already shown win over
                // refetched copies with the same id.
                _folderList.value = (currentList + folders).distinctBy { it.folder.id }
                // The snapshot collects pages until a short one arrives, for example 20 then 8
                // folders gives 28 entries.
                if (!isAllLoaded) {
                    isAllLoaded = folders.size < LOAD_SIZE
                    accumulatedFolders.addAll(folders)
                }
                increasePage()
                _state.value = ClipFolderSelectState.Loaded()
            }
        }

        // Page and isLastPage are reset before startLoading, even when it then skips because a
        // load is running. Page 1 is refetched, and any folder whose id equals productId is
        // dropped.
        fun loadIncreasedFolder() {
            page.value = 1
            isLastPage = false
            startLoading {
                val list = folderList.value ?: listOf()
                val folders = getClipFolderWithClipStatusUseCase.execute(productId, clippableObject, currentPage)
                isLastPage = folders.size < LOAD_SIZE
                // Folders already shown keep their flag, and unseen ones default to selected.
                // Fetched entries come first, so they replace older copies. accumulatedFolders is
                // not updated, so these count as new on completion.
                val newList = folders
                    .filter { it.folder.id != productId }
                    .map { folder ->
                        folder.copy(isSelected = list.find { it.folder.id == folder.folder.id }?.isSelected ?: true)
                    }.plus(list).distinctBy { it.folder.id }
                _folderList.value = newList
                increasePage()
                _state.value = ClipFolderSelectState.Loaded(true)
            }
        }

        // The scenario is cleared at once, before the coroutine posts the diff.
        fun onCompleted() {
            productPatternSelectionScenario.clear()
            viewModelScope.launch {
                val newList = _folderList.value.orEmpty().filter { it.isSelected }.map { it.folder.id }
                val oldList = accumulatedFolders.filter { it.isSelected }.map { it.folder.id }
                // Added is new minus old and removed is old minus new; for example, old {1,2} and
                // new {2,3} post added [3] and removed [1].
                postFolderCountUpdateUseCase.execute(
                    FolderCountUpdateEventEntity(
                        newList.minus(oldList.toSet()),
                        oldList.minus(newList.toSet()),
                        clippableObject,
                    ),
                )
            }
        }

        // All paging flags are cleared so fetchClipFolders(true) replaces the list starting from
        // page 1.
        fun reset() {
            page.value = 1
            isLastPage = false
            isAllLoaded = false
            productPatternSelectionScenario.clear()
            fetchClipFolders(true)
        }

        fun onFolderSelected(data: ClipFolderListData) {
            // The product path always tags the item as a Product with productId, while
            // onPatternFolderSelected uses the ID derived from clippableObject.
            productPatternSelectionScenario.updateSelectionItem(
                data.folder.toProductPatternClipFolderModel(),
                ProductClipSelectionItem.ID(ProductClipSelectionItem.ItemType.Product, productId),
            )
            toggleFolder(data.folder.id)
        }

        fun onPatternFolderSelected(folder: ProductPatternClipFolder) {
            clipFolder(folder, clippableObject.toProductClipSelectionItemId())
            toggleFolder(folder.id)
        }

        fun clipFolder(
            folder: ProductPatternClipFolder,
            item: ProductClipSelectionItem.ID,
        ) {
            productPatternSelectionScenario.updateSelectionItem(
                folder,
                item,
            )
        }

        override fun onCleared() {
            productPatternSelectionScenario.clear()
            super.onCleared()
        }

        // Selected entries are compared with the snapshot using equals. Only the names of entries
        // missing from it go into Complete, which replaces Loading without a Loaded state.
        fun complete() {
            startLoading {
                updateProductAndPatternIdsUseCase.updateProductAndPatternIds(productId)
                val newList = _folderList.value.orEmpty().filter { it.isSelected }
                val oldList = accumulatedFolders.toSet()
                val completeList = newList.minus(oldList)
                _state.value = ClipFolderSelectState.Complete(completeList.map { it.folder.name })
            }
        }

        fun loadNextPage() {
            // Stops paging once a short page has been seen.
            if (isLastPage) return
            fetchClipFolders(false)
        }

        enum class SelectMode {
            PRODUCT_PATTERN,
            OTHER,
        }

        companion object {
            /**
             * Page size: a page with fewer folders than this marks the end of the list.
             */
            private const val LOAD_SIZE = 20
        }
    }
