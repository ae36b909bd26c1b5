// Stand-in for the photo-editor SDK's export settings base, which PhotoEditorSaveSettings and
// VideoEditorSaveSettings extend.
package ly.img.android.pesdk.backend.model.state

import android.net.Uri
import android.os.Parcel
import ly.img.android.pesdk.backend.model.constant.ExportFormat
import ly.img.android.pesdk.backend.model.constant.OutputType
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * The format and destination of the export.
 */
abstract class SaveSettings @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {
    var exportFormat: ExportFormat by ValueImp(
        ExportFormat.AUTO, ExportFormat::class.java, RevertStrategy.NONE, false, arrayOf<String>(), null, null, null, null, null
    )

    var outputType: OutputType by ValueImp(
        OutputType.TEMP, OutputType::class.java, RevertStrategy.NONE, false, arrayOf<String>(), null, null, null, null, null
    )

    var outputUri: Uri? by ValueImp(
        null, Uri::class.java, RevertStrategy.NONE, false, arrayOf<String>(), null, null, null, null, null
    )

    var outputDirectory: String? by ValueImp(
        null, String::class.java, RevertStrategy.NONE, false, arrayOf<String>(), null, null, null, null, null
    )

    var outputFilePrefix: String? by ValueImp(
        null, String::class.java, RevertStrategy.NONE, false, arrayOf<String>(), null, null, null, null, null
    )

    /** Exports to a temporary file of the app, which the result hands back. */
    fun o0() {
        outputType = OutputType.TEMP
    }

    override fun isValid(): Boolean = false

    companion object {
        /** Makes a file name of the prefix. */
        @JvmStatic
        var fileNameFormatter: (String) -> String = { prefix -> prefix }
    }
}
