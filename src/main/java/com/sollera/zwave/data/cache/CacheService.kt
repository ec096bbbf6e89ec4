/*
 * Serves and stores a WebView's HTTP responses as files under the app's private "Cache" directory,
 * one subtree per hub id. Before loading a request, provideActualCache classifies the URL and, if
 * a file exists for it, returns that file as the response. After a successful load, fillCache
 * writes the body to the matching path. The devices list is kept in its own JSON file that
 * fillDeviceCache replaces or merges into. The in-memory first-time and period maps are shared by
 * these calls and reset by initCachedAtTheFirstTime.
 */
package com.sollera.zwave.data.cache

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.sollera.core.utils.executors.ExecutorProvider
import com.sollera.zwave.data.gson.GsonManager
import com.sollera.zwave.domain.entities.Devices
import com.sollera.zwave.domain.entities.response.ApiResponse
import com.sollera.zwave.domain.entities.response.ApiResult
import com.sollera.zwave.utils.LogFileHelper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader

class CacheService(
    context: Context,
    private val gson: GsonManager,
    private val logFileHelper: LogFileHelper,
) {
    companion object {
        /**
         * Header name and value checked in provideActualCache by exact string equality, so a
         * combined value such as "no-cache, no-store" does not bypass the cache.
         */
        const val CACHE_CONTROL = "Cache-Control"
        const val NO_CACHE = "no-cache"
    }

    /**
     * Created at construction so later path building only needs to create parent folders.
     */
    private val cacheDir = File(context.filesDir, "Cache").also {
        it.mkdirs()
    }

    /**
     * A true value means the next check for that key may still be served from cache;
     * isCacheableFirstTime sets it to false on use.
     */
    private val cachedAtTheFirstTime: MutableMap<FirstTimeCacheKey, Boolean> =
        FirstTimeCacheKey.values().associateWith { true }.toMutableMap()

    /**
     * Holds the last fill time in epoch milliseconds per key; 0 means never filled, so the period
     * check fails.
     */
    private val cachedForPeriodTimes: MutableMap<PeriodCacheKey, Long> =
        PeriodCacheKey.values().associateWith { 0L }.toMutableMap()

    /**
     * Matched against whole path segments rather than substrings, so "/ZAutomation/api/v1/devices"
     * is excluded but "/myZAutomation/x" is not.
     */
    private val nonCacheablePatterns = listOf("ZAutomation", "ZWaveAPI", "EnOceanAPI")

    /**
     * Returns true only once per key until initCachedAtTheFirstTime resets it. The flag is cleared
     * even if the caller then finds no file.
     */
    private fun isCacheableFirstTime(key: FirstTimeCacheKey): Boolean =
        if (cachedAtTheFirstTime[key] == true) {
            cachedAtTheFirstTime[key] = false
            true
        } else false

    /**
     * With TimeGet (10000 ms), a fill at t=50000 stays valid while now is below 60000. The initial
     * 0 makes now − 0 far larger than the period, so the result is false.
     */
    private fun isCacheableForPeriod(key: PeriodCacheKey): Boolean =
        System.currentTimeMillis() - (cachedForPeriodTimes[key] ?: 0L) < key.periodMs

    /**
     * Re-arms every first-time key and forgets every period timestamp, so the next request for
     * each key may again be served from disk.
     */
    fun initCachedAtTheFirstTime() {
        FirstTimeCacheKey.values().forEach { key ->
            cachedAtTheFirstTime[key] = true
        }

        PeriodCacheKey.values().forEach { key ->
            cachedForPeriodTimes[key] = 0
        }
    }

    /**
     * Checked in order, so the named endpoints win over the excluded patterns. For example,
     * "/api/profiles/5" has "profiles" as its second-to-last segment and maps to the Profile key.
     */
    private fun getUrlCacheableType(uri: Uri): UrlCacheableType =
        with(uri.pathSegments) {
            val lastSegment = getOrNull(this.size - 1)
            val preLastSegment = getOrNull(this.size - 2)
            when {
                lastSegment == "locations" ->
                    UrlCacheableType.CacheableFirstTime(FirstTimeCacheKey.Locations)
                lastSegment == "session" ->
                    UrlCacheableType.CacheableFirstTime(FirstTimeCacheKey.Session)
                preLastSegment == "profiles" ->
                    UrlCacheableType.CacheableFirstTime(FirstTimeCacheKey.Profile)
                nonCacheablePatterns.any { pattern -> contains(pattern) } ->
                    UrlCacheableType.NonCacheable
                else -> {
                    // Files with an extension of unknown MIME type are not cached
                    val ext = uri.lastPathSegment?.getFileExt()
                    // For "logo.xyz", if MimeTypes has no entry for "xyz", the URL is not cached.
                    // Paths without a dot give an empty extension and stay cacheable.
                    if (ext != null && ext.isNotEmpty() && MimeTypes.extToMime(ext) == null)
                        UrlCacheableType.NonCacheable
                    else
                        UrlCacheableType.Cacheable
                }
            }
        }

    /**
     * Only plain GETs are considered. CacheableNoCache tells the caller to load from the network,
     * and fillCache can then store the result. For first-time keys, a cached hit sets
     * needAsyncUpdate so the caller can refresh in the background.
     */
    fun provideActualCache(hubId: String, request: WebResourceRequest): ActualCache {
        if (request.method != "GET" || request.requestHeaders[CACHE_CONTROL] == NO_CACHE) return ActualCache.NonCacheable

        val uri = request.url

        val updateWeb = when(val type = getUrlCacheableType(uri)) {
            UrlCacheableType.Cacheable -> false
            is UrlCacheableType.CacheableFirstTime -> {
                // The first call serves the file; any later call before a reset goes to the
                // network.
                if (isCacheableFirstTime(type.firstTimeCacheKey)) true
                else return ActualCache.CacheableNoCache
            }
            is UrlCacheableType.CacheableForPeriod -> {
                if (isCacheableForPeriod(type.periodCacheKey)) false
                else return ActualCache.NonCacheable
            }
            UrlCacheableType.NonCacheable -> return ActualCache.NonCacheable
        }

        val uriPath = buildRelativeFilePath(uri, hubId)

        val cacheFile = File(cacheDir, uriPath)
        // The stream is opened here and handed to the response unclosed, and the MIME type comes
        // from the path's extension.
        if (cacheFile.exists() && cacheFile.isFile) {
            val ext = uriPath.getFileExt()
            val mime = MimeTypes.extToMime(ext)
            val content = FileInputStream(cacheFile)
            return ActualCache.Cacheable(WebResourceResponse(mime, "UTF-8", content), updateWeb)
        } else {
            return ActualCache.CacheableNoCache
        }
    }

    /**
     * Treats the presence of a "smarthome" folder under the hub's subtree as evidence that the
     * hub's content has been cached.
     */
    fun hasActualCache(hubId: String): Boolean {
        val f = File(File(cacheDir, hubId), "smarthome")
        return f.exists() && f.isDirectory
    }

    /**
     * Query strings are dropped, so "/a/b?x=1" and "/a/b?x=2" with hubId "h1" both map to
     * "h1/a/b". For a path ending in a slash, everything after the last slash of the full URL is
     * appended: "/app/" gives "h1/app/_index.html", while "/app/?x=1" gives
     * "h1/app/?x=1_index.html".
     */
    private fun buildRelativeFilePath(uri: Uri, prefix: String = ""): String {
        val endsWithSlash = uri.path?.endsWith("/")
        val list = uri.pathSegments.toMutableList()
        val uriString = uri.toString()
        val fileName: String = uriString.substringAfterLast("/")
        if (endsWithSlash == true) {
            list += "${fileName}_index.html"
        }
        return list.fold(prefix) { path, segment ->
            "$path/$segment"
        }
    }

    private fun String.getFileExt() = substringAfterLast(".", "")

    private val WebResourceResponse.isCacheable get() = statusCode in 200..299

    /**
     * Only 2xx responses for cacheable URLs are written. The body is copied to the file and a new
     * response reading that file is returned, because copying consumes the original stream.
     */
    fun fillCache(request: WebResourceRequest, loadContent: WebResourceResponse, hubId: String): WebResourceResponse {
        if (!loadContent.isCacheable)
            return loadContent

        val uri = request.url
        when(val type = getUrlCacheableType(uri)) {
            is UrlCacheableType.CacheableForPeriod -> {
                cachedForPeriodTimes[type.periodCacheKey] = System.currentTimeMillis()
            }
            UrlCacheableType.NonCacheable ->
                return loadContent
            else -> Unit
        }

        val uriPath = buildRelativeFilePath(uri, hubId)
        val cacheFile = buildCacheFile(uriPath)

        try {
            // If the file cannot be created, the response passes through unchanged; its stream has
            // not been read yet at this point.
            if (!cacheFile.exists()) cacheFile.createNewFile()
        } catch (e: Throwable) {
            return loadContent
        }

        loadContent.data.use { i ->
            FileOutputStream(cacheFile).use { o ->
                i.copyTo(o)
            }
        }

        val mimeType = loadContent.mimeType
        val enc = loadContent.encoding
        return WebResourceResponse(mimeType, enc, FileInputStream(cacheFile))
    }

    /**
     * Cold Single: nothing is deleted until it is subscribed, and then it runs on the HTTP
     * executor. Only the given hub's subtree is removed.
     */
    fun clearCache(hubId: String): Single<Unit> = Single
        .fromCallable {
            if (cacheDir.exists() && cacheDir.isDirectory) {
                val f = File(cacheDir, hubId)
                if (f.exists()) {
                    f.deleteRecursively()
                }
            }
        }
        .subscribeOn(Schedulers.from(ExecutorProvider.defaultHttpExecutor()))

    enum class DevicesRequestKind {
        DevicesSince, Devices, Other
    }

    /**
     * Only the first query parameter name is used, so "devices?since=5" is DevicesSince but
     * "devices?x=1&since=5" is Other.
     */
    fun calculateRequestKind(request: WebResourceRequest): DevicesRequestKind {
        val uri = request.url
        val getParams = if (uri.queryParameterNames.size > 0) "?" + uri.queryParameterNames.first() else ""
        return when (uri.lastPathSegment + getParams) {
            "devices?since" -> DevicesRequestKind.DevicesSince
            "devices" -> DevicesRequestKind.Devices
            else -> DevicesRequestKind.Other
        }
    }

    private fun devicesWebResourceResponse(devices: Devices): WebResourceResponse {
        val body = gson.serialize(ApiResponse(devices, ApiResult.OK_STATUS))
            .toByteArray()
            .inputStream()
        return WebResourceResponse("application/json", "UTF-8", body)
    }

    /**
     * Later entries win per key, so devices in other overwrite cached ones, and duplicates within
     * a list collapse to the last one. Devices without an "id" all share the null key and collapse
     * to one.
     */
    private fun List<Map<String, Any?>>.mergeDevices(other: List<Map<String, Any?>>): List<Map<String, Any?>> {
        // Devices from `other` replace cached ones with the same key
        fun mergeDevicesKey(device: Map<String, Any?>) = device["id"]
        return (this.associateBy { mergeDevicesKey(it) } + other.associateBy { mergeDevicesKey(it) }).values.toList()
    }

    /**
     * Stored at the same relative path as the hub's devices endpoint. Since that path contains
     * "ZAutomation", fillCache never writes it, so only this class does.
     */
    inner class DevicesCache(hubId: String) {
        private val relativePath: String
        private val cacheFile: File

        init {
            val uri: Uri = Uri.parse("https://hub.example/ZAutomation/api/v1/devices")
            relativePath = buildRelativeFilePath(uri, hubId)
            cacheFile = buildCacheFile(relativePath)
        }

        var devices: Devices?
            get() =
                try {
                    if (cacheFile.exists() && cacheFile.isFile)
                        // Any read or parse failure yields null, which callers treat as an empty
                        // cache.
                        FileReader(cacheFile).use { gson.gson.fromJson(it, Devices::class.java) }
                    else null
                } catch (e: Exception) {
                    null
                }
            set(value) {
                // Null leaves the file untouched; any other value overwrites it completely.
                value ?: return
                gson.serialize(value).toByteArray().inputStream().use { i ->
                    FileOutputStream(cacheFile).use { o ->
                        i.copyTo(o)
                    }
                }
            }
    }

    private fun buildCacheFile(relativePath: String): File =
        File(cacheDir, relativePath).also {
            it.parentFile.mkdirs()
        }

    fun fillDeviceCache(loadContent: WebResourceResponse, hubId: String, append: Boolean): WebResourceResponse {
        if (!loadContent.isCacheable) {
            return loadContent
        }

        // The body is read fully into memory, and a response without a body is returned unchanged.
        val content = loadContent.data
            ?.let {
                it.readBytes().toString(Charsets.UTF_8)
            }
            ?: return loadContent

        // The original stream is consumed, so the response is rebuilt from the read body
        val loadContentFallback = {
            WebResourceResponse(loadContent.mimeType, loadContent.encoding, content.byteInputStream())
        }

        val devices = try {
            gson.deserialize<ApiResponse<Devices>>(content).data
        } catch (e: Exception) {
            logFileHelper.writeMessage(
                "Error during devices response deserialization: $e",
                LogFileHelper.Tag.INTERNAL
            )
            null
        }

        if (devices == null) {
            return loadContentFallback()
        }

        val deviceCache = DevicesCache(hubId)
        val devicesFromCache = (deviceCache.devices)?.devices ?: emptyList()

        // A full load, or a response reporting a structure change, replaces the stored list; an
        // incremental "since" update is merged by id.
        val merged =
            if (
                !append ||
                devices.structureChanged
            ) {
                devices.devices
            } else {
                devicesFromCache.mergeDevices(devices.devices)
            }

        // Stored with false as the first argument and the response's updateTime.
        deviceCache.devices = Devices(false, devices.updateTime, merged)

        // An incremental response is returned as received, while a full load is re-serialized from
        // the parsed devices with an OK status.
        return if (append) {
            loadContentFallback()
        } else {
            devicesWebResourceResponse(devices)
        }
    }

    /**
     * Serves the stored devices at most once per reset; the flag is consumed even when no file
     * exists.
     */
    fun provideActualDeviceCache(hubId: String): WebResourceResponse? {
        if (isCacheableFirstTime(FirstTimeCacheKey.Devices)) {
            val devices = DevicesCache(hubId).devices
            if (devices != null) {
                return devicesWebResourceResponse(devices)
            }
        }
        return null
    }

    enum class FirstTimeCacheKey {
        Locations,
        Devices,
        Profile,
        Session
    }

    /**
     * Period length in milliseconds; TimeGet lasts 10 seconds.
     */
    enum class PeriodCacheKey(val periodMs: Long) {
        TimeGet(10 * 1000)
    }

    private sealed class UrlCacheableType {
        object Cacheable : UrlCacheableType()
        class CacheableFirstTime(val firstTimeCacheKey: FirstTimeCacheKey) : UrlCacheableType()
        class CacheableForPeriod(val periodCacheKey: PeriodCacheKey) : UrlCacheableType()
        object NonCacheable : UrlCacheableType()
    }

    sealed class ActualCache {
        object NonCacheable : ActualCache()
        object CacheableNoCache : ActualCache()
        /**
         * needAsyncUpdate is true when the file was served for a first-time key and should be
         * refreshed from the network.
         */
        class Cacheable(val response: WebResourceResponse, val needAsyncUpdate: Boolean) : ActualCache()
    }
}
