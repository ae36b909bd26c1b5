package com.elrilin.lips.data.model.clipfolder

import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder

/** The folder as the clip folder lists show it; only its id and name are known here. */
fun ProductPatternClipFolder.toClipFolderDto(): ClipFolder = ClipFolder(id = id, name = name)
