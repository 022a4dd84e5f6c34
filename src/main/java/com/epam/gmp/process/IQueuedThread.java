package com.epam.gmp.process;

import com.epam.gmp.ScriptResult;

import java.util.concurrent.Callable;

/**
 * Extension for Callable to be queued for later processing<br>
 * This interface extends {@link Callable}
 * with the {@link Callable#call()} method that is used to process the task
 * logic.<br>
 */
public interface IQueuedThread<T> extends Callable<ScriptResult<T>> {

    /**
     * Key of the task; the interface sets no rule on its uniqueness.
     */
    public String getKey();
}
