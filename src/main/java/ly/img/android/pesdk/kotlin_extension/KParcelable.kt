/*
 * Supplies a describeContents that returns 0 to Parcelable implementers.
 */
package ly.img.android.pesdk.kotlin_extension

import android.os.Parcelable

interface KParcelable : Parcelable {
  override fun describeContents(): Int {
    return 0
  }
}
