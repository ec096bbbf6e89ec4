package com.sollera.zwave.utils

import android.content.Context
import android.webkit.JavascriptInterface
import com.sollera.zwave.domain.entities.AjaxRequestContents
import com.sollera.zwave.presentation.content.CustomWebViewClient

/**
 * Registered as "interception": the script put into the page calls customAjax before each AJAX
 * request is sent, so its body is queued before the WebView hands the bodiless request to the
 * client.
 */
class PostInterceptJavascriptInterface(private val client: CustomWebViewClient) {

    @JavascriptInterface
    fun customAjax(method: String?, path: String, body: String?) {
        client.nextMessageIsAjaxRequest(AjaxRequestContents(method, path, body ?: ""))
    }

    companion object {
        // Wraps XMLHttpRequest open/send; the path is resolved against the page, as the
        // intercepted request's url.path is matched against it.
        private const val INTERCEPT_SCRIPT = """<script type="text/javascript">
(function() {
    var open = XMLHttpRequest.prototype.open;
    var send = XMLHttpRequest.prototype.send;
    XMLHttpRequest.prototype.open = function(method, url) {
        this.interceptMethod = method;
        this.interceptPath = new URL(url, document.baseURI).pathname;
        return open.apply(this, arguments);
    };
    XMLHttpRequest.prototype.send = function(body) {
        window.interception.customAjax(this.interceptMethod, this.interceptPath, body == null ? null : String(body));
        return send.apply(this, arguments);
    };
})();
</script>"""

        /**
         * Puts the script right after the head tag, so it runs before the page's own scripts; a page
         * without a head tag gets it in front.
         */
        fun enableIntercept(context: Context, pageBytes: ByteArray): String {
            val page = String(pageBytes, Charsets.UTF_8)
            val head = Regex("<head(\\s[^>]*)?>", RegexOption.IGNORE_CASE).find(page) ?: return INTERCEPT_SCRIPT + page
            return page.substring(0, head.range.last + 1) + INTERCEPT_SCRIPT + page.substring(head.range.last + 1)
        }
    }
}
