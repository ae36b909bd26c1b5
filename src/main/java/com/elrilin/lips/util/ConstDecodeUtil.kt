package com.elrilin.lips.util

/**
 * Stand-in for the decoder of the keys that the app keeps as byte lists (remote config
 * "brazeApiKey"). The key scheme is not part of this build, so no key comes out: [decode] always
 * returns null, and callers treat that as "no key" (Braze then stays unconfigured).
 */
object ConstDecodeUtil {
    @Suppress("UNUSED_PARAMETER")
    fun decode(bytes: UByteArray): String? = null
}
