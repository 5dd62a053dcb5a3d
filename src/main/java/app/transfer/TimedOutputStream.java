/*
 * Wraps an output stream to record request-body metrics for Firebase Performance. Each successful
 * write adds to a byte count and updates the request payload size, and close stores the final
 * count and the request-completed time. An IOException from the wrapped stream records a
 * response-completed time, logs the metric as an error and is rethrown.
 */
package app.transfer;

import java.io.IOException;
import java.io.OutputStream;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;

public final class TimedOutputStream extends OutputStream {
  private final OutputStream delegate;
  NetworkRequestMetricBuilder metrics;
  private final Timer clock;
  /**
   * Stays -1 until the first successful write; like metrics, it is visible to the rest of the
   * package.
   */
  long bytesWritten = -1L;

  public TimedOutputStream(OutputStream delegate, NetworkRequestMetricBuilder metrics, Timer clock) {
    this.delegate = delegate;
    this.metrics = metrics;
    this.clock = clock;
  }

  public void close() throws IOException {
    // Reported only when something was written, so an empty body leaves the payload size unset.
    if (this.bytesWritten != -1L) {
      this.metrics.setRequestPayloadBytes(this.bytesWritten);
    }

    // Stamped before the wrapped stream closes, so the time close takes is not part of the request
    // duration.
    this.metrics.setTimeToRequestCompletedMicros(this.clock.getDurationMicros());

    try {
      this.delegate.close();
    } catch (IOException e) {
      this.metrics.setTimeToResponseCompletedMicros(this.clock.getDurationMicros());
      NetworkRequestMetricBuilderUtil.logError(this.metrics);
      throw e;
    }
  }

  public void flush() throws IOException {
    try {
      this.delegate.flush();
    } catch (IOException e) {
      this.metrics.setTimeToResponseCompletedMicros(this.clock.getDurationMicros());
      NetworkRequestMetricBuilderUtil.logError(this.metrics);
      throw e;
    }
  }

  public void write(int b) throws IOException {
    try {
      this.delegate.write(b);
      // Counts only after the wrapped write returns, so a write that throws is never counted.
      // Example: write(int) followed by a 10-byte array takes the count from -1 to 1 to 11.
      if (this.bytesWritten == -1L) this.bytesWritten = 0L;
      ++this.bytesWritten;
      this.metrics.setRequestPayloadBytes(this.bytesWritten);
    } catch (IOException e) {
      this.metrics.setTimeToResponseCompletedMicros(this.clock.getDurationMicros());
      NetworkRequestMetricBuilderUtil.logError(this.metrics);
      throw e;
    }
  }

  public void write(byte[] b) throws IOException {
    try {
      this.delegate.write(b);
      if (this.bytesWritten == -1L) this.bytesWritten = 0L;
      this.bytesWritten += (long)b.length;
      this.metrics.setRequestPayloadBytes(this.bytesWritten);
    } catch (IOException e) {
      this.metrics.setTimeToResponseCompletedMicros(this.clock.getDurationMicros());
      NetworkRequestMetricBuilderUtil.logError(this.metrics);
      throw e;
    }
  }

  public void write(byte[] b, int off, int len) throws IOException {
    try {
      this.delegate.write(b, off, len);
      if (this.bytesWritten == -1L) this.bytesWritten = 0L;
      // Adds len, since a ranged write either writes the whole range or throws.
      this.bytesWritten += (long)len;
      this.metrics.setRequestPayloadBytes(this.bytesWritten);
    } catch (IOException e) {
      this.metrics.setTimeToResponseCompletedMicros(this.clock.getDurationMicros());
      NetworkRequestMetricBuilderUtil.logError(this.metrics);
      throw e;
    }
  }
}
