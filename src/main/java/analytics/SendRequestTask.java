package analytics;

import java.util.concurrent.Callable;

import okhttp3.Request;

/**
 * Sends a request through the emitter and returns its status code.
 */
public class SendRequestTask implements Callable {
    public final EventEmitter emitter;
    public final Request request;

    /**
     * Creates a new task for asynchronously sending a request.
     *
     * @param emitter the EventEmitter instance performing the request
     * @param request the request to send
     */
    public SendRequestTask(EventEmitter emitter, Request request) {
        this.emitter = emitter;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        // IO failures come back as -1 instead of an ExecutionException, so the caller sees them as
        // non-2xx codes.
        return emitter.sendRequest(request);
    }
}
