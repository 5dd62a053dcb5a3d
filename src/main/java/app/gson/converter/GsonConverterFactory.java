package app.gson.converter;

import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A {@linkplain Converter.Factory converter factory} which uses Gson to write request bodies
 * and read response bodies.
 */
public final class GsonConverterFactory extends Converter.Factory {

    /**
     * Create an instance using a new default {@code Gson} for conversion.
     */
    public static GsonConverterFactory create() {
        // Each call makes its own Gson, so factories built here share no gson instance.
        return g(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory g(final Gson gson) {
        // Null is rejected here, so the converters always receive a gson.
        Objects.requireNonNull(gson, "gson == null");
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type,
                                                             final Annotation[] parameterAnnotations,
                                                             final Annotation[] methodAnnotations,
                                                             final Retrofit retrofit) {
        // The adapter is looked up once, when the converter is made, and then reused for every
        // conversion.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type,
                                                              final Annotation[] annotations,
                                                              final Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
