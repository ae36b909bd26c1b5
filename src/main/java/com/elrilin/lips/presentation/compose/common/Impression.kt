package com.elrilin.lips.presentation.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.elrilin.lips.core.analytics.impression.ViewableImpressionResource
import com.elrilin.lips.core.analytics.impression.applyImpressionModifier
import com.elrilin.lips.core.analytics.impression.buildImpressionJson
import com.elrilin.lips.data.model.core.viewableImpression.ImpressionResource
import com.elrilin.lips.presentation.view.core.viewableImpression.ImpressionMeasureStore
import com.elrilin.lips.presentation.view.core.viewableImpression.logImpression
import com.elrilin.lips.presentation.view.core.viewableImpression.logImpressionEventName
import com.elrilin.lips.presentation.view.core.viewableImpression.logTap
import com.elrilin.lips.presentation.view.core.viewableImpression.logTapEventName
import java.util.UUID

/**
 * Logs the viewable impression of [resource] once half of the element has been seen for a second,
 * with [additionalParameter] added to the log. With [onClick] the element is also clickable: a tap
 * logs the resource's tap event, then calls [onClick].
 */
@Composable
fun Modifier.impression(
    resource: ViewableImpressionResource,
    additionalParameter: Map<String, Any?> = emptyMap(),
    onClick: (() -> Unit)? = null,
): Modifier {
    val viewUuid = remember { UUID.randomUUID() }
    val fullResource = if (additionalParameter.isEmpty()) {
        resource
    } else {
        resource.copy(additionalInfo = resource.additionalInfo + additionalParameter)
    }
    // The session is read when the log is sent, so a new session started meanwhile is used.
    val logText = { buildImpressionJson(fullResource, ImpressionMeasureStore.sessionUuid, viewUuid) }
    return applyImpressionModifier(
        modifier = this,
        resourceId = fullResource.id,
        onImpressed = { logImpressionEventName(fullResource, logText()) },
        onClick = onClick?.let { action ->
            {
                logTapEventName(fullResource, logText())
                action()
            }
        },
    )
}

/**
 * The same for a post-list [ImpressionResource], logged with its own impression and tap events.
 */
@Composable
fun Modifier.impression(
    resource: ImpressionResource,
    additionalParameter: Map<String, Any?> = emptyMap(),
    onClick: (() -> Unit)? = null,
): Modifier {
    val viewUuid = remember { UUID.randomUUID() }
    return applyImpressionModifier(
        modifier = this,
        resourceId = resource.id,
        onImpressed = { logImpression(resource, viewUuid, ImpressionMeasureStore.sessionUuid, additionalParameter) },
        onClick = onClick?.let { action ->
            {
                logTap(resource, viewUuid, ImpressionMeasureStore.sessionUuid, additionalParameter)
                action()
            }
        },
    )
}
