/*
 * Serves category jack ads. A single request goes straight to the loader. A keyword search loads
 * one ad for each display ad config of the screen, all in parallel. Config and loader failures
 * become an empty list, while cancellation is rethrown in both catch blocks.
 */
package com.elrilin.lips.data.ad

import com.elrilin.lips.data.model.CategoryJackAdRequest
import com.elrilin.lips.data.model.CategoryJackAdResult
import com.elrilin.lips.data.model.DisplayAdConfig
import com.elrilin.lips.domain.repository.CategoryJackAdRepository
import com.elrilin.lips.old.service.RemoteConfigService
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class CategoryJackAdRepositoryImpl @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
    private val categoryJackAdLoader: CategoryJackAdLoader,
) : CategoryJackAdRepository {

    override suspend fun requestCategoryJackAd(
        request: CategoryJackAdRequest,
    ) : CategoryJackAdResult? {
        return categoryJackAdLoader.load(request)
    }

    override suspend fun getCategoryJackAd(
        screen: DisplayAdConfig.Screen,
        keyword: String,
    ): List<CategoryJackAdResult> {
        // An empty keyword skips both the config fetch and every ad request.
        if (keyword.isEmpty()) return emptyList()
        val displayAdConfigs = try {
            remoteConfigService.getDisplayAdConfigs(screen)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            return emptyList()
        }
        return try {
            // coroutineScope waits for every async load and cancels the remaining ones if any load
            // throws. awaitAll keeps the config order, and filterNotNull drops the configs whose
            // load returned null.
            coroutineScope {
                displayAdConfigs.map { config ->
                    async {
                        categoryJackAdLoader.load(
                            request = CategoryJackAdRequest(
                                displayAdConfig = config,
                                customTargeting = mapOf("app_search_keyword" to keyword),
                            ),
                        )
                    }
                }.awaitAll()
            }.filterNotNull()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            emptyList()
        }
    }

    companion object
}
