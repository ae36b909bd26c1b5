package com.elrilin.lips.presentation.post.create.rate.select.productpattern;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class SelectProductPatternForPostCreateViewModel_HiltModules {

    /**
     * Declares no bindings in this form.
     */
    @Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
        /**
         * Always true.
         */
        public static boolean isEnabled() {
            return true;
        }
    }
}
