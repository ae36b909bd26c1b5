/*
 * IllegalStateException with a fixed message that GetLocalMediaBuckets catches to switch to
 * filesystem scanning.
 */
package com.elrilin.lips.domain.usecase.media

class ContentResolverQueryNullException : IllegalStateException("ContentResolver query returned null")
