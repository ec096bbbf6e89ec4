/*
 * Creates fixed-size thread pools whose threads are named with a prefix plus a running number and
 * run at minimum priority.
 */
package com.sollera.zwave.utils

import android.util.Log

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

object FixedExecutorProvider {
    private const val THREAD_NAME_PREFIX = "FixedExecutorProvider-"

    /**
     * Shared by every pool this object creates, so thread numbers keep rising across pools instead
     * of restarting.
     */
    private val threadIndex = AtomicInteger(0)
    private val customThreadPoolFactory = ThreadFactory { runnable ->
        threadIndex.getAndIncrement().let {newNumber ->
            Log.d("FixedExecutorProvider", "create $newNumber")
            Thread(Runnable {
               Thread.currentThread().priority = Thread.MIN_PRIORITY
                runnable.run()
            }, THREAD_NAME_PREFIX + newNumber)
        }
    }

    fun executor(nThreads:Int): Executor {
        // Each call builds a new pool; newFixedThreadPool throws IllegalArgumentException when
        // nThreads is below 1.
        return Executors.newFixedThreadPool(nThreads, customThreadPoolFactory)

    }
}
