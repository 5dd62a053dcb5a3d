package analytics;

import java.util.LinkedList;

/**
 * Whether a sent request was accepted, and the stored rows it carried.
 */
public final class RequestResult {

    public final boolean success;
    public final LinkedList<Long> rowIds;

    public RequestResult(boolean success, LinkedList<Long> rowIds) {
        this.success = success;
        this.rowIds = rowIds;
    }
}
