package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit
import ly.img.android.Feature
import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.kotlin_extension.atLeast
import ly.img.android.pesdk.kotlin_extension.atMost
import ly.img.android.pesdk.utils.clamp
import ly.img.android.pesdk.utils.convertTime

/**
 * A settings model helper for video trimming
 *
 * Default state: Nothing is trimmed
 */
open class TrimSettings @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {

    enum class ForceTrim {
        /**
         * video will always be trimmed
         */
        ALWAYS,

        SILENT,

        IF_NEEDED,
    }

    /**
     * Do force the trimming
     */
    var forceTrimMode: ForceTrim by ValueImp(
        ForceTrim.SILENT, ForceTrim::class.java, RevertStrategy.NONE, true, arrayOf<String>(),
        Feature.TRIM, null, null, null, null
    )

    /**
     * Should the sound be mute
     * <p>
     * default: false
     */
    var isMuted: Boolean by ValueImp(
        false, Boolean::class.javaObjectType, RevertStrategy.NONE, true, arrayOf("TrimSettings.MUTE_STATE"),
        null, null, null, null, null
    )

    /**
     * What should the edges be when an operation makes the new duration shorter
     * than the start time. Setting this to false will will clamp the start time. Setting true will move the end time.
     * <p>
     * default: false
     */
    private var allowEndFrameShiftingValue: Boolean by ValueImp(
        false, Boolean::class.javaObjectType, RevertStrategy.NONE, true, arrayOf("TrimSettings.MUTE_STATE"),
        null, null, null, null, null
    )

    /**
     * The Starttime in nanoseconds from the where the trim will start. Should be greater then 0
     */
    private var startTimeValue: Long by ValueImp(
        0L, Long::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf("TrimSettings.START_TIME"),
        Feature.TRIM, null, null, null, null
    )

    /**
     * The trim start time of the selected part of the video which are get trimmed from the video
     */
    var startTime: Long
        get() = getClampedStartTime()
        set(value) {
            // Without end shifting, the start is kept inside [end - getMinimalStartTime(), end -
            // getMinimalVideoLength()], floored at 0. Example: end 10 s, maximum 3 s, minimum 0.5
            // s gives 7 s to 9.5 s.
            var time = value
            // With end shifting, the raw value is stored and getClampedStartTime clamps it on
            // read.
            if (!allowEndFrameShiftingValue) {
                val trimEndTime = getTrimEndTime()
                time = time.clamp(
                        (trimEndTime - getMinimalStartTime()).atLeast(0L),
                        (trimEndTime - getMinimalVideoLength()).atLeast(0L))
            }
            startTimeValue = time
        }

    /**
     * The time in nanoseconds where the trim will end. Should be greater then 0
     */
    private var endTimeDefault = ValueImp(
        -1L, Long::class.javaObjectType, RevertStrategy.PRIMITIVE, false, arrayOf("TrimSettings.END_TIME"),
        Feature.TRIM, null, null, null, null
    )
    /**
     * Kept as a separate delegate so isValid can ask whether the end time was changed.
     */
    private var endTimeValue: Long by endTimeDefault

    /**
     * The minimal video length in nanoseconds. Has to be greater then 0
     * <p>
     * The Default is 500000000
     */
    private var minimalVideoLengthValue: Long by ValueImp(
        500_000_000L, Long::class.javaObjectType, RevertStrategy.PRIMITIVE, false, arrayOf("TrimSettings.MIN_TIME"),
        Feature.TRIM, null, null, null, null
    )

    /**
     * The maximum video length in nanoseconds. Can be -1 to disable
     * <p>
     * The default is -1
     */
    private var maximumVideoLengthInNanosecondsValue: Long by ValueImp(
        -1L, Long::class.javaObjectType, RevertStrategy.PRIMITIVE, false, arrayOf("TrimSettings.MAX_TIME"),
        Feature.TRIM, null, null, null, null
    )

    /**
     * Also valid when an end time was set explicitly and does not exceed the video duration, even
     * if the base check fails.
     */
    override fun isValid(): Boolean {
        val endTimeChanged = endTimeDefault.isChanged() && endTimeValue <= getVideoDuration()
        return super.isValid() || endTimeChanged
    }

    /**
     * A null feature always counts as editable.
     */
    final override fun isFeatureEditable(feature: Feature?): Boolean {
        return if (feature != null) hasFeature(feature) else true
    }

    /**
     * Made public with the checked exception declared so Java callers can clone.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * @return the trim end time, or the video duration if there is none
     */
    fun getDuration(): Long = getTrimEndTime().takeIf { it > 0 }
        ?: getStateModel(VideoState::class.java).getDurationInNanos()

