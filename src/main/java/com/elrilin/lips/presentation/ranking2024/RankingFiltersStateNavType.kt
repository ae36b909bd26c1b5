/*
 * Converts RankingFiltersState for navigation arguments. In a Bundle it is stored as a Parcelable,
 * and in a route string it is JSON-encoded and then URI-escaped. The single instance is exposed
 * through getNavType.
 */
package com.elrilin.lips.presentation.ranking2024

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json

/**
 * Passing false marks the argument as non-nullable.
 */
private val navType: NavType<RankingFiltersState> = object : NavType<RankingFiltersState>(false) {
    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): RankingFiltersState? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key) as? RankingFiltersState
        } else {
            bundle.getParcelable(key) as? RankingFiltersState
        }
    }

    override fun parseValue(value: String): RankingFiltersState {
        return Json.decodeFromString(RankingFiltersState.serializer(), value)
    }

    override fun put(bundle: Bundle, key: String, value: RankingFiltersState) {
        bundle.putParcelable(key, value)
    }

    override fun serializeAsValue(value: RankingFiltersState): String {
        // Escaping keeps JSON characters such as braces and quotes from breaking the route string.
        return Uri.encode(Json.encodeToString(RankingFiltersState.serializer(), value))
    }
}

fun getNavType(): NavType<RankingFiltersState> {
    return navType
}
