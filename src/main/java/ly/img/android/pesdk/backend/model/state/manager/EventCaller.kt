/*
 * Dispatches one named event to three wrapper sets: synchronous wrappers run at once on the
 * calling thread, while worker-thread and main-thread wrappers are scheduled. Scheduling is
 * coalesced with atomic flags, kept separately for normal and revert calls, so repeated calls
 * before a run trigger one pass. Each pass clears its flag before iterating, so a call arriving
 * mid-pass schedules a follow-up instead of being lost.
 */
package ly.img.android.pesdk.backend.model.state.manager

import java.util.concurrent.atomic.AtomicBoolean

import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.pesdk.utils.WeakSet

class EventCaller(private val event: String) {

    private val synchronyWrappers = WeakSet<EventCallWrapper>()
    private val mainThreadWrappers = WeakSet<EventCallWrapper>()
    private val workerThreadWrappers = WeakSet<EventCallWrapper>()

    /**
     * Set while a pass is pending and cleared when it starts; a revert call and a normal call
     * never suppress each other because each has its own flag.
     */
    private val mainThreadScheduled = AtomicBoolean(false)
    private val mainThreadRevertScheduled = AtomicBoolean(false)
    private val workerThreadScheduled = AtomicBoolean(false)
    private val workerThreadRevertScheduled = AtomicBoolean(false)

    fun addMainThreadWrapper(obj: EventCallWrapper) {
        mainThreadWrappers.add(obj)
    }

    fun addSynchronyWrapper(obj: EventCallWrapper) {
        synchronyWrappers.add(obj)
    }

    fun addWorkerThreadWrapper(obj: EventCallWrapper) {
        workerThreadWrappers.add(obj)
    }

    /**
     * Each call runs synchronous wrappers first, then worker dispatch, then main-thread dispatch.
     * Example: three non-revert calls before the main thread runs enqueue mainThreadRunnable once,
     * and it calls each main-thread wrapper once.
     */
    fun call(isRevert: Boolean) {
        if (synchronyWrappers.acquire()) {
            try {
                // Walks by index until getOrNull returns null, which ends the loop.
                for (i in 0 until Int.MAX_VALUE) {
                    val wrapper = synchronyWrappers.getOrNull(i) ?: break
                    wrapper.callSynchronyEvent(event, isRevert)
                }
            } finally {
                // Runs in finally, so the set is released even when a wrapper throws.
                synchronyWrappers.release()
            }
        }
        if (isRevert) {
            if (workerThreadRevertScheduled.compareAndSet(false, true)) {
                // Off the main thread, run() executes callWorkerThread directly on the caller's
                // thread; on the main thread the runnable is handed to invoke() instead.
                if (ThreadUtils.isMainThread()) {
                    workerThreadRevertRunnable.invoke()
                } else workerThreadRevertRunnable.run()
            }
        } else {
            if (workerThreadScheduled.compareAndSet(false, true)) {
                if (ThreadUtils.isMainThread()) {
                    workerThreadRunnable.invoke()
                } else workerThreadRunnable.run()
            }
        }
        if (isRevert) {
            if (mainThreadRevertScheduled.compareAndSet(false, true)) {
                ThreadUtils.runOnMainThread(mainThreadRevertRunnable)
            }
        } else {
            if (mainThreadScheduled.compareAndSet(false, true)) {
                ThreadUtils.runOnMainThread(mainThreadRunnable)
            }
        }
    }

    private val mainThreadRunnable = object : ThreadUtils.MainThreadRunnable() {
        override fun run() {
            callMainThread(false)
        }
    }

    private val mainThreadRevertRunnable = object : ThreadUtils.MainThreadRunnable() {
        override fun run() {
            callMainThread(true)
        }
    }

    /**
     * Clearing the flag first means a call() made while this loop runs schedules another pass.
     */
    fun callMainThread(isRevert: Boolean) {
        if (isRevert) {
            mainThreadRevertScheduled.set(false)
        } else {
            mainThreadScheduled.set(false)
        }
        if (mainThreadWrappers.acquire()) {
            try {
                for (i in 0 until Int.MAX_VALUE) {
                    val wrapper = mainThreadWrappers.getOrNull(i) ?: break
                    wrapper.callMainThreadEvent(event, isRevert)
                }
            } finally {
                mainThreadWrappers.release()
            }
        }
    }

    private val workerThreadRunnable = object : ThreadUtils.SequencedThreadRunnable("callWorkerEventsFromMainThread") {
        override fun run() {
            callWorkerThread(false)
        }
    }

    private val workerThreadRevertRunnable =
        object : ThreadUtils.SequencedThreadRunnable("callWorkerEventsFromMainThread") {
            override fun run() {
                callWorkerThread(true)
            }
        }

    /**
     * Mirrors callMainThread for the worker wrappers, clearing the matching flag before the pass.
     */
    fun callWorkerThread(isRevert: Boolean) {
        if (isRevert) {
            workerThreadRevertScheduled.set(false)
        } else {
            workerThreadScheduled.set(false)
        }
        if (workerThreadWrappers.acquire()) {
            try {
                for (i in 0 until Int.MAX_VALUE) {
                    val wrapper = workerThreadWrappers.getOrNull(i) ?: break
                    wrapper.callWorkerThreadEvent(event, isRevert)
                }
            } finally {
                workerThreadWrappers.release()
            }
        }
    }
}
