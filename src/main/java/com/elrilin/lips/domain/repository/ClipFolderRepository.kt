/*
 * Declares the clip folder calls. Suspending calls fetch folders, their items, patterns and
 * counts, add items and delete folders. The calls that do not suspend read and change which
 * product patterns are selected for each folder. Those selections persist between calls: adding
 * returns nothing, later reads return them, and updateProductAndPatternIds sends them for one
 * product.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.domain.enums.ClippableType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderStatusType
import com.elrilin.lips.domain.model.bookmarkfolder.TotalBookmarkCount
import com.elrilin.lips.domain.model.clipfolder.ClippableObject
import com.elrilin.lips.domain.model.clipfolder.ProductAndPatternIds
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.product.ProductWithCategory

/**
 * クリップフォルダーのリポジトリインターフェース
 */
interface ClipFolderRepository {
    /**
     * Sends each selected folder's product and pattern ids for the given product.
     */
    suspend fun updateProductAndPatternIds(productId: Long)
    
    /**
     * Does not suspend and returns nothing, and it takes no folder, unlike the other selection
     * calls.
     */
    fun clear()
    
    /**
     * Returns a Set, so each selected ID appears at most once per folder.
     */
    fun getClippedProductPatterns(folder: ProductPatternClipFolder): Set<ProductClipSelectionItem.ID>
    
    suspend fun getClipFolderPage(userId: Long, page: Int): List<ProductPatternClipFolder>
    
    suspend fun getClipFolderProducts(folderId: Long, page: Int, size: Int): List<PostForList>
    
    suspend fun getClipFolderItems(folderId: Long, types: List<Long>, page: Int, pageSize: Int): ProductWithCategory
    
    suspend fun deleteClipFolders(clips: List<BookmarkFolder>)
    
    suspend fun getClipFolderCount(): TotalBookmarkCount
    
    /**
     * Returns Unit, so any count it fetches is not passed back to the caller.
     */
    suspend fun getClippedCount(type: ClippableType, id: Long)
    
    suspend fun getBookmarkFolders(
        userId: Long,
        status: BookmarkFolderStatusType?,
        page: Int,
        size: Int
    ): List<ClipFolder>
    
    /**
     * Returns a Boolean for the folder ID rather than the folder itself.
     */
    suspend fun getClipFolder(folderId: Long): Boolean
    
    /**
     * Suspending, unlike addProductClip; takes a folder object and a product ID.
     */
    suspend fun addClipFolderItem(folder: ProductPatternClipFolder, productId: Long): ProductAndPatternIds
    
    suspend fun getClipFolderPatterns(folderId: Long, page: Int, size: Int): List<PostForList>
    
    fun removeProductClip(folder: ProductPatternClipFolder, item: ProductClipSelectionItem.ID)
    
    suspend fun getClippedProducts(page: Int, pageSize: Int): ProductWithCategory
    
    /**
     * Returns a Boolean, while deleteClipFolders takes whole BookmarkFolder objects and returns
     * nothing.
     */
    suspend fun deleteClipFolder(folderId: Long): Boolean
    
    suspend fun getClipFolderDetail(folderId: Long): List<ClippableObject>
    
    suspend fun getClipFolderPatternsPage(folderId: Long, page: Int, size: Int): List<PostForList>
    
    fun getClipFolderSelections(): List<ProductPatternClipFolder>
    
    /**
     * Pairs with removeProductClip on the same folder and item ID, and neither call suspends.
     */
    fun addProductClip(folder: ProductPatternClipFolder, item: ProductClipSelectionItem.ID)
    
    fun containsProductPatternClip(folder: ProductPatternClipFolder): Boolean
}
