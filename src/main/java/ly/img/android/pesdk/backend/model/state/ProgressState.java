/*
 * Tracks whether a load or an export is running, using atomic flags, and tracks export progress
 * through a LevelProgress. Each start or finish method uses compareAndSet, so only a real
 * transition posts its event and a repeated call does nothing. Finishing also resets the progress.
 * Progress updates post EXPORT_PROGRESS and, when a listener is set, schedule a main-thread
 * callback that reports the progress value current when it runs.
 */
package ly.img.android.pesdk.backend.model.state;

import java.util.concurrent.atomic.AtomicBoolean;

import ly.img.android.pesdk.annotations.ImglyEvents;
import ly.img.android.pesdk.backend.model.state.manager.ImglyState;
import ly.img.android.pesdk.utils.LevelProgress;
import ly.img.android.pesdk.utils.ThreadUtils;

public class ProgressState extends ImglyState {
  private AtomicBoolean exporting = new AtomicBoolean(false);
  private AtomicBoolean loading = new AtomicBoolean(false);
  private AtomicBoolean pending = new AtomicBoolean(false);

  private LevelProgress progress = new LevelProgress();

  private ThreadUtils.MainThreadRunnable progressRunnable = new ThreadUtils.MainThreadRunnable() {
    @Override
    public void run() {
      // Copies the field once so a listener cleared after the null check is never called; the
      // progress is read at run time, so quick successive updates may report only the latest
      // value.
      OnResultSaveProgress resultSaveProgress = ProgressState.this.resultSaveProgress;
      if (resultSaveProgress != null) {
        resultSaveProgress.onSaveProgress(ProgressState.this.getProgress());
      }
    }
  };
  private OnResultSaveProgress resultSaveProgress = null;

  public float getProgress() {
    return progress.getProgress();
  }

  public boolean isExporting() {
    return exporting.get();
  }

  public boolean isLoading() {
    return loading.get();
  }

  /**
   * Should be called to signal that the exporting is finished
   */
  public synchronized void finishExport() {
    // Posts EXPORT_FINISH before resetting the progress, so listeners reacting to the event still
    // see the final value.
    if (exporting.compareAndSet(true, false)) {
      notifyChanged("ProgressState.EXPORT_FINISH");
      progress.reset();
    }
  }

  /**
   * Should be called to signal that the exporting is starting
   */
  public void startExport() {
    if (exporting.compareAndSet(false, true)) {
      notifyChanged("ProgressState.EXPORT_START");
    }
  }

  /**
   * Should be called to signal that the loading is finished
   */
  public void finishLoading() {
    if (loading.compareAndSet(true, false)) {
      notifyChanged("ProgressState.LOADING_FINISH");
      progress.reset();
    }
  }

  /**
   * Should be called to signal that the loading is starting
   */
  public void startLoading() {
    if (loading.compareAndSet(false, true)) {
      notifyChanged("ProgressState.LOADING_START");
    }
  }

  /**
   * Signal the progress of the saving.
   */
  public void setExportProgress(int currentProgressStep, int stepCount, int max) {
    // The int arguments are widened to long and handled by updateExportProgress.
    updateExportProgress(currentProgressStep, stepCount, max);
  }

  /**
   * Signal the progress of the saving.
   */
  public void updateExportProgress(int currentProgressStep, long stepCount, long max) {
    progress.updateProgress(currentProgressStep, stepCount, max);
    notifyChanged("ProgressState.EXPORT_PROGRESS");
    // The listener is checked here to avoid posting to the main thread at all, and again inside
    // the runnable because it may change in between.
    if (this.resultSaveProgress != null) {
      ThreadUtils.runOnMainThread(progressRunnable);
    }
  }

  public void setResultSaveProgress(OnResultSaveProgress resultSaveProgress) {
    this.resultSaveProgress = resultSaveProgress;
  }

  @ImglyEvents
  public static final class Event {
  }

  public interface OnResultSaveProgress {
    void onSaveProgress(float progress);
  }
}
