/*
 * Wraps an Apache HttpClient response handler. When a response arrives, Firebase Performance
 * metrics get its completion time and status code, plus its content length and type when these are
 * known. The metric is built before the wrapped handler runs.
 */
package app.transfer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;

public class TimedResponseHandler<T> implements ResponseHandler<T> {
  private final ResponseHandler<? extends T> delegate;
  private final Timer clock;
  private final NetworkRequestMetricBuilder metrics;

  public TimedResponseHandler(ResponseHandler<? extends T> delegate, Timer clock, NetworkRequestMetricBuilder metrics) {
    this.delegate = delegate;
    this.clock = clock;
    this.metrics = metrics;
  }

  public T handleResponse(HttpResponse httpResponse) throws IOException {
    this.metrics.setTimeToResponseCompletedMicros(this.clock.getDurationMicros());
    this.metrics.setHttpResponseCode(httpResponse.getStatusLine().getStatusCode());
    Long contentLength = NetworkRequestMetricBuilderUtil.getApacheHttpMessageContentLength(httpResponse);
    // The helper returns null when the response states no length; the payload size then stays
    // unset.
    if (contentLength != null) {
      this.metrics.setResponsePayloadBytes(contentLength.longValue());
    }

    String contentType = NetworkRequestMetricBuilderUtil.getApacheHttpResponseContentType(httpResponse);
    if (contentType != null) {
      this.metrics.setResponseContentType(contentType);
    }

    // Built before delegating, so time spent in the wrapped handler, and any exception it throws,
    // are not reflected in the metric.
    this.metrics.build();
    return this.delegate.handleResponse(httpResponse);
  }
}
