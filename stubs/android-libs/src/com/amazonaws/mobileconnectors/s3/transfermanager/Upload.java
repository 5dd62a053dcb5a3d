/*
 * Sends the file as a multipart form POST to the manager's endpoint, with the user metadata as
 * form fields, and never reads the request's bucket or key, whereas the SDK's upload stores the
 * object in S3 under that bucket and key and sends user metadata as x-amz-meta headers.
 */
package com.amazonaws.mobileconnectors.s3.transfermanager;

import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.mobileconnectors.s3.transfermanager.exception.PauseException;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Stand-in for the AWS SDK's upload (not served): one running POST of the request's file, counting the
 * bytes sent; listeners hear COMPLETED_EVENT_CODE or FAILED_EVENT_CODE when it ends.
 */
public class Upload implements Transfer {
    private final TransferManager manager;
    private final PutObjectRequest request;
    private final List<ProgressListener> listeners = new CopyOnWriteArrayList<>();
    private volatile long sent;
    private volatile ProgressEvent end;
    private Call call;

    Upload(TransferManager manager, PutObjectRequest request) {
        this.manager = manager;
        this.request = request;
    }

    void start() {
        File file = request.getFile();
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : request.getMetadata().getUserMetadata().entrySet()) {
            form.addFormDataPart(e.getKey(), e.getValue());
        }
        String token = manager.credentials == null ? null : manager.credentials.refresh();
        if (token != null) form.addFormDataPart("token", token);
        form.addFormDataPart("file", file.getName(), new CountingBody(file));
        call = manager.client.newCall(new Request.Builder().url(manager.endpoint).post(form.build()).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                finish(ProgressEvent.FAILED_EVENT_CODE);
            }

            @Override
            public void onResponse(Call c, Response response) {
                boolean ok = response.isSuccessful();
                response.close();
                finish(ok ? ProgressEvent.COMPLETED_EVENT_CODE : ProgressEvent.FAILED_EVENT_CODE);
            }
        });
    }

    private void finish(int code) {
        ProgressEvent event = new ProgressEvent(code);
        end = event;
        for (ProgressListener l : listeners) l.progressChanged(event);
    }

    /** A listener added after the end hears the end at once. */
    @Override
    public void addProgressListener(ProgressListener listener) {
        listeners.add(listener);
        ProgressEvent event = end;
        if (event != null) listener.progressChanged(event);
    }

    @Override
    public TransferProgress getProgress() {
        return new TransferProgress(sent, request.getFile().length());
    }

    public void abort() {
        call.cancel();
    }

    /** Stops the upload and returns what resumeUpload() needs to send it again. */
    public PersistableUpload pause() throws PauseException {
        if (end != null) throw new PauseException("The upload has already ended.");
        call.cancel();
        return new PersistableUpload(request);
    }

    private final class CountingBody extends RequestBody {
        private final File file;

        CountingBody(File file) {
            this.file = file;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            sent = 0;
            try (Source source = Okio.source(file)) {
                long read;
                while ((read = source.read(sink.getBuffer(), 8192)) != -1) {
                    sink.flush();
                    sent += read;
                }
            }
        }
    }
}
