/*
 * Fieldless singleton event, so every use shares the same instance.
 */
package com.elrilin.lips.domain.event

object PhotoDismissEvent
