package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.enums.ClippableType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderStatusType
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder

/**
 * クリップフォルダーのリポジトリインターフェース
 */
interface ClipFolderRepository {
    suspend fun getClipFolders(userId: Long): Result<List<Any>>
    
    /**
     * Not suspending and returns nothing, so clearing cannot report a failure.
     */
    fun clear()
    
    /**
     * Returned as a Set, so each pattern ID appears at most once.
     */
    fun getClippedProductPatterns(folder: ProductPatternClipFolder): Set<ProductClipSelectionItem.ID>
    
    suspend fun getClipFolderPage(userId: Long, page: Int): Result<List<Any>>
    
    /**
     * page and size are separate; size sets how many items one page holds.
     */
    suspend fun getClipFolderProducts(folderId: Long, page: Int, size: Int): Result<List<Any>>
    
    suspend fun getClipFolderItems(folderId: Long, itemIds: List<Long>, page: Int, size: Int): Result<List<Any>>
    
    suspend fun deleteClipFolders(ids: List<Long>): Result<Unit>
    
    suspend fun getClipFolderCount(): Result<Int>
    
    suspend fun getClippedCount(type: ClippableType, id: Long): Result<Int>
    
    suspend fun getBookmarkFolders(
        userId: Long,
        status: BookmarkFolderStatusType,
        page: Int,
        size: Int
    ): Result<List<Any>>
    
    suspend fun getClipFolder(folderId: Long): Result<Any>
    
    /**
     * Suspending and returns Result, unlike addProductClip, and takes both a folder object and a
     * folder ID.
     */
    suspend fun addClipFolderItem(folder: ProductPatternClipFolder, folderId: Long): Result<Unit>
    
    suspend fun getClipFolderPatterns(folderId: Long, page: Int, size: Int): Result<List<Any>>
    
    fun removeProductClip(folder: ProductPatternClipFolder, id: ProductClipSelectionItem.ID)
    
    suspend fun getClippedProducts(page: Int, size: Int): Result<List<Any>>
    
    suspend fun deleteClipFolder(folderId: Long): Result<Unit>
    
    suspend fun getClipFolderDetail(folderId: Long): Result<Any>
    
    suspend fun getClipFolderPatternsPage(folderId: Long, page: Int, size: Int): Result<Any>
    
    fun getClipFolderSelections(): List<Any>
    
    /**
     * Add, remove and contains are plain calls, not suspending, so they run outside coroutines and
     * cannot report failure.
     */
    fun addProductClip(folder: ProductPatternClipFolder, id: ProductClipSelectionItem.ID)
    
    fun containsProductPatternClip(folder: ProductPatternClipFolder): Boolean
}
