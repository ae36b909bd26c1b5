package com.elrilin.lips.core.analytics.impression

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import com.elrilin.lips.core.analytics.AnalyticsTracker
import java.util.UUID
import kotlin.math.max
import org.json.JSONObject

/** 로깅 페이로드 JSON을 생성. [view_uuid]로 동일 뷰의 노출/탭 이벤트를 묶습니다. */
internal fun buildImpressionJson(
    resource: ViewableImpressionResource,
    sessionUuid: UUID,
    viewUuid: UUID,
): String {
    val map = mutableMapOf<String, Any?>()
    map["screen_view"] = resource.screenView
    map["fetch_uuid"] = resource.uuid.toString()
    map["session_uuid"] = sessionUuid.toString()
    map["view_uuid"] = viewUuid.toString()
    // Added after the fixed keys, so additionalInfo entries with the same names override them.
    map.putAll(resource.additionalInfo)
    return JSONObject(map).toString()
}

/** 뷰의 가시 면적 비율 (0f..1f)을 계산 */
internal fun computeVisibleFraction(
    visibleRect: Rect,
    totalWidth: Int,
    totalHeight: Int,
): Float {
    // A negative width or height means no overlap and counts as zero area. Example: 50x40 visible
    // of a 100x40 view gives 0.5.
    val visibleArea = max(0f, visibleRect.width) * max(0f, visibleRect.height)
    // A zero-sized view yields 0f instead of dividing by zero.
    return if (visibleArea > 0f && totalWidth > 0 && totalHeight > 0) {
        visibleArea / (totalWidth.toFloat() * totalHeight.toFloat())
    } else {
        0f
    }
}

/**
 * 이미 구축된 [modifier]에 노출 감지 + 클릭을 부착
 *
 * 노출은 항상 부착하며, [onClick]이 있을 때만 [clickable]이 동시에 동작 (두 핸들러가 독립 실행).
 */
internal fun applyImpressionModifier(
    modifier: Modifier,
    resourceId: Long,
    onImpressed: () -> Unit,
    onClick: (() -> Unit)?,
): Modifier {
    val impression = modifier.then(ViewableImpressionElement(resourceId, onImpressed))
    return if (onClick != null) {
        impression.clickable { invokeAction(onClick) }
    } else {
        impression
    }
}

/**
 * 뷰의 노출 상태를 추적하고, 1초 연속 노출 시 분석 이벤트를 전송합니다.
 *
 * 노출 판정 기준: 뷰의 가시 면적 50% 이상 && 1초 연속 노출.
 *
 * 노출 이벤트는 내부에서 자동 전송. [onClick]을 넘기면 클릭 시 탭 이벤트 전송 + 콜백 호출까지 한 줄로 처리됩니다.
 * 부모가 [viewableImpression]과 [clickable]을 중복 설정할 필요가 없습니다.
 *
 * @param resource 노출 대상 리소스
 * @param analyticsTracker 분석 이벤트 전송
 * @param sessionUuid 세션 단위 UUID
 * @param onClick 클릭 시 호출할 콜백. 탭 이벤트([ViewableImpressionResource.tapEventName])가 등록됐다면 먼저 전송합니다.
 */
@Composable
fun Modifier.viewableImpression(
    resource: ViewableImpressionResource,
    analyticsTracker: AnalyticsTracker,
    sessionUuid: UUID,
    onClick: (() -> Unit)? = null,
): Modifier {
    // One id per composition instance, so impression and tap events from this view share a
    // view_uuid.
    val viewUuid = remember { UUID.randomUUID() }

    val json =
        remember(resource, sessionUuid, viewUuid) {
            buildImpressionJson(resource, sessionUuid, viewUuid)
        }

    // Remembered so the element gets the same lambda and the node is not updated on every
    // recomposition.
    val onImpressed =
        remember(analyticsTracker, resource, json) {
            { trackImpression(analyticsTracker, resource, json) }
        }

    // Remembered only while onClick is non-null; switching it to null discards this wrapper.
    val actionWithTracker =
        onClick?.let { action ->
            remember(analyticsTracker, resource, json, action) {
                { trackClickAndInvoke(resource, analyticsTracker, json, action) }
            }
        }

    return applyImpressionModifier(
        modifier = this,
        resourceId = resource.id,
        onImpressed = onImpressed,
        onClick = actionWithTracker,
    )
}

private fun invokeAction(function: () -> Unit) {
    function.invoke()
}

/** 1초 연속 노출 시 한 번 전송 */
private fun trackImpression(
    tracker: AnalyticsTracker,
    resource: ViewableImpressionResource,
    json: String,
) {
    tracker.trackEvent(resource.impressionEventName, resource.id, json)
}

/** 클릭: 탭 이벤트 전송 후 사용자 콜백 호출 */
private fun trackClickAndInvoke(
    resource: ViewableImpressionResource,
    tracker: AnalyticsTracker,
    json: String,
    onClick: () -> Unit,
) {
    // The tap event goes out before the callback runs; with no tapEventName only the callback
    // runs.
    resource.tapEventName?.let { tracker.trackEvent(it, resource.id, json) }
    onClick()
}
