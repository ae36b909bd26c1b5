package com.elrilin.lips.presentation.post.create.rate.select;

import com.elrilin.lips.core.navigation.barcode.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectProductActivity_MembersInjector implements MembersInjector<SelectProductActivity> {
    private final Provider<IntentFactory> intentFactoryProvider;

    public SelectProductActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider) {
        this.intentFactoryProvider = intentFactoryProvider;
    }

    @Override
    public void injectMembers(SelectProductActivity instance) {
        injectIntentFactory(instance, intentFactoryProvider.get());
    }

    /**
     * Assigns barcodeIntentFactory directly, so that field must stay accessible from this package
     * and must not be private.
     */
    public static void injectIntentFactory(SelectProductActivity instance, IntentFactory intentFactory) {
        instance.barcodeIntentFactory = intentFactory;
    }
}
