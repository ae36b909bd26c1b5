package ly.img.android.pesdk.backend.operator.rox

import ly.img.android.opengl.canvas.GlObject
import ly.img.android.opengl.egl.GLThread
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.ThreadUtils

/**
 * Entry point for the RoxBackend.
 * Creates one operation per operation class and links them to a preview chain and an export chain.
 * The operations are kept for the whole lifetime of the operator and released together with it.
 */
class RoxOperator(
        private val stateHandler: StateHandler,
        private val isHeadlessRenderer: Boolean
) : GlObject(), RoxOperation.Callback {

    private var firstOperation: RoxOperation? = null
    private var firstExportOperation: RoxOperation? = null

    private var callback: Callback? = null

    /**
     * There is one instance per class, shared by the preview and export chains, so an operation
     * may sit in both chains with separate links.
     */
    private val operationsByClass = mutableMapOf<Class<out RoxOperation>, RoxOperation>()

    private fun appendOperation(operation: RoxOperation, isExportOperation: Boolean) {
        if (isExportOperation) {
            // The first operation becomes the head, and each later one is linked after the current
            // end of the chain.
            operation.nextExportOperation = null
            firstExportOperation = firstExportOperation?.also { it.lastAtExport().nextExportOperation = operation } ?: operation
        } else {
            operation.nextOperation = null
            firstOperation = firstOperation?.also { it.last().nextOperation = operation } ?: operation
        }
    }

    private fun getOrCreateOperation(operationClass: Class<out RoxOperation>): RoxOperation {
        // A reused operation keeps its state and its cache.
        return operationsByClass.getOrPut(operationClass) {
            // Needs a public no-argument constructor, and reflection exceptions propagate to the
            // caller.
            operationClass.newInstance().also {
                it.bindStateHandler(stateHandler)
                it.setCallback(this@RoxOperator)
                it.isHeadlessRendered = isHeadlessRenderer
                // Not an event listener while this operator holds it; it is added back in
                // onRelease and removed again in onRebound.
                stateHandler.removeEventListener(it)
            }
        }
    }

    /**
     * Releases the GL context of all operations bound to this operator.
     */
    private fun releaseAllOperations() {
        // Each release is caught separately, so one failure does not stop the others.
        operationsByClass.values.forEach {
            try {
                it.releaseGlContext()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun applyOperations(operationsClasses: Array<out Class<out RoxOperation>>, isForExport: Boolean) {
        if (isForExport) {
            // Only the head is reset, and the chain is rebuilt in the given order.
            firstExportOperation = null
        } else {
            firstOperation = null
        }
        operationsClasses.forEach { operationClass ->
            appendOperation(getOrCreateOperation(operationClass), isForExport)
        }
    }

    override fun onOperationDirty(operation: RoxOperation) {
        callback?.onOperationChanged()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Creates or reuses an operation for every class of the list and appends it to the export chain.
     *
     * @param operations List to compile.
     */
    fun setExportOperations(vararg operations: Class<out RoxOperation>) {
        applyOperations(operations, true)
    }

    /**
     * Creates or reuses an operation for every class of the list and appends it to the preview chain.
     *
     * @param operations List to compile.
     */
    fun setOperations(vararg operations: Class<out RoxOperation>) {
        applyOperations(operations, false)
    }

    override fun onRebound() {
        super.onRebound()
        operationsByClass.values.forEach {
            stateHandler.removeEventListener(it)
        }
    }

    override fun onRelease() {
        // The GL context is released on the GL thread, or queued there; it is skipped if no GL
        // thread exists.
        if (Thread.currentThread() is GLThread) {
            releaseAllOperations()
        } else {
            ThreadUtils.getGlThread()?.queueEvent {
                releaseAllOperations()
            }
        }

        // This runs right away on the calling thread, possibly before the queued GL release.
        operationsByClass.values.forEach {
            try {
                it.onOperatorReleased()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            stateHandler.addEventListener(it)
        }
    }

    fun render(isPreview: Boolean) {
        val operation = if (isPreview) firstOperation else firstExportOperation
        // Throws if no operations were set for the requested mode.
        operation?.render(isPreview) ?: throw RuntimeException("Operator can't render, because it has no Operations")
    }

    interface Callback {
        fun onOperationChanged()
    }
}
