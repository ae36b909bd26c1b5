/*
 * Passes a WebView's page UI events to the host. Progress, permission, geolocation and file
 * chooser events go to constructor callbacks, while JavaScript alert and confirm calls become
 * native dialogs over the view's FragmentActivity. The optional callbacks default to null, and
 * then those events get no handling here. Console messages at ERROR level go to Timber.
 */
package com.elrilin.lips.presentation.webview

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.elrilin.lips.presentation.view.dialog.AlertDialogWrapper
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.findFragmentActivity
import timber.log.Timber

/**
 * WebChromeClient - WebView UI 상호작용 (Alert, Permission, Progress 등)
 *
 * 사용법:
 * ```kotlin
 * webView.webChromeClient = LipsChromeClient(
 *     onProgressChanged = { progress, visible -> ... },
 *     onPermissionRequest = { request -> ... },
 *     onShowFileChooser = { ... }
 * )
 * ```
 */
class LipsChromeClient(
    private val onProgressChanged: (newProgress: Int, isIndicatorVisible: Boolean) -> Unit,
    private val onPermissionRequest: ((PermissionRequest?) -> Unit)? = null,
    private val onGeolocationPermissionsShowPrompt: ((String, GeolocationPermissions.Callback) -> Unit)? = null,
    private val onShowFileChooser: ((WebView?, ValueCallback<Array<Uri?>?>?, FileChooserParams?) -> Boolean)? = null,
) : WebChromeClient() {

    /**
     * The indicator flag comes from the view's own progress, not newProgress, so it shows until
     * view.progress reaches 100; a null view gives null != 100, so the indicator stays visible.
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // 로딩이 완료되지 않은 동안 인디케이터 표시
        onProgressChanged.invoke(newProgress, view?.progress != 100)
    }

    /**
     * Returning true claims the alert, so result must be resolved; the OK button and dismissal
     * both cancel it, which lets the page's alert() return.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        view?.context?.findFragmentActivity()?.let {
            AlertDialogWrapper.createBuilder(it)
                .setMessage(message)
                .setPositiveButton(R.string.O7) { _, _ -> onAlertPositiveClick(result) }
                .setOnDismissListener { onAlertDismiss(result) }
                .show()
            return true
        }
        // No FragmentActivity was found from the view's context, so false hands the alert back to
        // WebView's default handling.
        return false
    }

    /**
     * OK confirms and the negative button cancels, so the page's confirm() gets true or false;
     * with no dismiss listener, setCancelable(false) keeps those buttons the only way to resolve
     * result.
     */
    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        view?.context?.findFragmentActivity()?.let {
            AlertDialogWrapper.createBuilder(it)
                .setMessage(message)
                .setPositiveButton(R.string.O7) { _, _ -> onConfirmPositiveClick(result) }
                .setNegativeButton(R.string.v0) { _, _ -> onConfirmNegativeClick(result) }
                .setCancelable(false)
                .show()
            return true
        }
        return false
    }

    /**
     * A null handler leaves the request neither granted nor denied here.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        onPermissionRequest?.invoke(request)
    }

    /**
     * Without a handler, callback is never invoked.
     */
    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        onGeolocationPermissionsShowPrompt?.invoke(origin, callback)
    }

    /**
     * With no handler this returns false, leaving the request to WebView's default handling.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean = onShowFileChooser?.invoke(webView, filePathCallback, fileChooserParams) ?: false

    /**
     * Only ERROR messages are logged, wrapped in an Exception with the message, line and source,
     * and true marks them handled; other levels return false.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage ?: return false
        return if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            Timber.e(
                Exception(
                    "WebView JavaScript Error: ${consoleMessage.message()} " +
                        "-- From line ${consoleMessage.lineNumber()} of ${consoleMessage.sourceId()} ",
                ),
            )
            true
        } else {
            false
        }
    }

    private fun onAlertPositiveClick(result: JsResult) = result.cancel()
    private fun onAlertDismiss(result: JsResult) = result.cancel()
    private fun onConfirmPositiveClick(result: JsResult) = result.confirm()
    private fun onConfirmNegativeClick(result: JsResult) = result.cancel()
}
