package analytics;

import java.util.LinkedList;

import okhttp3.Request;

/**
 * A request to send and the stored rows it carries; an oversize one holds a single event too big to batch.
 */
public final class PendingRequest {

    public final boolean oversize;
    public final Request request;
    public final LinkedList<Long> rowIds;

    public PendingRequest(boolean oversize, Request request, LinkedList<Long> rowIds) {
        this.oversize = oversize;
        this.request = request;
        this.rowIds = rowIds;
    }
}
