/*
 * Runs queued tasks on a fixed pool with one thread per available processor and a waiting queue
 * bounded at 100. Callers either submit a ready task or name a prototype bean class whose
 * constructor arguments are passed through. When every thread is busy and the queue is full,
 * submit throws RejectedExecutionException. Spring calls destroy on context close to stop the
 * pool.
 */
package com.epam.gmp.process;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.stereotype.Service;

import com.epam.gmp.ScriptResult;
import com.epam.gmp.service.GMPContext;

@Service
public class QueuedProcessService implements IQueuedProcessService, DisposableBean {

	private static final int QUEUE_CAPACITY = 100;
	private static final int THREADS = Runtime.getRuntime().availableProcessors();

	private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY);
	/**
	 * Core and maximum sizes are equal, so the keep-alive time never applies. With 8 processors, 8
	 * tasks run and 100 wait, so the 109th submission is refused.
	 */
	private final ThreadPoolExecutor executor = new ThreadPoolExecutor(THREADS, THREADS, 0L, TimeUnit.MILLISECONDS,
			queue);

	@Override
	public <R> Future<ScriptResult<R>> execute(final IQueuedThread<R> task) {
		return executor.submit(task);
	}

	@Override
	public <R, C extends IQueuedThread<R>> Future<ScriptResult<R>> execute(final Class<C> threadClazz,
			final Object... args) {
		// The args reach the bean's constructor, for example ScriptThread(ScriptContext), and each
		// call yields a new injected instance.
		return execute(GMPContext.getApplicationContext().getBean(threadClazz, args));
	}

	@Override
	public int getQueueSize() {
		// Counts only waiting tasks, not the ones already running on pool threads.
		return queue.size();
	}

	@Override
	public int getQueueCapacity() {
		return QUEUE_CAPACITY;
	}

	@Override
	public void destroy() {
		executor.shutdown();
	}
}
