/*
 * Fieldless singleton CoroutineEvent; all publishers and collectors share one instance.
 */
package com.elrilin.lips.domain.event

import com.elrilin.lips.core.domain.event.CoroutineEvent

object UpdateFolderTabEvent : CoroutineEvent
