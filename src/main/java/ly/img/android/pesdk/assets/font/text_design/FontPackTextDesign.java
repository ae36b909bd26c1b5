/*
 * Declares an empty abstract class with no members, so it cannot be instantiated directly.
 */
package ly.img.android.pesdk.assets.font.text_design;

public abstract class FontPackTextDesign {
}
