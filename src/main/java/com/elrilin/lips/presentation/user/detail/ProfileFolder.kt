/*
 * Models a profile folder as a sealed interface with two data-class variants carrying identical
 * fields, so a `when` over the kind is exhaustive while shared properties stay readable.
 */
package com.elrilin.lips.presentation.user.detail

import androidx.compose.runtime.Immutable

/**
 * Tells Compose that instances never change, letting it skip recomposition when an equal folder is
 * passed again.
 */
@Immutable
public sealed interface ProfileFolder {
    public val id: Long
    public val name: String
    public val isPrivate: Boolean
    public val thumbnailUrls: List<String>

    public data class General(
        override val id: Long,
        override val name: String,
        override val isPrivate: Boolean,
        override val thumbnailUrls: List<String>,
    ) : ProfileFolder

    public data class BestCosme(
        override val id: Long,
        override val name: String,
        override val isPrivate: Boolean,
        override val thumbnailUrls: List<String>,
    ) : ProfileFolder

    public companion object
}
