/*
 * Factory for the KeyModule key-set entry of SelectProductViewModel. provide delegates to
 * KeyModule.provide, and get boxes that result, so every get returns Boolean.TRUE.
 */
package com.elrilin.lips.presentation.post.create.rate.select;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first initialized, not when this
     * factory class loads.
     */
    private static final class InstanceHolder {
        static final SelectProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectProductViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static boolean provide() {
        return SelectProductViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
