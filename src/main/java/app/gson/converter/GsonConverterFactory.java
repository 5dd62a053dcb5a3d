package app.gson.converter;

import com.google.gson.reflect.TypeToken;

import hf.f_2;
import hf.t;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import re.c0_2;
import re.e0_2;

import u8.e_2;
import u8.q_2;

/**
 * A {@linkplain f_2.a_2 converter factory} which uses Gson to write request bodies
 * and read response bodies.
 */
public final class GsonConverterFactory extends f_2.a_2 {

    /**
     * Create an instance using a new default {@code e_2} for conversion.
     */
    public static GsonConverterFactory create() {
        // Each call makes its own e_2, so factories built here share no gson instance.
        return g(new e_2());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory g(final e_2 gson) {
        // Null is rejected here, so the converters always receive a gson.
        Objects.requireNonNull(gson, "gson == null");
        return new GsonConverterFactory(gson);
    }

    private final e_2 gson;

    private GsonConverterFactory(final e_2 gson) {
        this.gson = gson;
    }

    @Override
    public f_2<?, c0_2> c(final Type type,
                                                             final Annotation[] parameterAnnotations,
                                                             final Annotation[] methodAnnotations,
                                                             final t retrofit) {
        // The adapter is looked up once, when the converter is made, and then reused for every
        // conversion.
        q_2<?> adapter = gson.k(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public f_2<e0_2, ?> d(final Type type,
                                                              final Annotation[] annotations,
                                                              final t retrofit) {
        q_2<?> adapter = gson.k(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
