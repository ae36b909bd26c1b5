/*
 * Turns the editor's current state into an encoded video file. startExport works out the export
 * width, height, frame rate and bit rate from the transform, save and composition settings. It
 * then builds either a NativeVideoEncoder, for a single part that may be fast-trimmed, or a
 * NativeCompositionVideoEncoder that is fed rendered GL textures. After startChunkBench starts the
 * encoder, processChunk is called repeatedly: it either drains timestamps from the native encoder
 * or renders and encodes one frame per call. Progress is reported to ProgressState from the main
 * thread while progressUpdateEnabled is true, and finishingExport closes the encoder.
 */
package ly.img.android.pesdk.backend.operator.rox.saver

import androidx.annotation.Keep
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.decoder.VideoSource
import ly.img.android.pesdk.backend.encoder.video.NativeCompositionVideoEncoder
import ly.img.android.pesdk.backend.encoder.video.NativeVideoEncoder
import ly.img.android.pesdk.backend.encoder.video.VideoEncoder
import ly.img.android.pesdk.backend.model.state.EditorSaveState
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.ProgressState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings
import ly.img.android.pesdk.backend.model.state.VideoEditorSaveSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.backend.operator.rox.RoxSaveOperation
import ly.img.android.pesdk.kotlin_extension.atLeast
import ly.img.android.pesdk.kotlin_extension.roundToStep
import ly.img.android.pesdk.utils.ThreadUtils

@Keep
class RoxSaverVideo @Keep constructor(saveOperation: RoxSaveOperation) : AbstractRoxSaver(saveOperation) {

  /**
   * Each state model is fetched from stateHandler on first access, not when the saver is
   * constructed.
   */
  private val loadState: LoadState by lazy { stateHandler.getStateModel(LoadState::class.java) }
  private val showState: EditorShowState by lazy { stateHandler.getStateModel(EditorShowState::class.java) }
  private val saveState: EditorSaveState by lazy { stateHandler.getStateModel(EditorSaveState::class.java) }
  private val videoState: VideoState by lazy { stateHandler.getStateModel(VideoState::class.java) }
  private val trimSettings: TrimSettings by lazy { stateHandler.getStateModel(TrimSettings::class.java) }
  private val loadSettings: LoadSettings by lazy { stateHandler.getStateModel(LoadSettings::class.java) }
  private val progressState: ProgressState by lazy { stateHandler.getStateModel(ProgressState::class.java) }
  private val transformSettings: TransformSettings by lazy { stateHandler.getStateModel(TransformSettings::class.java) }
  private val videoSaveSettings: VideoEditorSaveSettings by lazy { stateHandler.getStateModel(VideoEditorSaveSettings::class.java) }
  private val videoCompositionSettings: VideoCompositionSettings by lazy { stateHandler.getStateModel(VideoCompositionSettings::class.java) }

  private var previewTexture: GlTexture? = null

  /**
   * Stays UNSET until startExport runs; the encoder is built from these values.
   */
  private var exportWidth = UNSET
  private var exportHeight = UNSET
  private var exportFPS = UNSET

  /**
   * Assigned only in startExport, so calling finishingExport, processChunk or the chunk-bench
   * methods earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var videoEncoder: VideoEncoder

  var progressTime: Long = 0L
  var progressDuration: Long = 0L
  /**
   * The last progress fraction seen and when it last changed; doUpdateProgress uses them to detect
   * a stalled export.
   */
  var lasUpdatedProgress: Float = 0f
  var lasUpdateChangeTime = 0L
  @Volatile
  var progressUpdateEnabled = false
    set(value) {
      // Only a false-to-true change resets the stall timer and starts the polling loop, so setting
      // true again while it is running never starts a second loop.
      if (value && !field) {
        field = true
        lasUpdateChangeTime = System.currentTimeMillis()
        doUpdateProgress()
      } else {
        field = value
      }
    }

  private var allowFastTrim = true

  /**
   * Posts a block to the main thread that reports progress and then calls this method again, so it
   * polls until progressUpdateEnabled is cleared.
   */
  private fun doUpdateProgress() {
    if (progressUpdateEnabled) {
      ThreadUtils.runOnMainThread {
        val start = trimSettings.clampedStartTime
        val end = trimSettings.trimEndTime
        // Uses the trim end if it is positive, otherwise the full video duration. The result is
        // kept at least 1 so the division below cannot divide by zero; for example, start 2 s with
        // no trim end on a 10 s video gives 8 s in nanoseconds.
        progressDuration = ((end.takeIf { it > 0 } ?: videoState.durationInNanos) - start)
            .atLeast(1L)
        val progress = (progressTime - start).toFloat() / progressDuration
        progressState.updateExportProgress(0, progressDuration, progressTime)
        // If progress has not moved for more than 5000 ms, polling stops and the export is marked
        // finished.
        if (lasUpdatedProgress == progress) {
          if (System.currentTimeMillis() - lasUpdateChangeTime > 5000L) {
            progressUpdateEnabled = false
            progressState.finishExport()
          }
        } else {
          lasUpdatedProgress = progress
          lasUpdateChangeTime = System.currentTimeMillis()
        }
        doUpdateProgress()
      }
    }
  }

