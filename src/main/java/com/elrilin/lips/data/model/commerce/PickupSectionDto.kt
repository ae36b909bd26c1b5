package com.elrilin.lips.data.model.commerce

/**
 * A pickup section of the shop; its "type" decides the subclass Gson builds.
 */
abstract class PickupSectionDto {
    abstract val type: PickupSectionType
}
