package ly.img.android.pesdk.ui.activity

import android.app.Activity
import android.content.Intent

import ly.img.android.pesdk.PhotoEditorSettingsList

/**
 * Editor builder is a helper for easy creation of a photo editor.
 * Use [withPhotoSettings] to pass a [PhotoEditorSettingsList] with your configuration.
 * To start the editor for a result call [startForResult].
 *
 * @see PhotoEditorSettingsList
 */
open class PhotoEditorBuilder : EditorBuilder {

    /**
     * Prepare an intent to open the photo editor activity.
     * @param activity activity that will be used to open activities
     * @param activityClazz Optional: Define your custom editor activity implementation you want to start
     */
    constructor(activity: Activity, activityClazz: Class<*> = defaultActivityClass2)
            : super(activity, activityClazz)

    /**
     * Create a PhotoEditorBuilder by using the given [Intent]
     *
     * @param intent intent to wrap
     */
    @Suppress("LeakingThis")
    constructor(intent: Intent) : super(intent)


    open fun withPhotoSettings(settingsList: PhotoEditorSettingsList): PhotoEditorBuilder {
        super.withSettingsList(settingsList)
        return this
    }


    open fun startForResult(context: Activity, resultId: Int) {
        super.startActivityForResult(ImgLyIntent.ResultDelegator(context), resultId)
    }

    companion object {
        @JvmField
        val defaultActivityClass2: Class<*> = PhotoEditorActivity::class.java
    }
}
