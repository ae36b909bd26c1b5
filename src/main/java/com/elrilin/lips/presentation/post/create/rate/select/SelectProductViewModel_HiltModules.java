package com.elrilin.lips.presentation.post.create.rate.select;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SelectProductViewModel.class
)
public final class SelectProductViewModel_HiltModules {

    /**
     * Has no members in this form.
     */
    @Module
    @InstallIn(SingletonComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Always true.
         */
        public static boolean isEnabled() {
            return true;
        }
    }
}
