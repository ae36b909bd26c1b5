// Stand-in for the photo-editor SDK's editor result, read from the result intent.
package ly.img.android.pesdk.backend.model

import android.content.Intent
import android.net.Uri
import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.backend.model.state.manager.SettingsList

/**
 * What the editor hands back: how it ended, the source and result images and its settings.
 */
class EditorSDKResult(val intent: Intent) {

    val resultStatus: Status
        get() = (intent.getSerializableExtra(STATUS) as? Status) ?: Status.CANCELED

    val product: IMGLYProduct
        get() = (intent.getSerializableExtra(PRODUCT) as? IMGLYProduct) ?: IMGLYProduct.UNKNOWN

    val sourceUri: Uri? get() = intent.getParcelableExtra(SOURCE_URI)

    val resultUri: Uri? get() = intent.getParcelableExtra(RESULT_URI)

    val settingsList: SettingsList? get() = intent.getParcelableExtra(SETTINGS_LIST)

    enum class Status {
        CANCELED, CANCELED_BY_SYSTEM, DONE_WITHOUT_EXPORT, EXPORT_STARTED, EXPORT_DONE
    }

    /** Builds the result intent. */
    class Builder(status: Status) {
        private val intent = Intent().putExtra(STATUS, status)

        fun setProduct(product: IMGLYProduct) = apply { intent.putExtra(PRODUCT, product) }

        fun setSettingsList(settingsList: SettingsList) = apply { intent.putExtra(SETTINGS_LIST, settingsList) }

        fun setSourceUri(uri: Uri?) = apply { intent.putExtra(SOURCE_URI, uri) }

        fun setResultUri(uri: Uri?) = apply { intent.putExtra(RESULT_URI, uri) }

        fun build(): EditorSDKResult = EditorSDKResult(intent)
    }

    companion object {
        private const val STATUS = "EDITOR_SDK_RESULT_STATUS"
        private const val PRODUCT = "EDITOR_SDK_RESULT_PRODUCT"
        private const val SOURCE_URI = "EDITOR_SDK_RESULT_SOURCE_URI"
        private const val RESULT_URI = "EDITOR_SDK_RESULT_RESULT_URI"
        private const val SETTINGS_LIST = "EDITOR_SDK_RESULT_SETTINGS_LIST"
    }
}
