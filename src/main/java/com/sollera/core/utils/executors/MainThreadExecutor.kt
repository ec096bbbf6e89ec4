package com.sollera.core.utils.executors

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor

/**
 * Runs each command on the main thread, after what the main looper already has queued.
 */
class MainThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
