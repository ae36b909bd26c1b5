// Stand-in for the photo-editor SDK's tool title entry.
package ly.img.android.pesdk.ui.model.data

import androidx.annotation.StringRes
import ly.img.android.pesdk.linker.ConfigMap

/**
 * A tool id and the string resource of its title.
 */
class TitleData(override val id: String, @JvmField @StringRes val titleRes: Int) : ConfigMap.Item
