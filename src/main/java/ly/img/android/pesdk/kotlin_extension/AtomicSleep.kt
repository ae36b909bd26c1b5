package ly.img.android.pesdk.kotlin_extension

/**
 * Use this class to staff an thread and wake it up when something has happen.
 * @param value The initial start value
 */
class AtomicSleep(value: Boolean) {
  /**
   * Internal state that is read by the [await]
   */
  private var signaled = value

  /**
   * Can be used to signal from other threads
   * @param value The new state that will be set
   */
  fun setSignaled(value: Boolean) {
    // Only a change of state wakes the waiting threads.
    synchronized(lock) {
      if (this.signaled != value) {
        this.signaled = value
        lock.notifyAll()
      }
    }
  }

  /**
   * This will stop the current thread and wait for [setSignaled] was called from another thread.
   */
  fun await() {
    // Returns at once when already signaled; otherwise blocks until notified.
    synchronized(lock) {
      while (!signaled) {
        lock.wait()
      }
    }
  }

  /**
   * This will stop the current thread and wait for [setSignaled] was called from another thread.
   */
  fun awaitTimeout(timeOutMilliseconds: Long) {
    synchronized(lock) {
      if (!signaled) {
        lock.wait(timeOutMilliseconds)
      }
    }
  }

  /**
   * The instance itself is the monitor, so synchronizing on this object elsewhere shares the lock.
   */
  private val lock = this as Object
}
