/*
 * Fetches a native ad through NativeAdDataSource, builds AdInfo and a view item from it, and
 * returns both with a shared flow of transition actions. The click callback is registered before
 * the view item exists, so it reads the item through a reference that is filled in after creation,
 * and clicks that come earlier are ignored. Any failure other than cancellation ends in null.
 */
package com.elrilin.lips.data.ad

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.elrilin.lips.data.model.AdInfo
import com.elrilin.lips.data.model.CategoryJackAdRequest
import com.elrilin.lips.data.model.CategoryJackAdResult
import com.elrilin.lips.data.model.CategoryJackItem
import com.elrilin.lips.data.model.CategoryJackViewItem
import com.elrilin.lips.data.model.NativeAdRequestParams
import com.elrilin.lips.domain.enums.CategoryJackTransitionAction
import com.elrilin.lips.util.CategoryJackViewItemCreator
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.jvm.internal.Ref

class CategoryJackAdLoaderImpl @Inject constructor(
    private val nativeAdDataSource: NativeAdDataSource,
) : CategoryJackAdLoader {

    override suspend fun load(request: CategoryJackAdRequest): CategoryJackAdResult? {
        return try {
            // CategoryJackTransitionAction をasset name文字列から発火するために、
            // objTags(Intent)から呼び出された時点でViewItemが未生成なので、Refで後から差し込む
            val viewItemRef = Ref.ObjectRef<CategoryJackViewItem?>()
            // One extra buffer slot lets the non-suspending tryEmit in the click callback succeed
            // while a collector is busy. With no subscriber, the action is dropped.
            val transitionFlow = MutableSharedFlow<CategoryJackTransitionAction>(extraBufferCapacity = 1)

            val nativeAdData = nativeAdDataSource.fetch(
                NativeAdRequestParams(
                    unitId = request.displayAdConfig.unitId,
                    customTargeting = request.customTargeting,
                    requiredTemplateIds = request.displayAdConfig.categoryJackConfig?.templateIds ?: emptyList(),
                ),
                onCustomClick = { assetName ->
                    val type = viewItemRef.element?.type
                    if (type != null && assetName == "dummy") {
                        // Emits the view item's own type, and only for the asset name checked
                        // above.
                        transitionFlow.tryEmit(type)
                    }
                },
            )

            // If the source returns another ad type, the cast throws, and the Throwable catch
            // below turns that into null.
            val ad = AdInfo.create(nativeAdData as NativeCustomFormatAd) ?: return null
            val viewItem = CategoryJackViewItemCreator.create(request.displayAdConfig, nativeAdData) ?: return null
            viewItemRef.element = viewItem
            CategoryJackAdResult(
                CategoryJackItem(
                    displayAdConfig = request.displayAdConfig,
                    customTargeting = request.customTargeting,
                    viewItem = viewItem,
                    ad = ad,
                ),
                transitionFlow.asSharedFlow(),
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller and is not turned into a
            // null result.
            throw e
        } catch (_: Throwable) {
            null
        }
    }
}
