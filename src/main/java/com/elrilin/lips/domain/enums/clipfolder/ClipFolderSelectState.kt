package com.elrilin.lips.domain.enums.clipfolder

/**
 * The state of the folder selection sheet. Loaded tells whether the list was reloaded after a
 * folder was added; Complete carries the names of the folders the item was put in.
 */
sealed class ClipFolderSelectState {
    data object Initial : ClipFolderSelectState()

    data object Loading : ClipFolderSelectState()

    data class Loaded(val isIncreased: Boolean = false) : ClipFolderSelectState()

    data class Error(val throwable: Throwable) : ClipFolderSelectState()

    data class Complete(val folderNames: List<String>) : ClipFolderSelectState()
}
