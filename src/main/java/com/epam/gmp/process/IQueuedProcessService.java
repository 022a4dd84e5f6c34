/*
 * Queues script tasks, given as instances or as a class with arguments, returning futures of their
 * results, and reports queue size and capacity.
 */
package com.epam.gmp.process;

import com.epam.gmp.ScriptResult;

import java.util.concurrent.Future;

public interface IQueuedProcessService {

	public <R> Future<ScriptResult<R>> execute(final IQueuedThread<R> task);

	public <R, C extends IQueuedThread<R>> Future<ScriptResult<R>> execute(final Class<C> threadClazz,
			final Object... args);

	public int getQueueSize();

	public int getQueueCapacity();

}
