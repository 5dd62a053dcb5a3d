/*
 * Builder for a ViewModelComponent; savedStateHandle returns the builder so calls chain before
 * build.
 */
package app.lifecycle.builder;

import androidx.lifecycle.SavedStateHandle;

public interface ViewModelComponentBuilder {
    ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    dagger.hilt.android.components.ViewModelComponent build();
}
