package app.lifecycle.builder;

public interface ComponentBuilder {
    /**
     * Takes no inputs through this interface; it only produces the dagger.hilt.android.components.ActivityRetainedComponent.
     */
    dagger.hilt.android.components.ActivityRetainedComponent build();
}
