/*
 * Streams a file into an OkHttp request in reads of at most 8192 bytes, flushing each one and
 * turning the running byte count into a percentage of the file's size.
 */
package com.renvofen.m4marry.Listeners;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file request body that reports to its callbacks the share of the file sent, in percent, then
 * onFinish(), or onError() when the file can't be read.
 */
public class ProgressRequestBody extends RequestBody {

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    private final File mFile;
    private final UploadCallbacks mListener;

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        mFile = file;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The floor of 1 keeps the division defined for an empty file, which goes straight to
        // onFinish; with full reads a 20000-byte file reports 40, 81, then 100.
        long total = Math.max(contentLength(), 1);
        long sent = 0;
        try (Source source = Okio.source(mFile)) {
            long read;
            while ((read = source.read(sink.getBuffer(), 8192)) != -1) {
                sink.flush();
                sent += read;
                mListener.onProgressUpdate((int) (sent * 100 / total));
            }
        } catch (IOException e) {
            // A failed flush lands here too, and rethrowing after onError makes OkHttp fail the
            // call.
            mListener.onError();
            throw e;
        }
        mListener.onFinish();
    }
}
