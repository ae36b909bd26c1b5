// Stand-in for the photo-editor SDK's product tag, passed to the licence manager c.
package ly.img.android;

/**
 * Tells c which product a forwarded call is for.
 */
public enum f_2 {
    PESDK, VESDK
}
