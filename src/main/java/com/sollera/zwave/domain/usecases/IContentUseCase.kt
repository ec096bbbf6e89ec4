/*
 * Declares the web content operations for a hub: building hub URLs, saving cookies into the
 * session, and serving page responses with optional per-hub caching.
 */
package com.sollera.zwave.domain.usecases

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.sollera.zwave.domain.entities.AjaxRequestContents
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.UserSession
import io.reactivex.Single

interface IContentUseCase {

    /**
     * Emits the URL built for tail paired with the current session.
     */
    fun calculateHubUrl(tail: String): Single<Pair<String, UserSession>>
    fun currentHubUrl(uri: Uri):Uri
    fun addAjaxContent(content: AjaxRequestContents)
    fun hasCacheForHub(hubId: String): Boolean
    @Deprecated("need to remove this method")
    fun logout(): Single<HubProfile>
    fun saveCookiesInSession(cookies: String): Single<Unit>
    fun needCaching(): Boolean
    /**
     * Returns a nullable WebResourceResponse. isDestroyedAsync is passed as a function, so the
     * destroyed state can be checked at the moment it is needed rather than fixed when the call is
     * made.
     */
    fun getPageContent(hubId: String,
                       request: WebResourceRequest,
                       needCache: Boolean,
                       isDestroyedAsync:()->Boolean): WebResourceResponse?

    fun startLoading()
    fun sendShortcutRequest(tail:String, hubUniqueId: String): Single<Unit>


}
