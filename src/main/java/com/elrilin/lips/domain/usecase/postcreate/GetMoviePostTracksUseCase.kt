/*
 * Fetches the movie post audio tracks from the service and returns only the tracks list of the
 * response.
 */
package com.elrilin.lips.domain.usecase.postcreate

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.AudioTrack
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch

/**
 * The service defaults to Client.instance.service and can be replaced through the constructor.
 */
class GetMoviePostTracksUseCase(private val elrilinService: ElrilinService = Client.instance.service) : CoroutineUseCaseInterfaceWithTryCatch<ArrayList<AudioTrack>, Unit>() {

    /**
     * Takes no real input, so the Unit parameter is ignored; the tracks ArrayList comes straight
     * from the response.
     */
    override suspend fun performExecution(unit: Unit): ArrayList<AudioTrack> {
        return elrilinService.getMoviePostTracks().tracks
    }
}
