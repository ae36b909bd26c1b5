// Stand-in for the photo-editor SDK's photo editor activity, the default activity of
// PhotoEditorBuilder: the editor activity of the photo product.
package ly.img.android.pesdk.ui.activity

import ly.img.android.IMGLYProduct

/**
 * The editor for photos.
 */
open class PhotoEditorActivity : EditorActivity() {
    override fun getProduct(): IMGLYProduct = IMGLYProduct.PESDK
}
