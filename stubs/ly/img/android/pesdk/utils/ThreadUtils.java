// Stand-in for the photo-editor SDK's thread helpers: the main thread, one worker queue and the
// GL thread stand-in.
package ly.img.android.pesdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ly.img.android.opengl.egl.GLThread;

/**
 * Runs tasks on the main thread, on a single worker queue, or on the GL thread.
 */
public class ThreadUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Worker worker = new Worker();
    private static GLThread glThread;
    private static int glRenderUsers = 0;

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** Runs at once when called on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** Always posts to the main thread, even when called on it. */
    public static void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** Marks the end of a main-thread task started by a headless export; nothing to release here. */
    public static void finishMainThreadTask() {
    }

    public static void assertNotOnMainThread() {
        if (isMainThread()) {
            throw new IllegalStateException("This must not run on the main thread");
        }
    }

    public static Worker getWorker() {
        return worker;
    }

    /** The GL thread, started on first use and again after it has ended. */
    public static synchronized GLThread getGlThread() {
        if (glThread == null || !glThread.isAlive()) {
            glThread = new GLThread();
            glThread.start();
        }
        return glThread;
    }

    /** An editor activity starts using the GL thread. */
    public static synchronized void acquireGlRender() {
        glRenderUsers++;
    }

    /** An editor activity stops using the GL thread; the last one ends it. */
    public static synchronized void saveReleaseGlRender() {
        if (glRenderUsers > 0 && --glRenderUsers == 0 && glThread != null) {
            glThread.quit();
            glThread = null;
        }
    }

    /** Runs tasks one after another on one background thread. */
    public static class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();
        private final HashMap<String, ReplaceThreadRunnable> pendingReplace = new HashMap<>();

        public void addTask(Runnable task) {
            executor.execute(task);
        }

        /** Queues the task unless one with the same id is waiting; that one is then replaced. */
        synchronized void addReplaceTask(final ReplaceThreadRunnable task) {
            boolean queued = pendingReplace.containsKey(task.id);
            pendingReplace.put(task.id, task);
            if (!queued) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ReplaceThreadRunnable latest;
                        synchronized (Worker.this) {
                            latest = pendingReplace.remove(task.id);
                        }
                        if (latest != null) {
                            latest.run();
                        }
                    }
                });
            }
        }
    }

    /** A task for the main thread; invoke() runs it there. */
    public abstract static class MainThreadRunnable implements Runnable {
        public void invoke() {
            ThreadUtils.runOnMainThread(this);
        }

        /** Runs it on the main thread: now if this is the main thread, else posted there. */
        public void runOnMainThread() {
            ThreadUtils.runOnMainThread(this);
        }
    }

    /** A task for the worker queue, in order with the others; invoke() queues it. */
    public abstract static class SequencedThreadRunnable implements Runnable {
        protected final String groupId;

        public SequencedThreadRunnable(String groupId) {
            this.groupId = groupId;
        }

        public void invoke() {
            worker.addTask(this);
        }
    }

    /** A worker task of which only the newest waiting run is kept, by id. */
    public abstract static class ReplaceThreadRunnable implements Runnable {
        final String id;

        public ReplaceThreadRunnable(String id) {
            this.id = id;
        }

        public void invoke() {
            worker.addReplaceTask(this);
        }

        public void runAsync() {
            invoke();
        }
    }

    /** Lets one thread wait, busy, for a value that another thread hands over. */
    public static class HotWaitThreadSync {
        private volatile boolean locked = false;
        private volatile Object value;

        public void lock() {
            locked = true;
        }

        public void unlock(Object value) {
            this.value = value;
            locked = false;
        }

        public Object waitForUnlock() {
            while (locked) {
                Thread.yield();
            }
            return value;
        }
    }
}
