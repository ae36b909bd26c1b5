/*
 * Turns a SettingsList into an intent that starts a photo editor activity, and turns the intent
 * that comes back into an EditorSDKResult. createIntent picks the activity class and has a
 * PhotoEditorBuilder wrapping that intent store the settings; parseResult rebuilds the result.
 */
package ly.img.android.pesdk.ui.activity

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.PhotoEditorSettingsList
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.manager.SettingsList

class PhotoEditorActivityResultContract : ActivityResultContract<SettingsList, EditorSDKResult>() {

    private var activityClass: Class<*>? = null

    override fun createIntent(context: Context, input: SettingsList): Intent {
        // When activityClass is null, the default activity class from PhotoEditorBuilder is used.
        val intent = Intent(context, (activityClass) ?: PhotoEditorBuilder.defaultActivityClass2)
        PhotoEditorBuilder(intent).withSettingsList(input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): EditorSDKResult {
        // A null intent gives a CANCELED_BY_SYSTEM result with a new PhotoEditorSettingsList;
        // resultCode is not read.
        return if (intent == null) {
            EditorSDKResult.Builder(EditorSDKResult.Status.CANCELED_BY_SYSTEM).apply {
                setProduct(IMGLYProduct.PESDK)
                setSettingsList(PhotoEditorSettingsList(false))
            }.build()
        } else EditorSDKResult(intent)

    }

}
