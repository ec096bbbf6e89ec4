/*
 * Lets ContentWebViewViewModel handle the hub's pages and requests in place of the WebView's own
 * handling. shouldOverrideUrlLoading filters navigation, and shouldInterceptRequest has the view
 * model answer hub requests. Load and SSL failures become AppError exceptions passed to
 * viewModel.handleError. Finished hub pages trigger onUrlLoaded and cookie saving.
 * isInternalCacheIntercept is the one hub test, used both for interception and for the
 * page-finished callback.
 */
package com.sollera.zwave.presentation.content

import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.sollera.zwave.data.network.impl.ServiceUrlComposer
import com.sollera.zwave.domain.entities.AjaxRequestContents
import com.sollera.zwave.domain.entities.ApiException
import com.sollera.zwave.domain.entities.AppError
import com.sollera.zwave.domain.entities.ErrorKind
import com.sollera.zwave.presentation.error.enumerrors.Errors
import com.sollera.zwave.utils.GlobalValues
import com.sollera.zwave.utils.PostInterceptJavascriptInterface

class CustomWebViewClient(private val viewModel: ContentWebViewViewModel, webView: WebView) : WebViewClient() {
    companion object {
        private val PROFILE_URL get() = "https://${ServiceUrlComposer.FINDZ_HOST}/ZAutomation/api/v1/profiles/1"
        /**
         * A getter, so the URL is rebuilt from FINDZ_HOST on every access.
         */
        val redirectedUrl get() = "https://${ServiceUrlComposer.FINDZ_HOST}/zboxweb/r//"
        private const val METHOD_PUT = "PUT"
        /**
         * Same value as WebViewClient.ERROR_HOST_LOOKUP; only this code is told apart from other
         * load errors.
         */
        private const val ERROR_CODE_NO_INTERNET_CONNECTION = -2
    }

    /**
     * Bound to the looper of the thread that builds the client, so posted blocks run there rather
     * than on the WebView's request thread.
     */
    private val mtHandler = Handler()

    init {
        webView.addJavascriptInterface(PostInterceptJavascriptInterface(this), "interception")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        // Returning true cancels the load. A URL starting with redirectedUrl is always dropped,
        // and handleUrlAction is then never called for it; any other URL is dropped only when
        // handleUrlAction returns true.
        return if (url.startsWith(redirectedUrl) || viewModel.handleUrlAction(url)) {
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Runs on a WebView worker thread. A hub request gets the response built by
     * requestPageContent; any other request gets the default. If an ApiException escapes, the
     * error is posted to mtHandler and null is returned, so the WebView then loads the request
     * itself.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        try {
            return request.let {
                val url = it.url
                if (isInternalCacheIntercept(url)) {
                    viewModel.requestPageContent(it)
                } else
                    super.shouldInterceptRequest(view, it)
            }
        } catch (ex: ApiException) {
            mtHandler.post {
                // API error code 1 means the hub could not be reached over the network
                val errorKey = if (ex.apiError.code == 1) {
                    Errors.NetworkConnectionError.errorKey
                } else {
                    Errors.HubError.errorKey
                }
                viewModel.handleError(AppError(errorKey, ErrorKind.API, ex.apiError.code, ex).toException(), -1, null)

            }
        }
        return null
    }

    // Requests to the remote hub host or to a local hub on port 8083 are served by the view model
    private fun isInternalCacheIntercept(apiUrl: Uri): Boolean {
        return apiUrl.authority == ServiceUrlComposer.FINDZ_HOST || apiUrl.port == GlobalValues.DEFAULT_PORT
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Any certificate problem is reported to the view model as a hub error with code -1.
        viewModel.handleError(AppError(Errors.HubError.errorKey, ErrorKind.API, -1).toException(), -1, null)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // This older callback carries no frame information, so every failure it reports goes to
        // handleError.
        handleError(errorCode)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError?) {
        // Only the page itself counts, not its resources. A null error, like any code other than
        // -2, is reported as a hub error.
        if (request.isForMainFrame) handleError(error?.errorCode)
    }

    private fun handleError(errorCode: Int?) {
        // Example: -2 gives NetworkConnectionError, while -6 gives HubError; both are sent with
        // code -1 and no cause.
        if (errorCode == ERROR_CODE_NO_INTERNET_CONNECTION) {
            viewModel.handleError(AppError(Errors.NetworkConnectionError.errorKey, ErrorKind.API, -1).toException(), -1, null)
        } else {
            viewModel.handleError(AppError(Errors.HubError.errorKey, ErrorKind.API, -1).toException(), -1, null)
        }
    }

    fun nextMessageIsAjaxRequest(ajaxRequestContents: AjaxRequestContents) {
        viewModel.useCase.addAjaxContent(ajaxRequestContents)
    }

    override fun onPageFinished(view: WebView?, url: String) {
        val uri = Uri.parse(url)
        // "devices" is a plain substring test on the whole URL, so a hub page with it anywhere in
        // its path or query never triggers onUrlLoaded.
        if (isInternalCacheIntercept(uri) && !url.contains("devices")) {
            viewModel.onUrlLoaded()
        }

        // Cookies are saved after every finished page, hub or not, whenever CookieManager holds
        // any for that URL.
        CookieManager.getInstance().getCookie(url)?.let {
            viewModel.saveCookies(it)
        }
    }
}
