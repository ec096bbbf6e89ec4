/*
 * Makes a Single subscribe on a scheduler over the shared HTTP executor and deliver its result on
 * the Android main thread, for use with compose().
 */
package com.sollera.zwave.data.network

import com.sollera.core.utils.executors.ExecutorProvider

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SingleRequestTransformer<T>: SingleTransformer<T, T> {
    override fun apply(upstream: Single<T>): SingleSource<T>{
        return upstream.subscribeOn(Schedulers.from(ExecutorProvider.defaultHttpExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
    }
}