    /**
     * Get the corrected trim end time
     *
     * @return the trimmed end time
     */
    fun getTrimEndTime(): Long {
        // A duration of 1 or less is treated as unknown, so no upper cap applies.
        val videoDuration = getVideoDuration().takeIf { it > 1 } ?: Long.MAX_VALUE
        val startTimeValue = startTimeValue
        var endTime = endTimeValue
        // A value of 0 or less means no end was set, so the whole video is used. If a maximum
        // length exists, this getter also stores the limited end.
        if (endTime <= 0) {
            endTime = getVideoDuration()
            if (maximumVideoLengthInNanosecondsValue != -1L) {
                setEndTimeLimited(endTime)
            }
        }
        // The end is kept between start + minimum length and start + getMinimalStartTime(), each
        // capped at the duration. Example: start 2 s, minimum 0.5 s, maximum 3 s, duration 20 s,
        // end unset gives 20 s clamped to 5 s.
        return endTime.clamp(
                (startTimeValue + getMinimalVideoLength()).atMost(videoDuration),
                (startTimeValue + getMinimalStartTime()).atMost(videoDuration))
    }

    /**
     * The maximum video length clamped between the minimal video length
     * and the video duration, or the video duration if no maximum is set.
     *
     * @see setTrim
     */
    fun getMinimalStartTime(): Long {
        val maximumVideoLength = maximumVideoLengthInNanosecondsValue
        // A maximum of 0 or less, including the default -1, means no limit, so the full duration
        // applies.
        return if (maximumVideoLength > 0)
            maximumVideoLength.clamp(minimalVideoLengthValue, getVideoDuration()) else
                getVideoDuration()
    }

    /**
     * Return the minimum video length.
     * <p>
     * The minimal video length is by default 500ms
     *
     * @return minimal video length
     */
    fun getMinimalVideoLength(): Long =
            minimalVideoLengthValue

    /**
     * The Starttime in nanoseconds where video is really starting after the
     * start trimming is inner the limited range.
     * <p>
     * This might take care of end shifting or
     * minimal video length or the maximum time range
     *
     * @return in the trim clamped start time
     */
    fun getClampedStartTime(): Long {
        // The start window depends on the current end, so changing the end can move the clamped
        // start.
        val trimEndTime = getTrimEndTime()

        return startTimeValue.clamp(
                (trimEndTime - getMinimalStartTime()).atLeast(0L),
                (trimEndTime - getMinimalVideoLength()).atLeast(0L))
    }

    /**
     * @return the length of the trimmed part, `getDuration() - getClampedStartTime()`
     */
    fun getTrimmedDuration(): Long =
            getDuration() - getClampedStartTime()

    /**
     * Get the video duration.
     *
     * @return  the known Video duration
     */
    fun getVideoDuration(): Long =
            getStateModel(VideoState::class.java).getDurationInNanos()

    fun setEndTimeLimited(endTime: Long) {
        // A value of 0 or less is stored unclamped and resets to the full duration; it is written
        // only when it differs.
        if (endTime <= 0) {
            if (endTimeValue != endTime) endTimeValue = endTime
            return
        }

        // endTime have to be > 0
        if (allowEndFrameShiftingValue) {
            // The start is fixed at its current clamped value before the unclamped end is stored.
            startTimeValue = getClampedStartTime()
            endTimeValue = endTime
        } else {
            val startTime = startTimeValue
            // As in getTrimEndTime, a duration of 1 or less is treated as unknown and removes the
            // cap.
            val videoDuration = getVideoDuration().takeIf { it > 1 } ?: Long.MAX_VALUE
            endTimeValue = endTime.clamp(
                    (startTime + getMinimalVideoLength()).atMost(videoDuration),
                    (startTime + getMinimalStartTime()).atMost(videoDuration))
        }
    }

    /**
     * Sets the trim settings of a TrimSettings instance
     * <p>
     * The minimal video length is by default 500ms
     *
     * @param starTime of the trim in the unit TimeUnit
     * @param duration of the the video in the unit TimeUnit
     * @param unit     of the given starTime and duration
     */
    fun setTrim(starTime: Long, duration: Long, unit: TimeUnit) {
        val startTimeNS = convertTime(starTime, unit, TimeUnit.NANOSECONDS)
        val lengthNS = convertTime(duration, unit, TimeUnit.NANOSECONDS)

        // Pulls the start back so start + length fits the video. Example: duration 10 s, start 9
        // s, length 3 s gives start 7 s and end 10 s.
        val startValue = startTimeNS.atMost(getVideoDuration() - lengthNS)

        startTimeValue = startValue
        setEndTimeLimited(startValue + lengthNS)
    }

    /**
     * Android rebuilds TrimSettings from a parcel through this static CREATOR field.
     */
    companion object {

        /**
         * @suppress
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrimSettings> {
            /**
             * @suppress
             */
            override fun createFromParcel(source: Parcel): TrimSettings {
                return TrimSettings(source)
            }

            /**
             * @suppress
             */
            override fun newArray(size: Int): Array<TrimSettings?> {
                return arrayOfNulls(size)
            }
        }
    }

    /** Events from settings objects will be thrown by this event constant class.  */
    @ImglyEvents
    object Event
}
