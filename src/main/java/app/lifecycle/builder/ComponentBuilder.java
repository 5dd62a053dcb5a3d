package app.lifecycle.builder;

public interface ComponentBuilder {
    /**
     * Takes no inputs through this interface; it only produces the fd.b_2.
     */
    fd.b_2 build();
}
