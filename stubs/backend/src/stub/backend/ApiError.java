// Stands in for the error replies of the app's REST backend: {"error":{"code","type","message"}}, read by BaseRepository.
package stub.backend;

/** Thrown by a route to answer with an HTTP error status and the error body the app reads. */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int status;
    final String type;

    ApiError(int status, String type, String message) {
        super(message);
        this.status = status;
        this.type = type;
    }

    static ApiError invalid(String message) {
        return new ApiError(400, "invalid_request", message);
    }

    static ApiError unauthorized() {
        return new ApiError(401, "invalid_token", "Your session has expired. Please log in again.");
    }
}