  @Keep
  override fun finishingExport() {
    videoEncoder.finish()
  }

  @Keep
  override fun interruptChunkBench() {
    // Only an encoder whose native side is not running is cancelled; the last rendered frame is
    // then pushed to the preview and the reference is dropped.
    if (!videoEncoder.isNativeRunning) {
      videoEncoder.cancel()
    }
    previewTexture?.let {
      updatePreviewTexture(it)
    }
    previewTexture = null
  }

  override fun onGlContextCreated() {
    super.onGlContextCreated()
    // The GL context can exist before startExport has built an encoder, and only the composition
    // encoder needs GL setup.
    if (::videoEncoder.isInitialized) {
      (videoEncoder as? NativeCompositionVideoEncoder)?.initGlContext()
    }
  }

  override fun onGlContextDestroyed() {
    // Losing the GL context during an export stops the progress loop, marks the export finished
    // and finishes the encoder.
    if (progressUpdateEnabled) {
      progressUpdateEnabled = false
      progressState.finishExport()
      finishingExport()
    }
  }

  @Keep
  override fun processChunk(iterationStep: Int): ProcessResult {
    val start = trimSettings.clampedStartTime
    // On the native path, readNextTime is read until it returns a negative value, which leaves
    // progressTime at the latest timestamp reported in this call.
    if (videoEncoder.isNativeRunning) {
      try {
        var time = videoEncoder.readNextTime()
        while (time >= 0) {
          progressTime = time - start
          time = videoEncoder.readNextTime()
        }
      } catch (e: IllegalStateException) {
        // A failed native read disables fast trim and rebuilds the encoder through startExport,
        // which then takes the composition path. PROCESSING keeps the chunk loop going.
        allowFastTrim = false
        startExport()
        return ProcessResult.PROCESSING
      }
      return ProcessResult.DONE
    }
    if (videoState.isPreviewEnabled) {
      // The crop rect is recycled right after the tile request. If no tile is returned, INIT_PHASE
      // is returned so the same frame is tried again.
      val rect = showState.cropRectFromSettings
      val previewTexture = requestTile(rect)
      rect.recycle()
      if (previewTexture != null) {
        this.previewTexture = previewTexture
        progressTime = videoState.presentationTime
        videoEncoder.encodeTexture(previewTexture)
        videoState.requestNextFrame()
        return ProcessResult.PROCESSING
      }
    } else {
      // With preview disabled there are no frames left to render, so progress stops and the export
      // ends.
      progressUpdateEnabled = false
      return ProcessResult.DONE
    }
    return ProcessResult.INIT_PHASE
  }

  @Keep
  override fun startChunkBench() {
    // Skips start when the native encoder is already running, so repeated bench starts do not
    // restart it.
    if (!videoEncoder.isNativeRunning) {
      videoEncoder.start()
    }
  }

