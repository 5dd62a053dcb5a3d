/*
 * Reads exactly one JSON value from a response body with a type-specific Gson adapter and always
 * closes the body.
 */
package app.gson.converter;

import com.google.gson.JsonIOException;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(final Gson gson, final TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(final ResponseBody value) throws IOException {
        com.google.gson.stream.JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            final T result = adapter.read(jsonReader);
            // Input left after the value fails the read; for example, {"a":1}{"b":2} stops at the
            // second object and throws.
            if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Runs on success and on any exception, so the body's stream is released either way.
            value.close();
        }
    }
}
