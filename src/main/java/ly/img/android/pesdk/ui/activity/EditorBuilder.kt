package ly.img.android.pesdk.ui.activity

import android.app.Activity
import android.content.Intent

import ly.img.android.pesdk.backend.model.state.manager.SettingsList

/**
 * Editor builder is a helper for easy creation of an editor.
 * Use [withSettingsList] to pass a [SettingsList] with your configuration.
 *
 * @see SettingsList
 */
open class EditorBuilder : ImgLyIntent {

    /**
     * Prepare an intent to open an editor activity.
     * @param activity activity that will be used to open activities
     * @param activityClass the editor activity implementation you want to start
     */
    constructor(activity: Activity, activityClass: Class<*>) : super(activity, activityClass)

    /**
     * Create an EditorBuilder by using the given [Intent]
     *
     * @param intent intent to wrap
     */
    @Suppress("LeakingThis")
    constructor(intent: Intent) : super(intent)


    open fun withSettingsList(settingsList: SettingsList): EditorBuilder {
        super.setSettingsList(settingsList)
        return this
    }

    companion object {
        private val defaultActivityClass: Class<*> = EditorActivity::class.java
    }
}
