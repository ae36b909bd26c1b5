/*
 * Builds a new MP4 by pairing the first video track of one source with the first audio track of
 * another through MediaExtractor and MediaMuxer. performExecution opens both sources, adds both
 * tracks to the muxer before starting it, then copies the video samples in full and the audio
 * samples from audioStart for the video's duration, each through copySamples. On an exception the
 * temp file is deleted and the error rethrown; the extractors and muxer are released in every
 * case.
 */
package com.elrilin.lips.domain.usecase.movie

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import com.elrilin.lips.data.model.AudioTrack
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers

/**
 * Replaces the sound of a video with an audio track: the video's own track is copied as is and
 * the audio, read from audioStart on, is cut to the video's length. The result is a new MP4 file
 * in the temporary directory.
 */
class VideoAudioMuxingUseCase : CoroutineUseCaseInterfaceWithTryCatch<Uri, VideoAudioMuxingUseCase.MuxingParams>(Dispatchers.IO) {

    /**
     * audioStart is in milliseconds; originalMovieUri is a file path or a file, http or https URI.
     */
    data class MuxingParams(
        val audioTrack: AudioTrack,
        val originalMovieUri: String,
        val audioStart: Long,
    )

    override suspend fun performExecution(param: MuxingParams): Uri {
        val output = File.createTempFile("muxed", ".mp4")
        val videoExtractor = MediaExtractor()
        val audioExtractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            val movieUri = Uri.parse(param.originalMovieUri)
            // setDataSource(String) takes a path or an http or https URL, so a file URI is reduced
            // to its path first.
            videoExtractor.setDataSource(if (movieUri.scheme == "file") movieUri.path!! else param.originalMovieUri)
            audioExtractor.setDataSource(param.audioTrack.url)

            val videoTrack = videoExtractor.selectTrackWith("video/")
            val audioTrack = audioExtractor.selectTrackWith("audio/")
            val videoFormat = videoExtractor.getTrackFormat(videoTrack)
            // KEY_DURATION is in microseconds; it bounds how much audio is copied.
            val videoDurationUs = videoFormat.getLong(MediaFormat.KEY_DURATION)

            // The orientation hint and both addTrack calls must come before muxer.start(), the
            // order MediaMuxer requires.
            muxer = MediaMuxer(output.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            if (videoFormat.containsKey(MediaFormat.KEY_ROTATION)) {
                muxer.setOrientationHint(videoFormat.getInteger(MediaFormat.KEY_ROTATION))
            }
            val muxerVideoTrack = muxer.addTrack(videoFormat)
            val muxerAudioTrack = muxer.addTrack(audioExtractor.getTrackFormat(audioTrack))
            muxer.start()

            copySamples(videoExtractor, muxer, muxerVideoTrack, startUs = 0L, endUs = Long.MAX_VALUE)
            // Milliseconds to microseconds: audioStart 2500 becomes 2,500,000 us.
            val audioStartUs = param.audioStart * 1000
            // SEEK_TO_CLOSEST_SYNC can land before audioStartUs; copySamples skips any sample
            // earlier than startUs.
            audioExtractor.seekTo(audioStartUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
            // E.g. audioStart 2500 ms and a 10,000,000 us video copy audio samples timed 2,500,000
            // to 12,500,000 us, written at 0 to 10,000,000 us.
            copySamples(audioExtractor, muxer, muxerAudioTrack, startUs = audioStartUs, endUs = audioStartUs + videoDurationUs)
            muxer.stop()
        } catch (e: Exception) {
            // Deleting before the rethrow keeps a partly written file out of the temp directory.
            output.delete()
            throw e
        } finally {
            // finally also runs after the catch rethrows, so native resources are freed on both
            // paths.
            muxer?.release()
            videoExtractor.release()
            audioExtractor.release()
        }
        return Uri.fromFile(output)
    }

    /**
     * Picks the first track whose MIME type starts with the prefix, e.g. "video/avc" for "video/";
     * a source without one throws, which the catch above turns into deleting the output.
     */
    private fun MediaExtractor.selectTrackWith(mimePrefix: String): Int {
        val track = (0 until trackCount).firstOrNull {
            getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith(mimePrefix) == true
        } ?: throw IllegalArgumentException("No $mimePrefix track")
        selectTrack(track)
        return track
    }

    /**
     * Writes the samples from the extractor's position until endUs, shifted so that startUs
     * becomes 0.
     */
    private fun copySamples(extractor: MediaExtractor, muxer: MediaMuxer, muxerTrack: Int, startUs: Long, endUs: Long) {
        val buffer = ByteBuffer.allocate(BUFFER_SIZE)
        val info = MediaCodec.BufferInfo()
        while (true) {
            val size = extractor.readSampleData(buffer, 0)
            val sampleTime = extractor.sampleTime
            // A negative size means end of stream; a sample past endUs also stops the copy,
            // whichever comes first.
            if (size < 0 || sampleTime > endUs) break
            if (sampleTime >= startUs) {
                // The sample's own flags keep sync frames marked; the time is shifted so startUs
                // maps to 0.
                info.set(0, size, sampleTime - startUs, extractor.sampleFlags)
                muxer.writeSampleData(muxerTrack, buffer, info)
            }
            extractor.advance()
        }
    }

    private companion object {
        /**
         * 1 MiB; every sample is read whole into this one buffer, which is reused for each sample.
         */
        const val BUFFER_SIZE = 1024 * 1024
    }
}
