/*
 * Coordinates exporting the edited result: it works out the export format, prepares the output
 * Uri, then renders and reports the result. The export format and output Uri are cached on this
 * state, so prepareOutputUri (which resets both) is expected to run before saveResult. saveResult
 * has two paths: with an on-screen ground it stores the callback and turns on background
 * rendering, and finishExport later delivers the result on the main thread. Without a ground it
 * renders headlessly in a GL context, looping until the volatile exporting flag is cleared.
 * finishExport clears that flag, publishes gallery outputs and sends EXPORT_DONE.
 */
package ly.img.android.pesdk.backend.model.state

import android.app.Activity
import android.content.Context
import android.net.Uri
import ly.img.android.IMGLYProduct
import ly.img.android.R
import ly.img.android.opengl.canvas.GlObject
import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.decoder.ImageFileFormat
import ly.img.android.pesdk.backend.model.constant.ExportFormat
import ly.img.android.pesdk.backend.model.constant.OutputType
import ly.img.android.pesdk.backend.model.state.manager.ImglyState
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.operator.rox.RoxOperation
import ly.img.android.pesdk.backend.operator.rox.RoxOperator
import ly.img.android.pesdk.backend.operator.rox.saver.AbstractRoxSaver
import ly.img.android.pesdk.utils.ResourceUtils
import ly.img.android.pesdk.utils.StorageUtils
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.pesdk.utils.Trace
import java.io.File
import java.io.IOException

class EditorSaveState : ImglyState() {

  /**
   * Set only on the ground path of saveResult; finishExport hands the result to it on the main
   * thread and then clears it.
   */
  private var resultCallback: OnResultSaved? = null

  /**
   * Uri where the export result is saved.
   */
  var outputUri: Uri? = null
  /**
   * This is the save operator for final image results
   */
  var saver: AbstractRoxSaver? = null

  /**
   * Volatile so that the headless render loop in saveResult sees the write made by finishExport.
   */
  @Volatile
  private var exporting = false
  /**
   * Cached result of resolveExportFormat; reset sets it to null so the next resolve reads
   * SaveSettings again.
   */
  private var exportFormat: ExportFormat? = ExportFormat.AUTO

  /**
   * Reloaded from the resource array on every access.
   */
  val operationClasses: Array<Class<RoxOperation>>
    get() {

      return ResourceUtils.recursiveClassArrayLoad(
          R.array.imgly_export_operations,
          RoxOperation::class.java)
    }

  /**
   * True while an export is running.
   */
  val isExporting: Boolean
    get() = exporting

  interface OnResultSaved {
    fun onResultSaved(stateHandler: StateHandler, inputPath: Uri?, outputPath: Uri?)
  }

  /**
   * Example: with SaveSettings on AUTO and a GIF image source, the result is IMAGE_PNG, and it is
   * stored so later calls skip these lookups until reset.
   */
  fun resolveExportFormat(): ExportFormat {
    if (exportFormat == null) {
      exportFormat = getStateModel(SaveSettings::class.java).exportFormat
    }
    if (exportFormat == ExportFormat.AUTO) {
      val loadState = getStateModel(LoadState::class.java)

      exportFormat = if (loadState.sourceType != LoadState.SourceType.IMAGE) {
        ExportFormat.VIDEO_MP4
      } else {
        // A missing image source or an unrecognised format falls through to JPEG.
        when (loadState.getImageSource()?.imageFormat ?: ImageFileFormat.UNSUPPORTED) {
          ImageFileFormat.PNG -> ExportFormat.IMAGE_PNG
          ImageFileFormat.JPEG -> ExportFormat.IMAGE_JPEG
          ImageFileFormat.GIF -> ExportFormat.IMAGE_PNG
          else -> ExportFormat.IMAGE_JPEG
        }
      }


      // An alpha source overrides the choice made above with PNG.
      if (getStateModel(EditorShowState::class.java).hasAlphaSource) {
        exportFormat = ExportFormat.IMAGE_PNG
      }
    }

    return exportFormat!!
  }

  /**
   * Return true if something has changed to the source image
   */
  fun hasModifications(excludeTrim: Boolean): Boolean {
    // ORs together checks for several settings types looked up by class name. Any single match
    // makes the result true.
    var hasChange = false
    hasChange = hasChange or hasObservableByName("ly.img.android.pesdk.backend.model.state.TransformSettings")
    hasChange = hasChange or hasObservableByName("ly.img.android.pesdk.backend.model.state.FilterSettings")
    hasChange = hasChange or hasObservableByName("ly.img.android.pesdk.backend.model.state.FocusSettings")
    hasChange = hasChange or hasObservableByName("ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings")
    hasChange = hasChange or hasObservableByName("ly.img.android.pesdk.backend.model.state.AudioOverlaySettings")
    hasChange = hasChange or hasObservableByName("ly.img.android.pesdk.backend.model.state.BackgroundRemovalSettings")
    // Video composition counts only for VESDK.
    if (getProduct() == IMGLYProduct.VESDK) {
      hasChange = hasChange or hasObservableByName("ly.img.android.pesdk.backend.model.state.VideoCompositionSettings")
    }
    // When excludeTrim is true, trimming alone does not count as a change.
    if (!excludeTrim) {
      hasChange = hasChange or hasObservableByName("ly.img.android.pesdk.backend.model.state.TrimSettings")
    }
    hasChange = hasChange or hasObservable(LayerListSettings::class.java)

    return hasChange
  }

