/*
 * Holds a JSON content-type header value and a fixed endpoint URL string.
 */
package com.renvofen.lens.constants;

public class TrackerConstants<DEBUG> {

    public static final String POST_CONTENT_TYPE = "application/json; charset=utf-8";

    public static final String ENDPOINT = "https://scribe.tracker.example/t";

}
