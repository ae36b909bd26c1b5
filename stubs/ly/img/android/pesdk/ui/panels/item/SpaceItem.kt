// Stand-in for the photo-editor SDK's spacer in an option bar.
package ly.img.android.pesdk.ui.panels.item

/**
 * A gap between groups of options.
 */
open class SpaceItem : OptionItem(-1) {
    companion object {
        /** Adds the groups to list in order, with a SpaceItem between two non-empty groups. */
        @JvmStatic
        fun <T : AbstractItem> addSeparatedGroups(list: MutableList<in T>, groups: List<List<T>>) {
            var first = true
            for (group in groups) {
                if (group.isEmpty()) continue
                @Suppress("UNCHECKED_CAST")
                if (!first) (list as MutableList<Any>).add(SpaceItem())
                list.addAll(group)
                first = false
            }
        }
    }
}
