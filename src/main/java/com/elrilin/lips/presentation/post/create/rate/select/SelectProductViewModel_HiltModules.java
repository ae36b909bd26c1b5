package com.elrilin.lips.presentation.post.create.rate.select;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class SelectProductViewModel_HiltModules {

    /**
     * Has no members in this form.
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
