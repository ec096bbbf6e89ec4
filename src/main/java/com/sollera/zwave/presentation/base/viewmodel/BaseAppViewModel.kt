/*
 * Adds Rx subscription handling and UI-event delivery to the shared view model. appSubscribe runs
 * a Single on the main thread, wraps it in progress events and passes failures to handleError. Its
 * subscriptions are held in an API container that is disposed on destroy. listen merges per-id
 * throttled actions with the unthrottled processor into one stream for the consumer.
 */
package com.sollera.zwave.presentation.base.viewmodel

import android.app.Application
import android.content.Context

import com.sollera.mvvm.actions.UIAction
import com.sollera.mvvm.android.AppViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlin.Pair
import kotlin.Triple
import kotlin.reflect.KFunction

open class BaseAppViewModel(application: Application): AppViewModel(application) {

    private var _apiDisposable: CompositeDisposable? = null
    /**
     * Returns the live container. It makes a fresh one when the field is unset or already
     * disposed, because anything added to a disposed CompositeDisposable is disposed at once.
     */
    protected fun getApiDisposable(): CompositeDisposable {
        val apiDisposableOrNull = _apiDisposable
        if (apiDisposableOrNull != null && !apiDisposableOrNull.isDisposed) {
            return apiDisposableOrNull
        }
        val apiDisposable = CompositeDisposable()
        _apiDisposable = apiDisposable
        return apiDisposable
    }

    val throttledProcessor = PublishSubject.create<UIAction>()

    protected open fun setProgressVisibility(isVisible: Boolean, isBlockingProgress: Boolean = false, code: Int) {
        // The payload is Triple(code, isVisible, isBlockingProgress).
        processor.onNext(UIAction(PROGRESS_EVENT, Triple(code, isVisible, isBlockingProgress)))
    }

    open fun handleError(error: Throwable, code: Int, retryOperator: KFunction<Unit>?) {
        processor.onNext(UIAction(ERROR_EVENT, Pair(code, error)))
    }

    protected fun <T> appSubscribe(
        single: Single<T>,
        retryOperator: KFunction<Unit>? = null,
        isBlockingProgress: Boolean? = false,
        code: Int = 0,
        doOnSuccess: (T)-> Unit
    ) {
        val iDisposable = single.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // A null isBlockingProgress suppresses both progress events, while false still
                // sends them as non-blocking.
                if (isBlockingProgress != null) {
                    setProgressVisibility(true, isBlockingProgress, code)
                }
            }.doFinally {
                if (isBlockingProgress != null) {
                    setProgressVisibility(false, isBlockingProgress, code)
                }
            }.doOnError {
                handleError(it, code, retryOperator)
            }
            .subscribe(
                {doOnSuccess(it)},
                {}
            )
        getApiDisposable().add(iDisposable)
    }

    override fun doOnDestroy() {
        super.doOnDestroy()
        clearApiSubscriptions()
    }

    private fun clearApiSubscriptions() {
        // This goes through getApiDisposable, so it first creates a container if none exists. A
        // later appSubscribe then gets a fresh one.
        getApiDisposable().dispose()
    }

    /**
     * Each action id from throttledProcessor passes at most one action per 1300 ms window. For
     * example, taps at 0, 500 and 1400 ms let the first and third through. Actions from processor
     * pass unthrottled.
     */
    override fun listen(consumer: Consumer<UIAction>?, errorHandler: Consumer<in Throwable>) {
        if (disposable == null) {
            disposable = CompositeDisposable()
        }

        // Throttled actions are grouped by id so each id is throttled on its own
        val iDisposable = Observable.merge(throttledProcessor.groupBy { it.actionId }.map { it.throttleFirst(1300, TimeUnit.MILLISECONDS) })
            .mergeWith(processor)
            .subscribe(consumer, errorHandler)
        disposable!!.add(iDisposable)
    }

    val context: Context
        get() = getApplication<Application>().applicationContext

    companion object {
        const val PROGRESS_EVENT = "PROGRESS_EVENT"
        const val ERROR_EVENT = "ERROR_EVENT"
    }
}
