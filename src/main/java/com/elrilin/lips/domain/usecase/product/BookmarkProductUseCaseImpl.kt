/*
 * Bookmarking awaits ClipFolderRepository.getClippedCount for the PRODUCT type and the product id,
 * then publishes a ProductUpdateEvent with the product, which GetProductUpdateEventUseCase's flow
 * picks up. If the lookup throws, the exception propagates and no event is published.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.enums.ClippableType
import com.elrilin.lips.domain.event.EventPublisher
import com.elrilin.lips.domain.event.ProductUpdateEvent
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

class BookmarkProductUseCaseImpl @Inject constructor(
    private val clipFolderRepository: ClipFolderRepository,
    private val eventPublisher: EventPublisher
) : BookmarkProductUseCase {

    override suspend fun bookmark(product: Product) {
        clipFolderRepository.getClippedCount(
            ClippableType.PRODUCT,
            product.id
        )

        // イベント発行
        eventPublisher.publish(
            ProductUpdateEvent(product)
        )
    }
}
