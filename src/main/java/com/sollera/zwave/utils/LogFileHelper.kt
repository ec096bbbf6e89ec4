/*
 * Formats timestamped, optionally tagged log lines and sends each one to whichever sinks are
 * active. There are two sinks: an append-mode file writer that exists only while file logging is
 * switched on, and a Logcat sink gated by a compile-time flag. switchLogging toggles the writer,
 * and each on-period starts with a fresh file and a device and build header line. writeMessage and
 * writeMessages both go through getMessageConsumers, which returns null when no sink is active, so
 * nothing is formatted.
 */
package com.sollera.zwave.utils

import android.content.Context
import android.os.Build
import android.util.Log
import com.sollera.zwave.BuildConfig
import com.sollera.zwave.domain.entities.UserSession
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.Writer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LogFileHelper(context: Context) {
    val file = File(context.filesDir, "log.txt")
    private var writer: Writer? = null
    private var isFileLoggingOn: Boolean = false

    /**
     * Produces "[dd.MM.yyyy HH:mm:ss.SSS TAG] message\n", or the same without the tag part when
     * tag is null; the trailing newline keeps file entries one per line.
     */
    private fun transformMessageToString(message: String, tag: Tag? = null): String {
        val curDate = Calendar.getInstance().time
        val dateString = dateFormat.format(curDate)
        return if (tag == null) {
            "[$dateString] $message\n"
        } else {
            "[$dateString $tag] $message\n"
        }
    }

    /**
     * The obtainer is invoked only when a sink exists, so message lists are never built while
     * logging is off; each message gets its own timestamp.
     */
    fun writeMessages(messagesObtainer: () -> List<String>, tag: Tag? = null) {
        getMessageConsumers()?.also { messageConsumers ->
            messagesObtainer.invoke().forEach { strMessage ->
                val message = transformMessageToString(strMessage, tag)
                messageConsumers.forEach { it.invoke(tag, message) }
            }
        }
    }

    /**
     * Returns true only if at least one sink received the message; false means it was dropped.
     */
    fun writeMessage(message: String, tag: Tag? = null): Boolean {
        getMessageConsumers()?.also { messageConsumers ->
            val formattedMessage = transformMessageToString(message, tag)
            messageConsumers.forEach { it.invoke(tag, formattedMessage) }
            return true
        }
        return false
    }

    fun logSessionCookies(session: UserSession, place: String) {
        writeMessage("($place) Set cookies in session", Tag.NATIVE)
    }

    fun switchLogging(): Boolean {
        isFileLoggingOn = !isFileLoggingOn
        if (isFileLoggingOn) {
            // Deleting and recreating the file means each on-period starts empty instead of
            // appending to the previous period's log.
            file.delete()
            file.createNewFile()
        }
        initWriter(isFileLoggingOn) // reset writer for opened and deleted file for example
        return isFileLoggingOn
    }

    /**
     * Any previous writer is flushed and closed before being replaced, so its handle is released;
     * when turning on, the header becomes the first entry in the new file.
     */
    private fun initWriter(fileLoggingOn: Boolean) {
        writer?.apply {
            flush()
            close()
        }
        writer = if (fileLoggingOn) BufferedWriter(FileWriter(file, true)) else null
        if (fileLoggingOn) {
            writeMessage("Android SDK: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE}), versionCode: ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})")
        }
    }

    enum class Tag {
        CACHE, API, WEB, CONSOLE, INTERNAL, NATIVE, OOOPS,
    }

    /**
     * Runs before androidLogSet and dateFormat are initialized, which works only because
     * isFileLoggingOn is false here, so initWriter writes nothing.
     */
    init {
        initWriter(isFileLoggingOn)
    }

    private val androidLogSet = setOf(Tag.NATIVE, Tag.INTERNAL, Tag.CONSOLE, Tag.API, Tag.OOOPS)
    private fun androidLogFn(tag: Tag?, str: String) {
        // Null tags and CACHE or WEB never reach Logcat; only the first line of the formatted
        // message, timestamp prefix included, is logged.
        if (tag in androidLogSet) {
            str.split('\n').firstOrNull()?.apply {
                Log.d("LogFileHelper", this)
            }
        }
    }

    private val dateFormat by lazy { SimpleDateFormat("dd.MM.yyyy HH:mm:ss.SSS", Locale.getDefault()) }

    // Returns null when there is nowhere to write messages to.
    private fun getMessageConsumers(): List<((Tag?, String) -> Unit)>? =
        listOfNotNull<(Tag?, String) -> Unit>(
            // Each line is flushed at once, so the file is whole while logging is still on.
            writer?.let { w -> { _: Tag?, str: String -> w.append(str).flush() } },
            if (ENABLE_ANDROID_LOG) this::androidLogFn else null
        ).takeIf { it.isNotEmpty() }

    companion object {
        val ENABLE_ANDROID_LOG = false
    }
}
