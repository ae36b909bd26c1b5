/*
 * Registers SelectProductViewModel with Hilt's view model lookup in two halves that share one
 * LazyClassKey. BindsModule supplies the instance, and KeyModule adds the class to the key set in
 * ActivityRetainedComponent with a true value. The class names behind both keys are held as
 * strings in the two LazyMapKey classes.
 */
package com.elrilin.lips.presentation.post.create.rate.select;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SelectProductViewModel.class
)
public final class SelectProductViewModel_HiltModules {

    /**
     * Binds SelectProductViewModel into the Hilt view model map of ViewModelComponent.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(SelectProductViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(SelectProductViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(SelectProductViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key matters; the value is always true.
            return true;
        }
    }
}
