/*
 * Builds one Moshi instance when the object is first used, with Kotlin reflection support and
 * TabTypeAdapter, and returns that same instance on every call.
 */
package com.elrilin.lips.data.modules

import com.elrilin.lips.data.serializer.moshi.TabTypeAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiFactory {
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(TabTypeAdapter()).build()

    fun getMoshi(): Moshi {
        return moshi
    }
}
