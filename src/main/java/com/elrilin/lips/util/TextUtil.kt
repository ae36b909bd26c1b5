/*
 * Formats counts for compact display and matches links by host.
 */
package com.elrilin.lips.util

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.URLUtil

@SuppressLint("DefaultLocale")
fun formatCount(count: Int): String {
    return when {
        count in 0..999 -> "$count"
        // Truncates to one decimal rather than rounding: 1550 gives 1.5K, and 999999 gives 999.9K.
        count in 1000..999999 -> "${count / 1000}.${(count % 1000) / 100}K"
        count in 1000000..999999999 -> "${count / 1000000}.${(count % 1000000) / 100000}M"
        else -> "${count / 1000000000}.${(count % 1000000000) / 100000000}G"
    }
}

fun String.isTwitterUrl(): Boolean {
    if (!URLUtil.isNetworkUrl(this)) return false
    val parsed = Uri.parse(this)
    return parsed.host == "twitter.com" || parsed.host == "x.com"
}
