package com.sollera.core.utils.executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ExecutorProvider {

    /**
     * One pool shared by every network call; its threads are made as calls need them and reused.
     */
    private val httpExecutor: Executor by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun defaultHttpExecutor(): Executor = httpExecutor
}
