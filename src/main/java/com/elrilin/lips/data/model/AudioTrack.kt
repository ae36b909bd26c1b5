package com.elrilin.lips.data.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.Duration

/**
 * A music track that can be laid under a movie post. The API gives its length in seconds.
 */
data class AudioTrack(
    val url: String,
    @SerializedName("duration")
    private val durationSeconds: Double = 0.0,
) {
    val duration: Duration
        get() = Duration.ofMillis((durationSeconds * 1000).toLong())
}
