package ly.img.android.pesdk.backend.encoder

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import ly.img.android.pesdk.kotlin_extension.limit
import ly.img.android.pesdk.utils.SingletonReference
import ly.img.android.pesdk.utils.TerminableLoop
import ly.img.android.pesdk.utils.TerminableThread
import ly.img.android.pesdk.utils.clampToRange

/**
 * Multiple audio class is a simple wrapper to mix multiple Array samples to just one.
 *
 */
class MultiAudio(private val outputSampleRate: Int = 48000) {
    /**
     * The minimum buffer size for the Android audio
     */
    private val minBufferSize: Int = AudioTrack.getMinBufferSize(outputSampleRate,
            AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT)

    /**
     * The audio track is the final output.
     */
    private val audioTrack: AudioTrack = AudioTrack(AudioManager.STREAM_MUSIC, outputSampleRate,
            AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM)

    /**
     * A fair read write lock that guards the tracks while the mixing thread reads them.
     */
    private val lock = ReentrantReadWriteLock(true)

    /**
     * A track represent one audio Track in the mixer.
     */
    inner class Track {
        /**
         * The sample rate of the track.
         */
        private var sourceSampleRate = 0
        /**
         * A Queue of samples to play.
         */
        private var sampleQueue: LinkedBlockingQueue<SampleInfo> = LinkedBlockingQueue()
        /**
         * The sample used when the queue has no sample to play.
         */
        private lateinit var silentSample: SampleInfo
        /**
         * A Pair of sample buffers to row over and switch if one buffer is finished.
         */
        private lateinit var sampleInfos: Array<SampleInfo>
        /**
         * The read offset inside the current SampleInfo.
         */
        private var currentOffset: Int = 0
        /**
         * An index to store witch SampleInfo is currently in use
         */
        private var currentIndex: Int = 0
        /**
         * The offset after the last read sample, restored before each buffer fill.
         */
        private var lastIndex: Int = 0
        /**
         * The time in nanoseconds the last timed sample was taken, -1 if unknown.
         */
        private var lastPollNanos: Long = 0L
        /**
         * The presentation time in nanoseconds of the last timed sample.
         */
        private var presentationTimeNanos: Long = 0L
        /**
         * If true while reading the sample the audio gets muted.
         */
        private var muted = false

        /**
         * Reset the offset by the last offset.
         */
        private fun resetToLastIndex() {
            // Restores the read position saved by the last readSample call.
            currentOffset = lastIndex
        }

        /**
         * Read a sample on the given offset.
         *
         * @param index The offset from where the next sample should be read.
         */
        private fun readSample(index: Int): Short {
            // A negative index reaches back into the other buffer, counted from its end. For
            // example, -1 reads the last sample of the previous buffer, which interpolation needs
            // at buffer borders.
            var realIndex = currentOffset + index
            if (realIndex < 0) {
                val sampleInfo = sampleInfos[(currentIndex + 1) % 2]
                return sampleInfo.sampleAt(realIndex + sampleInfo.sampleCount)
            }

            var sampleInfo: SampleInfo = sampleInfos[currentIndex]

            // Past the end of the current buffer, the offset is rebased and the other slot is
            // refilled. The buffer just finished stays in place as the new "previous" one.
            if (realIndex >= sampleInfo.sampleCount) {
                currentOffset -= sampleInfo.sampleCount
                currentIndex = (currentIndex + 1) % 2

                // The 1 ns timeout makes this poll effectively non-blocking. An empty queue plays
                // silentSample instead of stalling the mixer thread.
                sampleInfos[currentIndex] = sampleQueue.poll(1, TimeUnit.NANOSECONDS) ?: silentSample
                sampleInfo = sampleInfos[currentIndex]

                // A sample with a valid presentation time updates the timing, otherwise it is unknown
                if (sampleInfo.presentationTimeUs >= 0L) {
                    // Microseconds to nanoseconds, e.g. 1500 µs becomes 1 500 000 ns.
                    presentationTimeNanos = sampleInfo.presentationTimeUs * 1000
                    lastPollNanos = System.nanoTime()
                } else {
                    // A negative presentation time marks the timing as unknown.
                    lastPollNanos = -1L
                }
                // Recomputed because currentOffset was just reduced by the old buffer's sample
                // count.
                realIndex = currentOffset + index
            }
            // The next fillBuffer resumes after this offset through resetToLastIndex.
            lastIndex = realIndex + 1

            return sampleInfo.sampleAt(realIndex)

        }
        /**
         * Read samples from the track, resampled to the given sample rate, into the given buffer.
         *
         * @param buffer The output buffer the values are written to.
         * @param destinationSampleRate The sample rate of the given Array this helps to resample the
         * track to the given array.
         */
        fun fillBuffer(buffer: ShortArray, destinationSampleRate: Int): Boolean {
            resetToLastIndex()
            // This is the source-to-output rate ratio, e.g. 44100 / 48000 = 0.91875 source samples
            // per output sample.
            val shift = sourceSampleRate.toFloat() / destinationSampleRate
            val length = buffer.size
            for (position in 0 until length) {
                var value: Short
                // An exact match skips interpolation and copies samples one to one.
                if (shift == 1f) {
                    value = readSample(position)
                } else {
                    // This is linear interpolation between neighbouring source samples. Position
                    // 10 at shift 0.91875 gives posA 9.1875 and posB 0.1875, so the value is s9 *
                    // 0.8125 + s10 * 0.1875.
                    val posA = position * shift
                    val posB = posA - floor(posA.toDouble()).toFloat()
                    posA.toInt().let {
                        value = (readSample(it) * (1 - posB)
                                + readSample(ceil(posA.toDouble()).toFloat().toInt()) * posB).toInt().toShort()
                    }
                }
                buffer[position] = value
                // Samples are still read while muted, so the track keeps advancing through its
                // queue.
                if (muted) {
                    buffer[position] = 0
                }

            }

            // This always returns true, so every track is mixed.
            return true

        }
    }

