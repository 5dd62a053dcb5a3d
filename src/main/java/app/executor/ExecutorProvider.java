/*
 * Exposes a static ExecutorFactory whose default builds fixed-size, queue-backed pools wrapped so
 * callers cannot reconfigure them.
 */
package app.executor;

import android.annotation.SuppressLint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds the factory used to create executors
 */
public class ExecutorProvider {

    private static final ExecutorFactory defaultFactory = new DefaultExecutorFactory();
    private static volatile ExecutorFactory factory = defaultFactory;

    public static ExecutorFactory getFactory() {
        return factory;
    }

    private static class DefaultExecutorFactory
            implements ExecutorFactory {

        // Fixed-size pool whose idle core threads time out after 60 seconds
        @SuppressLint("ThreadPoolCreation")
        public ExecutorService createPool(int poolSize, ThreadFactory threadFactory, ExecutorConfig executorConfig) {
            // Core and max both equal poolSize and the queue is unbounded, so extra tasks wait
            // instead of adding threads; poolSize 0 or less makes the constructor throw
            // IllegalArgumentException.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(poolSize, poolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            // The wrapper cannot be cast back to ThreadPoolExecutor to change its sizes.
            return Executors.unconfigurableExecutorService(threadPoolExecutor);
        }

        @Override
        public ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, ExecutorConfig executorConfig) {
            // One thread over a FIFO queue runs tasks one at a time in submission order.
            return createPool(1, threadFactory, executorConfig);
        }


    }
}
