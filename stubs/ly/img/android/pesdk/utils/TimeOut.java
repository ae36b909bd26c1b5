// Stand-in for the photo-editor SDK's main-thread timer.
package ly.img.android.pesdk.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls its callback with its tag on the main thread once a timeout has passed without a restart.
 */
public class TimeOut<T> {
    private final T tag;
    private Callback<T> callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fire = new Runnable() {
        @Override
        public void run() {
            Callback<T> c = callback;
            if (c != null) {
                c.onTimeout(tag);
            }
        }
    };

    public TimeOut(T tag) {
        this.tag = tag;
    }

    public TimeOut<T> setCallback(Callback<T> callback) {
        this.callback = callback;
        return this;
    }

    /** Starts the timeout unless one is already running. */
    public void startTimeout(int milliseconds) {
        if (!handler.hasCallbacks(fire)) {
            handler.postDelayed(fire, milliseconds);
        }
    }

    /** Starts the timeout again from now. */
    public void restart(int milliseconds) {
        handler.removeCallbacks(fire);
        handler.postDelayed(fire, milliseconds);
    }

    public interface Callback<T> {
        void onTimeout(T tag);
    }
}