  @Keep
  override fun startExport() {
    // Size priority: a valid fixed aspect from the transform, then the crop rect size when the
    // export size is auto, then the configured export size.
    if (transformSettings.resolveAspect().isValid) {
      exportWidth = transformSettings.resolveAspect().width
      exportHeight = transformSettings.resolveAspect().height
    } else if (videoSaveSettings.exportSize2.isAuto) {
      showState.cropRectFromSettings.let { rect ->
        exportWidth = rect.width.roundToInt()
        exportHeight = rect.height.roundToInt()
        rect.recycle2()
      }
    } else {
      exportWidth = videoSaveSettings.exportSize2.width
      exportHeight = videoSaveSettings.exportSize2.height
    }

    // The limit is applied only when its width is above 1. The longer crop side is rounded with
    // roundToStep using the limit width, and the other side is derived from the aspect ratio. The
    // derived side is capped at the limit height: for example, a landscape width of 1920 at 16:9
    // gives a height of 1080, and a limit height of 720 turns this into 1280×720.
    videoSaveSettings.exportSizeLimit.let { exportSizeLimit ->
      if (exportSizeLimit.width > 1) {
        showState.cropRectFromSettings.let { rect ->
          val aspectRatio = rect.width / rect.height
          if (rect.width > rect.height) {
            exportWidth = roundToStep(rect.width.roundToInt(), exportSizeLimit.width)
            exportHeight = (exportWidth / aspectRatio).roundToInt()
            if (exportHeight > exportSizeLimit.height) {
              exportHeight = exportSizeLimit.height
              exportWidth = (exportHeight * aspectRatio).roundToInt()
            }
          } else {
            exportHeight = roundToStep(rect.height.roundToInt(), exportSizeLimit.width)
            exportWidth = (exportHeight * aspectRatio).roundToInt()
            if (exportWidth > exportSizeLimit.height) {
              exportWidth = exportSizeLimit.height
              exportHeight = (exportWidth / aspectRatio).roundToInt()
            }
          }
          rect.recycle2()
        }
      }
    }

    // -1 means the frame rate is taken from the source, 60 fps if it is unknown
    exportFPS = (videoSaveSettings.exportFrameRate2.takeIf { it != -1 }
      ?: loadState.videoSource?.fetchFormatInfo()?.frameRate
      ?: 60.0).toInt()

    // An IllegalStateException while building the encoder is retried once with fast trim disabled;
    // if fast trim is already off, it is rethrown.
    try {
      val parts = videoCompositionSettings.parts
      val outputUri = saveState.outputUri
            ?: throw RuntimeException("SaveState outputUri must be set")

      val trimStartTime = trimSettings.clampedStartTime
      // Falls back from the trim end to the video duration and then to the first part's duration,
      // using the first fallback that is positive.
      val trimEndTime = trimSettings.trimEndTime.takeIf { it > 0 }
        ?: videoState.durationInNanos.takeIf { it > 0L }
        ?: parts.first().duration

      // Bit rate priority: bits per pixel × width × height × fps, then a positive configured bit
      // rate, then the source bit rate scaled to the export pixels and frame rate, and finally
      // 0.08 bits per pixel. For example, 1280×720 at 30 fps with the last fallback gives
      // 2,211,840.
      val exportBitRate: Int =
            videoSaveSettings.bitsPerPixel2?.let { pp ->
              (pp * exportWidth * exportHeight * exportFPS).roundToInt()
            } ?: videoSaveSettings.bitRate2?.takeIf { it > 0 } ?: parts.firstOrNull()?.let {
              it.videoSource?.let { videoSource ->
                val sourceBitrate = videoSource.fetchBitrate()
                val formatInfo = videoSource.fetchFormatInfo()
                // Scaling is skipped when the source bit rate is unknown or there is no format
                // info. A -1 result is then discarded by the check below, which moves on to the
                // next fallback.
                val lookAtBitrate = if (sourceBitrate > 0 && formatInfo != null) {
                  (sourceBitrate / formatInfo.size.pixelCount() / formatInfo.frameRate * exportWidth * exportHeight * exportFPS)
                      .roundToInt()
                } else {
                  -1
                }

                lookAtBitrate.takeIf { lookAt ->
                  lookAt > 0
                }
              }
            } ?: (exportWidth * 0.08f * exportHeight * exportFPS).roundToInt()

      val mimeType = saveState.resolveExportFormat().mimeType
      val iFrameIntervalInSeconds = videoSaveSettings.iFrameIntervalInSeconds2
      val isEmptySource = loadState.videoSource?.sourceType == VideoSource.SOURCE_TYPE.EMPTY
      // Fast trim requires the saved setting, no editor modifications, a source that is not empty,
      // and no earlier failed attempt.
      val useFastTrim = allowFastTrim && videoSaveSettings.isAllowFastTrim && !saveState.hasModifications(videoSaveSettings.isAllowFastTrim) && !isEmptySource
      videoEncoder =
            if (parts.size == 1 && useFastTrim) {
              // The requested trim range is intersected with the part's own trim range.
              NativeVideoEncoder(
                  videoSource = parts[0].videoSource,
                  outputUri = outputUri,
                  orientation = loadState.videoSource?.fetchFormatInfo()?.rotation ?: 0,
                  width = exportWidth,
                  height = exportHeight,
                  frameRate = exportFPS,
                  bitRate = exportBitRate,
                  outputMimeType = mimeType,
                  trimStartTime = max(trimStartTime, parts[0].trimStartTime),
                  trimEndTime = min(trimEndTime, parts[0].trimEndTime),
                  iFrameIntervalInSeconds = iFrameIntervalInSeconds,
                  allowFastTrim = true,
                  muted = trimSettings.muted2,
                  setLocation = videoSaveSettings.isAllowOrientationMatrixMetadata
              )
            } else {
              // Multiple parts, or any case without fast trim, go through GL rendering with the
              // composition encoder.
              NativeCompositionVideoEncoder(
                  stateHandler,
                  outputUri = outputUri,
                  width = exportWidth,
                  height = exportHeight,
                  frameRate = exportFPS,
                  bitRate = exportBitRate,
                  outputMimeType = mimeType,
                  trimStartTime = trimStartTime,
                  trimEndTime = trimEndTime,
                  iFrameIntervalInSeconds = iFrameIntervalInSeconds,
                  muted = trimSettings.muted2,
                  setLocation = videoSaveSettings.isAllowOrientationMatrixMetadata
              )
            }
    } catch (e: IllegalStateException) {
      if (!allowFastTrim) {
        throw e
      }
      allowFastTrim = false
      startExport()
    }
    // Enabled only after the encoder is built; this starts the progress polling loop.
    progressUpdateEnabled = true
  }

  companion object {
    /**
     * 0 marks an export dimension or frame rate that has not been computed yet.
     */
    const val UNSET = 0
  }
}
