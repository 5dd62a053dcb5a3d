package app.gson.converter;

import com.google.gson.JsonIOException;

import hf.f_2;

import java.io.IOException;

import re.e0_2;

import u8.e_2;
import u8.q_2;

final class GsonResponseBodyConverter<T> implements f_2<e0_2, T> {
    private final e_2 gson;
    private final q_2<T> adapter;

    GsonResponseBodyConverter(final e_2 gson, final q_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(final e0_2 value) throws IOException {
        a9.a_2 jsonReader = gson.o(value.d());
        try {
            final T result = adapter.b(jsonReader);
            // Trailing content after one complete value fails the call instead of being ignored.
            if (jsonReader.r0() != a9.b_2.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed on success and on every exception.
            value.close();
        }
    }
}
