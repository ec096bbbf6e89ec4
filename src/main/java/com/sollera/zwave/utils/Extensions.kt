/*
 * Small shared helpers: Rx scheduler shortcuts, stream and IP or byte-order conversions, URL
 * trimming, showing a dialog through reflection, and a two-value null guard.
 */
package com.sollera.zwave.utils

import android.util.Log

import androidx.fragment.app.FragmentManager

import com.google.gson.reflect.TypeToken
import com.journeyapps.barcodescanner.BarcodeResult
import com.sollera.core.utils.executors.ExecutorProvider
import com.sollera.mvvm.dialogs.vm.AppDialog
import com.sollera.mvvm.dialogs.vm.DialogContent

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.URL

inline fun BarcodeResult.getCodeFromResult():String{
    return this.toString()
}

/**
 * Wraps the shared HTTP executor as a scheduler, so upstream work runs on its threads; the Ft
 * variants use the computation pool instead.
 */
fun <T : Any> Single<T>.subscribeOnBg(): Single<T> = this.subscribeOn(Schedulers.from(ExecutorProvider.defaultHttpExecutor()))

fun <T : Any> Single<T>.subscribeOnFt(): Single<T> = this.subscribeOn(Schedulers.computation())

fun <T : Any> Observable<T>.subscribeOnFt(): Observable<T> = this.subscribeOn(Schedulers.computation())

private inline fun <reified T> getType(): Type {
    return object : TypeToken<T>() {}.type
}

/**
 * Reads in 1024-byte chunks until read returns -1, blocking as needed, and leaves the stream open.
 */
fun InputStream.readFully(): ByteArray {
    val baos = ByteArrayOutputStream()
    val buffer = ByteArray(1024)
    var len = this.read(buffer)
    while (len != -1) {
        baos.write(buffer, 0, len)
        len = this.read(buffer)
    }
    return baos.toByteArray()
}

fun parseIp(ip: Int): String {
    return listOf(
            (ip shr 24) and 0xff,
            (ip shr 16) and 0xff,
            (ip shr 8) and 0xff,
            ip and 0xff
    ).joinToString(".")
}

// Builds the dialog through the builder's non-public build() and commits it allowing state loss
fun DialogContent.Builder.showAllowingStateLoss(fm: FragmentManager) {
    // If build returns something other than an AppDialog, the safe cast yields null and nothing is
    // shown.
    val appDialog: AppDialog? = DialogContent.Builder::class.java.getDeclaredMethod("build")
            .also { it.isAccessible = true }
            .invoke(this) as? AppDialog
    appDialog?.let {
        try {
            fm.beginTransaction()
                .add(it, it::class.java.simpleName)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.e("Exception", e.toString(), e)
        }
    }
}

fun String.getBaseUrl(): String {
    return try {
        val url = URL(this)
        url.protocol + "://" + url.host
    } catch (e: MalformedURLException) {
        this
    }
}

/**
 * Swaps byte order, so 0x11223344 becomes 0x44332211.
 */
fun Int.reverseBytes(): Int {
    return (((this ushr 24) and 0xff) shl 0) or
            (((this ushr 0) and 0xff) shl 24) or
            (((this ushr 8) and 0xff) shl 16) or
            (((this ushr 16) and 0xff) shl 8)
}

/**
 * Runs block only when both values are non-null; otherwise returns null.
 */
inline fun <T1 : Any, T2 : Any, R> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}
