/*
 * Shares a main-thread Handler and a small background pool, both built once when the class is
 * first used.
 */
package ad.widget.show;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ConcurrencyUtils {
	public static final Handler mainHandler;
	public static final ThreadPoolExecutor executor;
	static {
		mainHandler = new Handler(Looper.getMainLooper());
		// Example: task 1 takes the core thread, tasks 2 to 6 fill the queue, task 7 starts a
		// second thread, and task 8 is rejected if both threads are still busy.
		executor = new ThreadPoolExecutor(
				1,
				2,
				30,
				TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>(5),
				new ThreadFactory() {
					private final AtomicInteger counter = new AtomicInteger(1);
					@Override
					public final Thread newThread(Runnable r) {
						return new Thread(r, "ConcurrencyUtil#" + counter.getAndIncrement());
					}
				},
				// Tasks rejected by a full queue are silently dropped
				new RejectedExecutionHandler() {
					@Override
					public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
					}
				}
		);
		// The core thread also exits after 30 idle seconds, so the pool can shrink to no threads.
		executor.allowCoreThreadTimeOut(true);
	}
}
