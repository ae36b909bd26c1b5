// Stand-in for the photo-editor SDK's interface of the entries of its item lists.
package ly.img.android.pesdk.ui.adapter

/**
 * An entry of a [DataSourceListAdapter].
 */
interface DataSourceInterface
