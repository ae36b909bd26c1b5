/*
 * Marker interface with no methods.
 */
package ly.img.android.pesdk.backend.model;

@SuppressWarnings("unused")
public interface EventCall {

}
