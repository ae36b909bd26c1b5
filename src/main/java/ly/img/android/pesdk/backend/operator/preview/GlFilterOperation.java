/*
 * A GlOperation subclass whose flagAsDirty simply defers to the base class behaviour.
 */
package ly.img.android.pesdk.backend.operator.preview;

import ly.img.android.pesdk.backend.filter.FilterAsset;

public class GlFilterOperation extends GlOperation {

    private FilterAsset asset = null;

    @Override
    public void flagAsDirty() {
        super.flagAsDirty();
    }
}
