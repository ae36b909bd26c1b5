/*
 * Reads a Parcelable list extra from an Intent with the class-checked getter on Android 13 and
 * newer, and the deprecated getter below that.
 */
package com.elrilin.lips.core.ui.util.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/**
 * A missing extra stays null here, with no empty-list fallback.
 */
inline fun <reified T : Parcelable> Intent.getParcelableArrayListExtraCompat(name: String): List<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayListExtra(name, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayListExtra(name)
    }
}
