/*
 * Creates one shared scheduled pool of poolSize threads on the first call; synchronized, so racing
 * first callers share it.
 */
package analytics;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorHolder {
    public static int poolSize = 3;
    public static ScheduledExecutorService executor;
    public static synchronized ScheduledExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newScheduledThreadPool(poolSize);
        }
        return executor;
    }
}
