/*
 * Wraps an input stream to feed Firebase Performance network metrics while a response body is
 * read. Each read and skip adds to a running byte count and refreshes the payload size. Reaching
 * end of stream stamps the completion time and builds the metric, and close writes the final
 * counts and times and builds it again. An IOException from the wrapped stream records the
 * completion time, logs the metric as an error and is rethrown.
 */
package app.transfer;

import java.io.IOException;
import java.io.InputStream;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;

public final class TimedInputStream extends InputStream {
  private final InputStream delegate;
  private final NetworkRequestMetricBuilder metrics;
  private final Timer clock;
  /**
   * Stays -1 until the first successful read or skip; after that it is the cumulative number of
   * bytes consumed.
   */
  private long bytesRead = -1L;
  /**
   * Seeded from the metric's response-initiated time; if that is -1, the first read or skip sets
   * it to the clock's current duration.
   */
  private long startTime;
  /**
   * Stays -1 until end of stream is seen or close runs. It is set only once, so whichever of the
   * two comes first wins.
   */
  private long endTime = -1L;

  public TimedInputStream(InputStream delegate, NetworkRequestMetricBuilder metrics, Timer clock) {
    this.clock = clock;
    this.delegate = delegate;
    this.metrics = metrics;
    startTime = metrics.getTimeToResponseInitiatedMicros();
  }

  public int available() throws IOException {
    try {
      return this.delegate.available();
    } catch (IOException e) {
      this.metrics.setTimeToResponseCompletedMicros(this.clock.getDurationMicros());
      NetworkRequestMetricBuilderUtil.logError(this.metrics);
      throw e;
    }
  }

  /**
   * Example: reads of 512 and 200 bytes followed by -1 leave bytesRead at 712 and endTime at the
   * end-of-stream time. A later close writes 712, the start time and that same end time, then
   * builds the metric a second time.
   */
  public void close() throws IOException {
    long now = this.clock.getDurationMicros();
    if (this.endTime == -1L) {
      this.endTime = now;
    }

    try {
      this.delegate.close();
      if (this.bytesRead != -1L) {
        this.metrics.setResponsePayloadBytes(this.bytesRead);
      }

      if (this.startTime != -1L) {
        this.metrics.setTimeToResponseInitiatedMicros(this.startTime);
      }

      this.metrics.setTimeToResponseCompletedMicros(this.endTime);
      this.metrics.build();
    } catch (IOException e) {
      this.metrics.setTimeToResponseCompletedMicros(this.clock.getDurationMicros());
      NetworkRequestMetricBuilderUtil.logError(this.metrics);
      throw e;
    }
  }

  public int read() throws IOException {
    try {
      int byteResult = this.delegate.read();
      long now = this.clock.getDurationMicros();
      if (this.startTime == -1L) {
        this.startTime = now;
      }

      // Only the first end-of-stream result finishes the metric; later -1 results fall through
      // both branches and change nothing.
      if (byteResult == -1 && this.endTime == -1L) {
        this.endTime = now;
        this.metrics.setTimeToResponseCompletedMicros(now);
        this.metrics.build();
      } else if (byteResult != -1) {
        // A single-byte read adds exactly one, so the first byte moves the count from -1 to 1.
        this.bytesRead = (this.bytesRead == -1L ? 0L : this.bytesRead) + 1L;
        this.metrics.setResponsePayloadBytes(this.bytesRead);
      }

      return byteResult;
    } catch (IOException e) {
      this.metrics.setTimeToResponseCompletedMicros(this.clock.getDurationMicros());
      NetworkRequestMetricBuilderUtil.logError(this.metrics);
      throw e;
    }
  }

  public void reset() throws IOException {
    try {
      this.delegate.reset();
    } catch (IOException e) {
      this.metrics.setTimeToResponseCompletedMicros(this.clock.getDurationMicros());
      NetworkRequestMetricBuilderUtil.logError(this.metrics);
      throw e;
    }
  }

  public long skip(long bytes) throws IOException {
    try {
      long byteResult = this.delegate.skip(bytes);
      long now = this.clock.getDurationMicros();
      if (this.startTime == -1L) {
        this.startTime = now;
      }

      // This branch records the completion time without building the metric. The other branch adds
      // the skipped count, so skipping 100 after 712 bytes read gives 812.
      if (byteResult == -1L && this.endTime == -1L) {
        this.endTime = now;
        this.metrics.setTimeToResponseCompletedMicros(now);
      } else {
        this.bytesRead = (this.bytesRead == -1L ? 0L : this.bytesRead) + byteResult;
        this.metrics.setResponsePayloadBytes(this.bytesRead);
      }

      return byteResult;
    } catch (IOException e) {
      this.metrics.setTimeToResponseCompletedMicros(this.clock.getDurationMicros());
      NetworkRequestMetricBuilderUtil.logError(this.metrics);
      throw e;
    }
  }

  public int read(byte[] ch, int off, int len) throws IOException {
    try {
      int byteResult = this.delegate.read(ch, off, len);
      long now = this.clock.getDurationMicros();
      if (this.startTime == -1L) {
        this.startTime = now;
      }

      if (byteResult == -1 && this.endTime == -1L) {
        this.endTime = now;
        this.metrics.setTimeToResponseCompletedMicros(now);
        this.metrics.build();
      } else if (byteResult != -1) {
        // Adds the count the wrapped stream actually returned, not len; a result of 0 still turns
        // an unset -1 count into 0.
        this.bytesRead = (this.bytesRead == -1L ? 0L : this.bytesRead) + (long)byteResult;
        this.metrics.setResponsePayloadBytes(this.bytesRead);
      }

      return byteResult;
    } catch (IOException e) {
      this.metrics.setTimeToResponseCompletedMicros(this.clock.getDurationMicros());
      NetworkRequestMetricBuilderUtil.logError(this.metrics);
      throw e;
    }
  }

  public int read(byte[] b) throws IOException {
    try {
      int byteResult = this.delegate.read(b);
      long now = this.clock.getDurationMicros();
      if (this.startTime == -1L) {
        this.startTime = now;
      }

      if (byteResult == -1 && this.endTime == -1L) {
        this.endTime = now;
        this.metrics.setTimeToResponseCompletedMicros(now);
        this.metrics.build();
      } else if (byteResult != -1) {
        // Same accounting as the ranged read, using the count returned for the whole buffer.
        this.bytesRead = (this.bytesRead == -1L ? 0L : this.bytesRead) + (long)byteResult;
        this.metrics.setResponsePayloadBytes(this.bytesRead);
      }

      return byteResult;
    } catch (IOException e) {
      this.metrics.setTimeToResponseCompletedMicros(this.clock.getDurationMicros());
      NetworkRequestMetricBuilderUtil.logError(this.metrics);
      throw e;
    }
  }

  /**
   * mark and markSupported pass straight through and touch no metrics; neither throws IOException.
   */
  public void mark(int readlimit) {
    this.delegate.mark(readlimit);
  }

  public boolean markSupported() {
    return this.delegate.markSupported();
  }
}
