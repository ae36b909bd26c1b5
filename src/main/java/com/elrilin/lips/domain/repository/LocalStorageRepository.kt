package com.elrilin.lips.domain.repository

/**
 * Every call is plain, not suspending, and reports no failure.
 */
interface LocalStorageRepository {

    fun saveStoredItems(
        items: List<Any>
    )

    fun setFlagA(value: Boolean)

    fun getStoredItems(): List<Any>

    fun setFlagB(value: Boolean)

    fun setFlagC(value: Boolean)

    fun getFlagA(): Boolean

    fun getFlagB(): Boolean

    fun getFlagC(): Boolean
}
