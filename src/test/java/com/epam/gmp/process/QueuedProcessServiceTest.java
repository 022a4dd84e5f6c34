/*
 * Checks that the pool refuses work once all threads are blocked and the queue is full.
 */
package com.epam.gmp.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;

import com.epam.gmp.ScriptResult;

public class QueuedProcessServiceTest {

	@Test
	public void fullQueueRefusesTask() throws Exception {
		QueuedProcessService service = new QueuedProcessService();
		CountDownLatch latch = new CountDownLatch(1);
		IQueuedThread<Object> task = new IQueuedThread<Object>() {
			public String getKey() {
				return "wait";
			}

			public ScriptResult<Object> call() throws Exception {
				latch.await();
				return null;
			}
		};
		try {
			// The inclusive bound makes threads + capacity + 1 submissions. With 4 processors,
			// that is 105: 4 run, blocked on the latch, 100 wait, and the 105th is rejected.
			for (int i = 0; i <= Runtime.getRuntime().availableProcessors() + service.getQueueCapacity(); i++)
				service.execute(task);
			fail();
		} catch (RejectedExecutionException e) {
			assertEquals(service.getQueueCapacity(), service.getQueueSize());
		} finally {
			// Releasing the latch lets the blocked tasks finish, so shutdown is not left waiting
			// on them.
			latch.countDown();
			service.destroy();
		}
	}
}
