/*
 * Sets SelectProductDialogFragment's injected field: injectBarcodeIntentFactory writes the
 * IntentFactory straight into barcodeIntentFactory, so that field must stay visible within this
 * package.
 */
package com.elrilin.lips.presentation.post.create.rate.select;

import com.elrilin.lips.core.navigation.barcode.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectProductDialogFragment_MembersInjector implements MembersInjector<SelectProductDialogFragment> {
    @Override
    public void injectMembers(SelectProductDialogFragment instance) {
        // Fields are set through the static injection methods below.
    }

    /**
     * Plain assignment with no null check; a second call replaces the first value.
     */
    public static void injectBarcodeIntentFactory(SelectProductDialogFragment instance, IntentFactory intentFactory) {
        instance.barcodeIntentFactory = intentFactory;
    }
}
