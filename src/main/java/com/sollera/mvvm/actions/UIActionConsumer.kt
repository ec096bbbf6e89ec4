package com.sollera.mvvm.actions

import io.reactivex.functions.Consumer

/**
 * Dispatches each action to the handlers registered for its id. Actions with no handler are
 * dropped.
 */
class UIActionConsumer : Consumer<UIAction> {

    private val handlers = HashMap<String, MutableList<Consumer<Any?>>>()

    /**
     * The handler receives the action's data cast to T. An id may be registered more than once;
     * every handler for it runs, in registration order.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> register(id: String, handler: Consumer<T>): UIActionConsumer {
        handlers.getOrPut(id) { ArrayList() }.add(handler as Consumer<Any?>)
        return this
    }

    /**
     * For handlers that ignore the data: a `Consumer { }` that names no type resolves here.
     */
    @JvmName("registerAny")
    fun register(id: String, handler: Consumer<Any?>): UIActionConsumer {
        return register<Any?>(id, handler)
    }

    /**
     * The data is handed on as it is; it is null for actions sent without data.
     */
    override fun accept(action: UIAction) {
        handlers[action.actionId]?.forEach { it.accept(action.data) }
    }
}
