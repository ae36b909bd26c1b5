/*
 * Builds one page of the current user's clip folders, with a flag per folder saying whether it
 * already holds a given product or one of its patterns. The user id and folder page are fetched
 * first. Then the product source list and one repository lookup per folder run concurrently inside
 * a coroutineScope, so a failure in any of them cancels the rest and is rethrown. Each lookup
 * yields product ids and product pattern ids, which are turned into per-folder selection flags. An
 * injected flag picks between two paths that differ only in how those ids are filtered.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.data.model.clipfolder.ClipFolderListData
import com.elrilin.lips.domain.enums.ClippableType
import com.elrilin.lips.domain.enums.ProductSourceRequestType
import com.elrilin.lips.domain.model.clipfolder.ClippableObject
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.repository.ClipFolderRepository
import com.elrilin.lips.domain.repository.ProductRepository
import com.elrilin.lips.domain.repository.UserRepository
import com.elrilin.lips.presentation.di.RatingProductPatternEnabled
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class GetClipFolderWithClipStatusUseCaseImpl @Inject constructor(
    private val productRepository: ProductRepository,
    private val clipFolderRepository: ClipFolderRepository,
    private val userRepository: UserRepository,
    @RatingProductPatternEnabled private val isRatingProductPatternEnabled: Boolean
) : GetClipFolderWithClipStatusUseCase {

    /**
     * The flag is fixed at injection, so one instance always takes the same path; clippable is
     * read only by the pattern path, and id is used as the product id in both.
     */
    override suspend fun execute(
        id: Long,
        clippable: ClippableObject,
        page: Int
    ): List<ClipFolderListData> {
        return if (isRatingProductPatternEnabled) {
            invokeProductPattern(id, clippable, page)
        } else {
            invokeProduct(id, page)
        }
    }

    /**
     * getCompleted is an experimental coroutines API, so the opt-in is needed to call it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun invokeProduct(
        productId: Long,
        page: Int
    ): List<ClipFolderListData> {
        // The page must be known before the concurrent part starts, because one lookup task is
        // launched per folder on it.
        val clipFolderPage = clipFolderRepository.getClipFolderPage(userRepository.getMyId(), page)
        return coroutineScope {
            val getProductTask = async {
                // Runs alongside the folder lookups; with an empty page it is still fetched and
                // awaited, and the result is an empty list.
                productRepository.getProductSourceList(productId, ProductSourceRequestType.CLIP)
            }

            val getProductAndPatternIdsTasks = clipFolderPage.map { clipFolder ->
                async {
                    clipFolderRepository.addClipFolderItem(clipFolder, productId)
                }
            }
            (listOf(getProductTask) + getProductAndPatternIdsTasks).awaitAll()

            // awaitAll above has already finished every task, so getCompleted returns the result
            // rather than throwing.
            val product = getProductTask.getCompleted().product
            // The lookup tasks were created by mapping the page, so this list keeps page order and
            // zips one-to-one with clipFolderPage.
            val clipStatusList = getProductAndPatternIdsTasks.map { it.getCompleted() }
            // Folders that already hold the product or one of its patterns
            val clipStatus = clipFolderPage.zip(clipStatusList).associate { (clipFolder, ids) ->
                clipFolder to (ids.productIds.map { clippableId ->
                    ProductClipSelectionItem.ID(ProductClipSelectionItem.ItemType.Product, clippableId)
                } + ids.productPatternIds.map { clippableId ->
                    ProductClipSelectionItem.ID(ProductClipSelectionItem.ItemType.ProductPattern, clippableId)
                })
            }.filterValues { it.isNotEmpty() }

            // Only whether a folder has a key in clipStatus is read, not the ids themselves.
            // isSingle depends only on the product, so it has the same value on every row.
            clipFolderPage.map { clipFolder ->
                ClipFolderListData(
                    folder = ClipFolder(
                        id = clipFolder.id,
                        name = clipFolder.name
                    ),
                    isSelected = clipStatus.containsKey(clipFolder),
                    isSingle = product.hasIdPatterns.isNotEmpty()
                )
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun invokeProductPattern(
        productId: Long,
        clippable: ClippableObject,
        page: Int
    ): List<ClipFolderListData> {
        val clipFolderPage = clipFolderRepository.getClipFolderPage(userRepository.getMyId(), page)
        return coroutineScope {
            val getProductTask = async {
                productRepository.getProductSourceList(productId, ProductSourceRequestType.CLIP)
            }

            val getProductAndPatternIdsTasks = clipFolderPage.map { clipFolder ->
                async {
                    clipFolderRepository.addClipFolderItem(clipFolder, productId)
                }
            }
            (listOf(getProductTask) + getProductAndPatternIdsTasks).awaitAll()

            val product = getProductTask.getCompleted().product
            val clipStatusList = getProductAndPatternIdsTasks.map { it.getCompleted() }
            // Only ids matching the clipped object count for its own type
            val clipStatus = clipFolderPage.zip(clipStatusList).associate { (clipFolder, ids) ->
                val productIds = if (clippable.clippableType == ClippableType.PRODUCT) {
                    // Example: clipping product 5 when a folder holds products [5, 7] keeps [5]; a
                    // folder holding only product 7 keeps nothing from this list.
                    ids.productIds.filter { it == clippable.clippableId }
                } else {
                    // When the clipped object is a pattern, every product id still counts, so a
                    // folder holding the product itself is marked selected.
                    ids.productIds
                }
                val productPatternIds = if (clippable.clippableType == ClippableType.PRODUCT_PATTERN) {
                    ids.productPatternIds.filter { it == clippable.clippableId }
                } else {
                    // With a PRODUCT clippable the pattern ids are not filtered, so a folder with
                    // only pattern 9 and no product 5 still ends up non-empty and selected.
                    ids.productPatternIds
                }
                // Example: productIds [5] plus productPatternIds [] gives one ID, so the folder
                // survives filterValues; two empty lists drop it.
                clipFolder to (productIds.map {
                    ProductClipSelectionItem.ID(ProductClipSelectionItem.ItemType.Product, it)
                } + productPatternIds.map {
                    ProductClipSelectionItem.ID(ProductClipSelectionItem.ItemType.ProductPattern, it)
                })
            }.filterValues { it.isNotEmpty() }

            // Same row mapping as the non-pattern path; only the clipStatus built above differs.
            clipFolderPage.map { clipFolder ->
                ClipFolderListData(
                    folder = ClipFolder(
                        id = clipFolder.id,
                        name = clipFolder.name
                    ),
                    isSelected = clipStatus.containsKey(clipFolder),
                    isSingle = product.hasIdPatterns.isNotEmpty()
                )
            }
        }
    }
}