  /**
   * Finishes the export, hands the result to the callback on the main thread
   * and sends the EditorSaveState.EXPORT_DONE event.
   */
  fun finishExport() {
    // Source, Uri and handler are captured now, so the main-thread runnable reports the values as
    // they are at finish time.
    if (resultCallback != null) {
      val sourceUri = getStateModel(LoadSettings::class.java).source
      val resultUri = outputUri
      val finalStateHandler = handler

      ThreadUtils.runOnMainThread(object : ThreadUtils.MainThreadRunnable() {
        override fun run() {
          resultCallback?.onResultSaved(finalStateHandler, sourceUri, resultUri)
          // Cleared after delivery so that a later finishExport does not call the same callback
          // again.
          this@EditorSaveState.resultCallback = null
        }
      })
    }
    // Clearing the flag is what ends the do-while render loop in the headless path of saveResult.
    exporting = false
    val uri = outputUri
    // Gallery publishing happens only when an output Uri was actually produced.
    if (getStateModel(SaveSettings::class.java).outputType === OutputType.GALLERY_URI && uri != null) {
      StorageUtils.publishToGallery(uri)
    }

    notifyChanged("EditorSaveState.EXPORT_DONE")
  }

  fun prepareOutputUri(activity: Activity, onError: () -> Unit, onSuccess: () -> Unit) {
    // Resetting first drops any cached format and Uri, so the output is derived from the current
    // SaveSettings.
    this.reset()

    val settings = getStateModel(SaveSettings::class.java)
    when (settings.outputType) {
      // Example: a JPEG export creates a temp file named with the prefix imgly_ and the JPEG
      // extension; an IOException reports onError instead.
      OutputType.TEMP -> {
        val extension = resolveExportFormat().fileExtension

        try {
          val f = File.createTempFile("imgly_", extension)

          outputUri = Uri.fromFile(f)
          onSuccess.invoke()
        } catch (e: IOException) {
          e.printStackTrace()
          onError.invoke()
        }

      }
      OutputType.USER_URI -> {
        outputUri = settings.outputUri

        onSuccess.invoke()
      }
      OutputType.GALLERY_URI -> {
        val format = resolveExportFormat()
        val subDirectory = settings.outputDirectory ?: ""
        // When no prefix is set, the current time in milliseconds is used as the name before
        // formatting.
        val fileName = SaveSettings.fileNameFormatter.invoke(settings.outputFilePrefix ?: System.currentTimeMillis().toString())

        // The Uri arrives through a callback; a null Uri is reported through onError.
        StorageUtils.createOutputUri(activity, format, subDirectory, fileName) {
          outputUri = it
          if (outputUri == null) {
            onError.invoke()
          } else {
            onSuccess.invoke()
          }
        }
      }
      else -> {
      }
    }
  }

  fun reset() {
    outputUri = null
    exportFormat = null
  }

  /**
   * Wraps the lambda in an OnResultSaved and passes no progress listener.
   */
  fun saveResult(context: Context?, callback: (StateHandler, Uri?, Uri?) -> Unit) {
    saveResult(context, object : EditorSaveState.OnResultSaved {
      override fun onResultSaved(stateHandler: StateHandler, inputPath: Uri?, outputPath: Uri?) {
        callback.invoke(stateHandler, inputPath, outputPath)
      }
    }, null)
  }

  fun saveResult(context: Context?, callback: OnResultSaved, progress: ProgressState.OnResultSaveProgress?) {
    exporting = true
    notifyChanged("EditorSaveState.EXPORT_START")

    // With a ground present, rendering is left to the running editor and the stored callback is
    // invoked from finishExport.
    val editorShowState = getStateModel(EditorShowState::class.java)
    val ground = editorShowState.ground
    if (ground != null) {
      this.resultCallback = callback
      val state = progress;
      if (state != null) {
        getStateModel(ProgressState::class.java).setResultSaveProgress(state)
      }

      ground.enableBackgroundRender()

    } else {

      // The headless path passes the callback to the runnable directly rather than storing it.
      this.resultCallback = null
      // Asserts that the caller is off the main thread before the headless rendering is queued.
      ThreadUtils.assertNotOnMainThread()
      GlObject.runInGlContext(Runnable {
        // Reuses this state's handler, or builds a new one from the settings holder.
        val handler = this@EditorSaveState.handler ?: StateHandler(context, settingsHolder as SettingsList)

        val loadState = handler[LoadState::class]

        loadState.loadSource()
        // A fixed 1000 by 1000 size is set so the headless renderer has dimensions to work with.
        handler[EditorShowState::class].changeSize(0, 0, 1000, 1000)

        val roxOperator = RoxOperator(handler, true)

        // Sets the RoxOperations to export
        roxOperator.setExportOperations(*operationClasses)

        if (progress != null) {
          handler[ProgressState::class].setResultSaveProgress(progress)
        }

        handler[ProgressState::class].startExport()

        Trace.log("Renderer", "start rendering")
        // Renders at least one frame, then keeps rendering until the exporting flag is cleared.
        do {
          Trace.log("Renderer", "render frame")
          roxOperator.render(false)
          Trace.log("Renderer", "after render frame")
        } while (isExporting)

        Trace.log("Renderer", "render done")

        // Source and output Uri are read after rendering, so the callback gets their final values.
        val source2 = handler[LoadSettings::class].source
        val outputUri = this@EditorSaveState.outputUri

        ThreadUtils.runOnMainThread(object : ThreadUtils.MainThreadRunnable() {
          public override fun run() {
            callback.onResultSaved(handler, source2, outputUri)
            // Called after the callback has run.
            ThreadUtils.finishMainThreadTask()
          }
        })
      })
    }
  }

  @ImglyEvents
  object Event

}
