package ly.img.android.pesdk.backend.text_design.type;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class Dummy {
}