    /**
     * A data class to hold the samples and their presentation time.
     */
    private data class SampleInfo(
            var samples: ShortArray,
            var presentationTimeUs: Long) {
        /**
         * returns a sample on the given index.
         *
         * @param index The index where the sample is.
         * @return The found sample.
         */
        fun sampleAt(index: Int): Short {
            return samples[index]
        }

        /**
         * The Sample count of the current SampleInfo.
         */
        val sampleCount: Int get() = samples.size
    }

    /**
     * A set of all the tracks inside the audio mixer.
     */
    private val tracks = HashSet<Track>()

    /**
     * The main mixer loop, runs while the loop is alive and there are tracks to mix.
     */
    private val mixerLoop: (TerminableLoop) -> Unit = mixerLoop@{ thread ->
        while (thread.isAlive && tracks.size > 0) {

            // While not playing, the loop keeps spinning without writing.
            if (audioTrack.playState == AudioTrack.PLAYSTATE_PLAYING) {
                // getMinBufferSize returns bytes, and each 16-bit sample takes two, so half the
                // value is the short count.
                val minBufferSize = minBufferSize / 2
                // A fresh zeroed buffer each round, so mixing starts from silence.
                val outputBuffer = ShortArray(minBufferSize)

                val mixBuffer = ShortArray(minBufferSize)
                // The read lock keeps the tracks set stable while it is iterated.
                lock.read {
                    tracks.forEach { track->
                        if (track.fillBuffer(mixBuffer, outputSampleRate)) {
                            // mixBuffer is shared by all tracks; fillBuffer overwrites every
                            // element before it is added.
                            mixBuffers(outputBuffer, mixBuffer)
                        }
                    }
                }

                audioTrack.write(outputBuffer, 0, minBufferSize)
            }
        }
    }

    /**
     * The lazily started thread the audio mixer works on.
     */
    private val mixerThread = SingletonReference {
        // play() runs before start() so the loop's first playState check already sees PLAYING.
        TerminableThread("audio mixer", mixerLoop).apply {
            audioTrack.play()
            start()
        }
    }


    /**
     * StopTrackAction action at the audio mixer thread to prevent concurrency exceptions.
     */
    private class StopTrackAction : (TerminableThread) -> Unit {
        /**
         * This must be assigned before invoke, or the lateinit access throws.
         */
        lateinit var audio: MultiAudio
        /**
         * Terminates the given thread and stops the audio track.
         *
         * @param it the thread to terminate.
         */
        override fun invoke(it: TerminableThread) {
            // The loop is terminated first, so no further write races with stop and flush.
            it.terminate()
            audio.audioTrack.stop()
            audio.audioTrack.flush()
            audio.audioTrack.reloadStaticData()
        }
    }


    /**
     * Enum to represent the audio track lib states.
     *
     * @param value the matching AudioTrack play state
     */
    enum class State(val value: Int) {
        PAUSED(AudioTrack.PLAYSTATE_PAUSED),
        PLAYING(AudioTrack.PLAYSTATE_PLAYING),
        STOPPED(AudioTrack.PLAYSTATE_STOPPED);

        companion object
    }

    companion object {
        private val defaultInstance = MultiAudio()


        /**
         * Mixes two samples and clamps the result to the short range.
         */
        fun mixSample(firstSample: Short, secondSample: Short, level: Float = 0f): Int {
            // With the default level 0, both inputs get the same weight and are effectively
            // summed.
            val mixedSample = (firstSample * limit(1f - level, 1f) + secondSample * limit(1f + level, 1f)).roundToInt()
            // Clamping keeps the later toShort from wrapping, e.g. 40000 becomes 32767 instead of
            // a negative value.
            return mixedSample.clampToRange(-32768, 32767)
        }

        /**
         * Mixes two short arrays.
         *
         * @param result The first buffer array gets used as output.
         * @param samplesToAdd The second buffer just give some sound to the output.
         * @param level  The level between the two values. it all has the same max amplitude the
         *               level shift the focus from one array to the other array.
         */
        fun mixBuffers(result: ShortArray, samplesToAdd: ShortArray, level: Float = 0f) {
            if (result.size != samplesToAdd.size) throw IllegalArgumentException("array size must be equal")

            for (index in 0 until result.size) {
                // result is updated in place, so repeated calls accumulate several tracks.
                result[index] = mixSample(result[index], samplesToAdd[index], level).toShort()
            }
        }

    }

}
