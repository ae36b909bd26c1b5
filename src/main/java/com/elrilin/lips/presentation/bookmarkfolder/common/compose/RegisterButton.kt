package com.elrilin.lips.presentation.bookmarkfolder.common.compose
