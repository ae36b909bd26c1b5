/*
 * Reads Parcelables from a Bundle with the class-checked getter on Android 13 (TIRAMISU) and
 * newer, and with the deprecated untyped getter on older releases.
 */
package com.elrilin.lips.core.ui.util.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String, ): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
}

/**
 * A missing key gives an empty list, while getParcelableCompat gives null.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableArrayListCompat(key: String): List<T> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    } ?: emptyList()
}
