package app.lifecycle.builder;

import androidx.lifecycle.n0_2;

public interface ViewModelComponentBuilder {
    /**
     * Returns the builder for chaining; set the handle before calling build.
     */
    ViewModelComponentBuilder savedStateHandle(n0_2 handle);

    fd.e_2 build();
}
