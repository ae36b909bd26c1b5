package com.elrilin.lips.data.model

/**
 * Response of api/movie_post_tracks.
 */
data class MoviePostTracksResponse(
    val tracks: ArrayList<AudioTrack> = arrayListOf(),
)
