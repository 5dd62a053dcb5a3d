package app.gson.converter;

import hf.f_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import re.c0_2;
import re.x_2;

import u8.e_2;
import u8.q_2;

final class GsonRequestBodyConverter<T> implements f_2<T, c0_2> {

    private static final x_2 MEDIA_TYPE = x_2.e("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final e_2 gson;
    private final q_2<T> adapter;

    GsonRequestBodyConverter(final e_2 gson, final q_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public c0_2 convert(final T value) throws IOException {
        ff.e_2 buffer = new ff.e_2();
        // Encodes as UTF-8 to match the charset declared in MEDIA_TYPE.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.h0(), UTF_8);
        a9.c_2 jsonWriter = gson.p(writer);
        adapter.d(jsonWriter, value);
        // Close before reading the buffer; the OutputStreamWriter holds characters until it is
        // flushed.
        jsonWriter.close();
        return c0_2.c(MEDIA_TYPE, buffer.r0());
    }
}
