/*
 * Exposes one shared MainThreadBus instance through BusProvider.bus for posting events.
 */
package com.elrilin.lips.domain.event

object BusProvider {
    val bus: MainThreadBus = MainThreadBus()
}
