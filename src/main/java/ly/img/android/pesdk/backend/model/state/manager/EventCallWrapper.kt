/*
 * Binds one event-receiving object to the accessor tables that dispatch events to it by name,
 * split into synchronous, main-thread and worker-thread calls. The constructor runs the accessor's
 * init call once. After that, each call method forwards the held instance to the matching
 * accessor. Time-out callbacks go through one TimeOutObject per callback and come back through
 * onTimeOut.
 */
package ly.img.android.pesdk.backend.model.state.manager

import ly.img.android.pesdk.backend.model.EventAccessorInterface
import ly.img.android.pesdk.backend.model.EventSetInterface
import ly.img.android.pesdk.kotlin_extension.weakDelegate
import ly.img.android.pesdk.utils.TimeOutObject

class EventCallWrapper(
    obj: Any,
    accessorInterface: EventAccessorInterface,
    private val initStates: HashSet<String>,
    private val stateHandler: StateHandler
) : EventSetInterface, TimeOutObject.Callback<EventSetInterface.TimeOutCallback> {
    /**
     * Read on every dispatch; once it reads null, for example after clearInstance, the calls and
     * time-outs are skipped.
     */
    private var instance by weakDelegate<Any>(obj)

    private val synchronyCalls = accessorInterface.synchronyCalls
    private val mainThreadCalls = accessorInterface.mainThreadCalls
    private val workerThreadCalls = accessorInterface.workerThreadCalls
    private val timeOutObjects =
        HashMap<EventSetInterface.TimeOutCallback, TimeOutObject<EventSetInterface.TimeOutCallback>>()

    init {
        instance?.let { accessorInterface.initCall.call(this, it, false) }
    }


    override fun hasEvent(event: String): Boolean {
        return initStates.contains(event)
    }

    override fun postTimeOutCall(
        milliseconds: Int,
        rawObject: Any,
        callback: EventSetInterface.TimeOutCallback
    ) {
        // Posting the same callback again reuses its TimeOutObject and only resets the delay.
        timeOutObjects.getOrPut(callback) {
            TimeOutObject<EventSetInterface.TimeOutCallback>().setCallback(this)
        }.setTimeOut(milliseconds, callback)
    }

    override fun getObservable(stateClass: Class<*>): StateObservable<*> {
        return stateHandler.getState(stateClass)
    }

    fun callMainThreadEvent(event: String, isRevert: Boolean): Boolean {
        // Returns false only when an accessor exists for the event but the instance is gone; an
        // unknown event short-circuits before the instance is read and still yields true.
        mainThreadCalls[event]?.call(this, instance ?: return false, isRevert)
        return true
    }

    fun callSynchronyEvent(event: String, isRevert: Boolean): Boolean {
        synchronyCalls[event]?.call(this, instance ?: return false, isRevert)
        return true
    }

    fun callWorkerThreadEvent(event: String, isRevert: Boolean): Boolean {
        workerThreadCalls[event]?.call(this, instance ?: return false, isRevert)
        return true
    }

    override fun onTimeOut(rawCallback: EventSetInterface.TimeOutCallback) {
        rawCallback.invoke(this, instance ?: return)
    }

    fun clearInstance() {
        instance = null
    }

}
