// Stand-in for the photo-editor SDK's intent wrapper that carries the editor's settings.
package ly.img.android.pesdk.ui.activity

import android.app.Activity
import android.content.Intent
import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList

/**
 * An intent to an editor activity with its SettingsList as an extra.
 */
open class ImgLyIntent {
    val intent: Intent
    private var activity: Activity? = null

    constructor(activity: Activity, activityClass: Class<*>) {
        this.activity = activity
        intent = Intent(activity, activityClass)
    }

    constructor(intent: Intent) {
        this.intent = intent
    }

    open fun setSettingsList(settingsList: SettingsList) {
        intent.putExtra(SETTINGS_LIST, settingsList)
    }

    /** The settings list of the intent; an empty photo editor list when it has none. */
    open fun getSettingsList(): SettingsList =
        intent.getParcelableExtra<SettingsList>(SETTINGS_LIST) ?: ly.img.android.pesdk.PhotoEditorSettingsList(false)

    /** The source image of the editor, as a URI string. */
    open fun getSource(): String? =
        (intent.getParcelableExtra<SettingsList>(SETTINGS_LIST)?.getSettingsModel(LoadSettings::class.java) as? LoadSettings)
            ?.source?.toString()

    /** Where the result is written; the stand-in editor returns its source unchanged, so none. */
    open fun getOutput(): String? = null

    open fun startActivityForResult(delegator: ResultDelegator, resultId: Int) {
        delegator.startActivityForResult(intent, resultId)
    }

    /** Starts the editor for a result from an activity. */
    open class ResultDelegator(private val activity: Activity) {
        open fun startActivityForResult(intent: Intent, requestCode: Int) {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    companion object {
        const val SETTINGS_LIST = "SETTINGS_LIST"

        @JvmStatic
        fun fromIntent(intent: Intent): ImgLyIntent = ImgLyIntent(intent)
    }
}
