// Stand-in for the photo-editor SDK's semantic version value.
package ly.img.android.pesdk.backend.model.config

import java.io.Serializable

/**
 * A version major.minor.patch.
 */
data class SemVersion(val major: Int, val minor: Int, val patch: Int) : Serializable, Comparable<SemVersion> {
    override fun compareTo(other: SemVersion): Int =
        compareValuesBy(this, other, { it.major }, { it.minor }, { it.patch })
}
