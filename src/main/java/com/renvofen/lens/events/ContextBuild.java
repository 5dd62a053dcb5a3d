package com.renvofen.lens.events;

/**
 * Builds the context of an event; Util.buildContext takes one beside the payload it describes.
 */
public interface ContextBuild {
}
