/*
 * Builds a create-shortcut request from Uri query parameters plus the current session and hub. If
 * name, url or icon is missing, it logs one of them and returns an empty Maybe. Otherwise it
 * resolves the icon url and defers to ShortcutIconLoader, which emits the request once the icon
 * loads.
 */
package com.sollera.zwave.domain.usecases.impl

import android.net.Uri

import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.UserSession
import com.sollera.zwave.utils.CreateShortcutRequest
import com.sollera.zwave.utils.LogFileHelper

import io.reactivex.Maybe
import io.reactivex.functions.Function

class ShortcutRequestBuilder(
    val useCase: HubUseCaseImpl,
    private val uri: Uri
) : Function<Pair<UserSession, HubProfile>, Maybe<CreateShortcutRequest>> {
    override fun apply(pair: Pair<UserSession, HubProfile>): Maybe<CreateShortcutRequest> {
        val session = pair.first
        val hub = pair.second
        val name = uri.getQueryParameter("name")
        // Uri already decodes query values, so "+" and "%" in them stay as they are.
        val url = uri.getQueryParameter("url")
        var iconUrl = uri.getQueryParameter("icon")
        // The pin check stays on unless authenticate is exactly "false": an absent parameter gives
        // null != "false", so true, and "FALSE" also gives true.
        val needCheckPin = uri.getQueryParameter("authenticate") != "false"
        // The else-if chain logs only the first missing parameter; with name and url both null,
        // only name is logged.
        if (name == null) {
            useCase.logFileHelper.writeMessage(
                "Create shortcut was requested, but param name is null",
                LogFileHelper.Tag.NATIVE
            )
        } else if (url == null) {
            useCase.logFileHelper.writeMessage(
                "Create shortcut was requested, but param url is null",
                LogFileHelper.Tag.NATIVE
            )
        } else if (iconUrl == null) {
            useCase.logFileHelper.writeMessage(
                "Create shortcut was requested, but param icon is null",
                LogFileHelper.Tag.NATIVE
            )
        }
        return if (name == null || url == null || iconUrl == null) {
            Maybe.empty()
        } else {
            // relative icon paths are resolved against the hub base url
            if (!iconUrl.startsWith("http")) {
                // For example, "icons/a.png" is passed as the tail with the session's connection
                // mode, while anything beginning with "http", including "https", is kept as given.
                iconUrl = useCase.urlComposer.buildHubBaseUrlWithTail(
                    hub,
                    session.connectionMode,
                    iconUrl
                )
            }
            val source = iconUrl
            Maybe.create(
                ShortcutIconLoader(
                    this,
                    source,
                    name,
                    url,
                    hub,
                    needCheckPin
                )
            )
        }
    }
}
