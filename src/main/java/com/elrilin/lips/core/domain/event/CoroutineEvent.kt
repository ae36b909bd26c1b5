/*
 * Declares a marker interface with no members for other types to implement.
 */
package com.elrilin.lips.core.domain.event

interface CoroutineEvent
