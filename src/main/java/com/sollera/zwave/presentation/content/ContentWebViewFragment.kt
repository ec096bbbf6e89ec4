/*
 * Shows a hub's web content in a WebView and connects the page to native features. initBinding
 * inflates the layout and calls initWebViewAndContent. Depending on the hub and URL in the
 * activity's intent extras, that method either sets up the WebView and reloads through initContent
 * and requestContentDataLoading, or only passes a new tail URL to the view model. When the page
 * asks for files, a dialog offers camera capture or an image picker, and the pending callback
 * waits in uploadMessageCb until onActivityResult or a cancel answers it. Actions named by strings
 * from the view model drive the progress overlay, cookie restoring, shortcut creation and the
 * return to the hub list.
 */
package com.sollera.zwave.presentation.content

import android.Manifest.permission
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.FileProvider

import com.sollera.mvvm.actions.UIActionConsumer
import com.sollera.zwave.BR
import com.sollera.zwave.BuildConfig
import com.sollera.zwave.R
import com.sollera.zwave.data.network.CustomUserAgentInterceptor
import com.sollera.zwave.databinding.ContentWvFrBinding
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.usecases.IContentUseCase
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.fcm.ZWaveFirebaseMessagingService
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.presentation.base.fragment.AbstractBaseFragment
import com.sollera.zwave.presentation.base.navigation.HubsPoint
import com.sollera.zwave.utils.ActivityResultHolder
import com.sollera.zwave.utils.CookiesData
import com.sollera.zwave.utils.CreateShortcutRequest
import com.sollera.zwave.utils.LogFileHelper
import com.sollera.zwave.utils.ShortcutHelper
import com.sollera.zwave.utils.getBaseUrl

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException

import javax.inject.Inject

import kotlin.math.exp
import kotlin.random.Random

/**
 * The four injected fields are set by component.inject in injectDependencies. viewModel, webView
 * and progressHandler are lateinit and assigned in initBinding, so any code that touches them has
 * to run after it.
 */
class ContentWebViewFragment : AbstractBaseFragment<ContentWebViewViewModel>() {
    @Inject
    lateinit var useCase: IContentUseCase

    @Inject
    lateinit var hubUseCase: IHubUseCase

    @Inject
    lateinit var logFileHelper: LogFileHelper

    @Inject
    lateinit var resultHolder: ActivityResultHolder

    lateinit var viewModel: ContentWebViewViewModel

    private lateinit var progressHandler: ContentProgressHandler
    private lateinit var webView: WebView

    /**
     * Holds the last value sent with ACTION_PAGE_LOADING; onBackPressed reads it to decide whether
     * back leaves for the hub list.
     */
    private var isPageLoading = false

    override fun injectDependencies(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initBinding(
            inflater: LayoutInflater, container: ViewGroup, appViewModel: ContentWebViewViewModel
    ): View {
        viewModel = appViewModel
        // attachToRoot is false because the root view is returned to the caller, which attaches
        // it.
        val binding = ContentWvFrBinding.inflate(getLayoutInflater(), container, false)
        binding.setVariable(BR.viewModel, appViewModel)
        webView = binding.webview
        // Created before any loading starts, because the ACTION_PAGE_LOADING handler and
        // onDestroyView both call it.
        progressHandler = ContentProgressHandler(requireActivity(), binding.contentProgress)
        val extras = activity?.intent?.extras
        // forceRefresh is true here, so a newly created view always configures the WebView and
        // loads content.
        initWebViewAndContent(extras, true)
        return binding.root
    }

    private fun initWebViewAndContent(extras: Bundle?, forceRefresh: Boolean) {
        // With no extras, both hub and tailUrl are null; that makes the condition below true and
        // leads to a reload.
        val hub = extras?.getSerializable(ZWaveFirebaseMessagingService.HUBPROFILE) as HubProfile?
        val tailUrl = extras?.getString(ZWaveFirebaseMessagingService.URL)

        // A reload happens when the hub differs from the view model's hubId, when there is no tail
        // URL, or when it is forced. For example, a refresh with the same hub id and a URL of
        // "devices" only calls setTailUrl("devices"), while a different hub id runs initWebView
        // and initContent again.
        when {
            ((hub?.hubUniqueId != viewModel.hubId) || (tailUrl == null) || forceRefresh) -> {
                initWebView()
                initContent(hub, tailUrl)
            }
            else -> {
                viewModel.setTailUrl(tailUrl)
            }
        }
    }

    private fun initContent(hubProfile: HubProfile?, url: String?) {
        // If either value is missing, the empty string becomes the tail. Otherwise the hub is
        // refreshed first, and the url is emitted unchanged in place of the refresh result.
        val observable = when {
            (hubProfile == null || url == null) -> Single.just("")
            else -> hubUseCase.refreshHub(hubProfile).map { url }
        }

        // The work runs on the computation scheduler and results come back on the main thread,
        // because the WebView may only be touched from the UI thread.
        val disposable = observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        {
                            val caching = useCase.needCaching()
                            requestContentDataLoading(caching, it)
                        },
                        {
                            // If the hub refresh fails, the stack trace is printed and the router
                            // leaves this screen.
                            it.printStackTrace()
                            router.exit()
                        })

        compositeDisposable.add(disposable)
    }

    private fun initWebView() {
        // Remote debugging of the page is turned on only in debug builds.
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)
        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setAppCacheEnabled(true)
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true
            // LOAD_NO_CACHE makes every request go to the network instead of reading the HTTP
            // cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            setAppCacheEnabled(false)
            // Uses the same user agent string that CustomUserAgentInterceptor exposes.
            userAgentString = CustomUserAgentInterceptor.userAgent

            // Lets the page use localStorage and the WebView database storage.
            domStorageEnabled = true
            databaseEnabled = true
        }
        CookieManager.getInstance().apply {
            // Third-party cookies are accepted only for this WebView instance.
            setAcceptThirdPartyCookies(webView, true)
            setAcceptCookie(true)
        }

        // Runs on every reload, not only the first time, so initVM is called again each time.
        viewModel.initVM(useCase, hubUseCase, logFileHelper)
    }

    private fun requestContentDataLoading(needCaching: Boolean, tail: String) {
        // A new client pair is installed on every load, replacing the earlier ones.
        webView.webViewClient = CustomWebViewClient(viewModel, webView)
        webView.webChromeClient = object : WebChromeClient() {
            // Returning true means the app takes over the chooser. filePathCallback is then
            // answered on cancel, on a failed capture setup, or in onActivityResult.
            override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams?
            ): Boolean {
                openFileChooser(filePathCallback)
                return true
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                val pageUri = webView.url?.let { Uri.parse(it) }
                if (pageUri != null && isSameOrigin(request.origin, pageUri)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            // Writes lines such as "ERROR: message". The result of writeMessage tells the WebView
            // whether the message was handled.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                return logFileHelper.writeMessage(
                        "${consoleMessage.messageLevel()}: ${consoleMessage.message()}", LogFileHelper.Tag.CONSOLE
                )
            }
        }
        webView.apply {
            // Clears the memory cache and the disk cache files before each load.
            clearCache(true)
        }
        // needCaching is set before loadHubContent so the load sees the current value.
        viewModel.needCaching = needCaching
        viewModel.loadHubContent(tail)
    }

    /**
     * Two null schemes compare as equal, a null host counts as the empty string, and an explicit
     * default port does not equal an implicit one (443 against -1).
     */
    private fun isSameOrigin(first: Uri, second: Uri): Boolean =
            first.scheme.equals(second.scheme, ignoreCase = true) &&
                    (first.host ?: "").equals(second.host ?: "", ignoreCase = true) &&
                    first.port == second.port

    /**
     * The page's pending chooser callback. It is set in openFileChooser and set back to null once
     * onActivityResult or the cancel listener has answered it.
     */
    var uploadMessageCb: ValueCallback<Array<Uri>>? = null
    /**
     * The temporary file the camera writes into. It is deleted whenever the capture is refused,
     * fails or returns a non-OK result.
     */
    var cameraImageFile: File? = null

    private fun openFileChooser(cb: ValueCallback<Array<Uri>>) {
        val activity = activity ?: return
        uploadMessageCb = cb

        // The order matters: index 0 is the camera and index 1 is the file picker, which the
        // `which` branches below rely on.
        val options = listOf(R.string.take_picture, R.string.select_file).map { activity.getString(it) }

        AlertDialog.Builder(activity).setItems(
                options.toTypedArray()
        ) { dialogInterface: DialogInterface, which: Int ->
            when (which) {
                0 -> {
                    // Returns false if permission is denied, no camera activity exists, there is
                    // no pictures directory, or the file cannot be created. It returns true only
                    // after the capture activity is launched.
                    fun startIntent(granted: Boolean): Boolean {
                        if (!granted) return false

                        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                        // Ensure that there's a camera activity to handle the intent
                        if (captureIntent.resolveActivity(activity.packageManager) == null) return false

                        val cameraImageFileUri = try {
                            // This is the app-specific external pictures directory. It is null
                            // when external storage is not available.
                            val downloadDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return false
                            val file = File.createTempFile(
                                    "JPEG_${System.currentTimeMillis()}_", ".jpg", downloadDir
                            )
                            cameraImageFile = file
                            // The FileProvider authority is the package name, so the manifest's
                            // provider has to declare that same authority.
                            FileProvider.getUriForFile(activity, activity.packageName, file)
                        } catch (ex: IOException) {
                            ex.printStackTrace()
                            return false
                        }

                        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageFileUri)
                        // The result comes back through onActivityResult with
                        // REQUEST_IMAGE_CAPTURE.
                        startActivityForResult(captureIntent, REQUEST_IMAGE_CAPTURE)
                        return true
                    }

                    // all { it } emits true only when both CAMERA and WRITE_EXTERNAL_STORAGE are
                    // granted.
                    compositeDisposable.add(RxPermissions(activity)
                            .request(permission.CAMERA, permission.WRITE_EXTERNAL_STORAGE)
                            .all { it }.subscribe(Consumer {
                                // On failure the half-made temp file is removed, and the page gets
                                // an empty array so it does not wait for an answer.
                                val failed = startIntent(it).not()

                                if (failed) {
                                    cameraImageFile?.delete()
                                    cameraImageFile = null
                                    cb.onReceiveValue(arrayOf())
                                }
                            }))

                }
                1 -> {
                    // Limited to openable image content and wrapped in a chooser titled with
                    // select_app.
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "image/*"

                    val getContentIntent = Intent.createChooser(
                            intent, getString(R.string.select_app)
                    )

                    startActivityForResult(
                            getContentIntent, REQUEST_SELECT_FILE
                    )
                }
            }
            // Any choice closes the dialog. The cancel listener below runs only for back presses
            // or taps outside the dialog.
            dialogInterface.dismiss()
        }.setOnCancelListener {
            // Cancelling answers the page with no files and drops the stored callback.
            cb.onReceiveValue(arrayOf())
            uploadMessageCb = null
            it.dismiss()
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Turns the result into at most one Uri. Any other request code returns at once and leaves
        // the callback untouched.
        val uri = when (requestCode) {
            REQUEST_IMAGE_CAPTURE -> {
                // Check that request was ok.
                if (resultCode != Activity.RESULT_OK) {
                    cameraImageFile?.delete()
                    cameraImageFile = null
                    null
                } else {
                    // If the fragment is detached, the temp file is deleted and the method returns
                    // early.
                    val activity = activity
                    if (activity == null) {
                        cameraImageFile?.delete()
                        cameraImageFile = null
                        return
                    }
                    // The Uri is rebuilt from the stored file with the same authority used when
                    // the capture started. It is null if no file was recorded.
                    cameraImageFile?.let {
                        FileProvider.getUriForFile(activity, activity.packageName, it)
                    }
                }
            }
            REQUEST_SELECT_FILE -> {
                // Check that request was ok.
                if (resultCode != Activity.RESULT_OK) {
                    null
                } else {
                    // The picked content Uri, or null when the picker returned no data.
                    data?.data
                }
            }
            else -> return
        }
        // Cancelled or empty results give an empty array, and a good result gives a one-element
        // array. The callback is then cleared so a later result cannot answer it twice.
        uploadMessageCb?.onReceiveValue(if (uri == null) {
            arrayOf()
        } else {
            arrayOf(uri)
        })
        uploadMessageCb = null
    }

    override fun fillHandlers(consumer: UIActionConsumer) {
        super.fillHandlers(consumer)

        // Each register call returns the consumer, which allows these calls to be chained.
        consumer.register("ACTION_HUBS", Consumer<Unit> {
            goToHubs()
        }).register("ACTION_PAGE_LOADING", Consumer<Boolean> {
            isPageLoading = it
            progressHandler.showProgress(it)
        }).register("ACTION_FINISH", Consumer<Unit> {
            activity?.finish()
        })

        // When a root page URL arrives, the active hub's stored cookie string is parsed and
        // written for the page's base URL. URLs without a base are ignored.
        consumer.register("ACTION_ROOT_PAGE_OBTAINED", Consumer<String?> {
            if (it != null) {
                val baseUrl = it.getBaseUrl()
                if (baseUrl != null) {
                    // blockingGet waits on the calling thread until the active hub is available.
                    val hub = hubUseCase.getActiveHub().blockingGet()

                    val cookiesData = CookiesData.createFromString(hub.cookiesStr)

                    val cookieManager = CookieManager.getInstance()

                    // New cookies are set inside the removal callback, so they are written only
                    // after the old cookies are gone; setting them first would risk having them
                    // wiped.
                    cookieManager.removeAllCookies {
                        cookiesData.toList().forEach {
                            cookieManager.setCookie(baseUrl, it)
                        }
                    }

                    // The log is written straight away, possibly before the removal callback has
                    // run.
                    logFileHelper.writeMessage(
                            "Set cookies in cookiesManager \"${cookiesData}\" for page $baseUrl",
                            LogFileHelper.Tag.NATIVE
                    )
                }
            }
        })

        consumer.register("ACTION_CREATE_SHORTCUT", Consumer<CreateShortcutRequest> { request ->
            val activity = requireActivity()
            // ShortcutHelper is called only after the launcher shortcut permission is granted. Any
            // error is logged and shown through showError with code 0.
            val disposable = RxPermissions(activity).request("com.android.launcher.permission.INSTALL_SHORTCUT").subscribe(Consumer<Boolean> {
                if (it) {
                    try {
                        logFileHelper.writeMessage("Shortcuts: call createShortcut with request $request")
                        ShortcutHelper.createShortcut(activity, request)
                    } catch (e: Throwable) {
                        logFileHelper.writeMessage("Shortcuts: error $e")
                        showError(0, e)
                    }
                }
            })
            compositeDisposable.add(disposable)
        })
    }

    /**
     * Passes forceRefresh as false, so the same hub with a URL only updates the tail instead of
     * reloading.
     */
    fun refresh(extras: Bundle?) {
        initWebViewAndContent(extras, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the progress animation and its text changes, which repost themselves.
        progressHandler.showProgress(false)
        // Loading is stopped before destroy, after the progress loops have been told to end.
        webView.stopLoading()
        webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        // onPause and onResume pass the fragment's lifecycle on to the WebView, which pauses and
        // resumes its processing.
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    /**
     * Walks back through history from the current entry, skipping entries whose URL before '?'
     * matches the current one, and stops at about:blank. For example, with [about:blank, /home,
     * /devices?id=1, /devices?id=2] at index 3: index 2 matches, index 1 differs, so it calls
     * goBackOrForward(-2).
     */
    private fun webViewGoBack(): Boolean {
        val stripQuery = { url : String -> url.substringBefore('?') }

        val history = webView.copyBackForwardList()
        val beginIndex = history.currentIndex
        // An index of 0 or -1 (empty history) leaves nothing to go back to.
        if (beginIndex <= 0) {
            return false
        }

        val currentUrl = stripQuery(history.getItemAtIndex(beginIndex).url)
        var index = beginIndex - 1

        while (index >= 0) {
            val url = history.getItemAtIndex(index).url
            if (url == "about:blank") {
                break
            }

            val candidateUrl = stripQuery(url)
            if (candidateUrl != currentUrl) {
                val offset = index - beginIndex
                webView.goBackOrForward(offset)
                return true
            }
            --index
        }

        return false
    }

    /**
     * Returns true when handled, either by a history step or, while a page is loading, by leaving
     * for the hub list. Returning false lets the activity handle back itself.
     */
    fun onBackPressed(): Boolean {
        if (webViewGoBack()) return true

        if (!isPageLoading) return false

        goToHubs()

        return true
    }

    private fun goToHubs() {
        // The WebView is destroyed, then the router exits this screen and makes the hub list the
        // new root.
        webView.destroy()
        val router = cicerone.router
        router.exit()
        router.newRootChain(HubsPoint())
    }

    companion object {
        /**
         * These codes tell the two chooser flows apart in onActivityResult.
         */
        const val REQUEST_SELECT_FILE = 0
        const val REQUEST_IMAGE_CAPTURE = 1
    }

    /**
     * Drives a simulated progress bar and rotating hint texts on the overlay. The cancel button
     * forwards to the activity's back press.
     */
    class ContentProgressHandler(val activity: Activity, val progress: View) {
        val handler = Handler(Looper.getMainLooper())
        val progressTexts = activity.resources.getStringArray(R.array.content_progress_texts)
        var isContentProgressRunning = false

        init {
            progress.findViewById<Button>(R.id.cancel_button).setOnClickListener {
                activity.onBackPressed()
            }
        }

        /**
         * Showing starts a frame-callback loop and a text loop. Hiding clears the flag, so the
         * frame loop stops at its next frame, and removes any pending text update.
         */
        fun showProgress(show: Boolean) {
            isContentProgressRunning = show
            progress.visibility = if (show) View.VISIBLE else View.GONE
            if (show) {
                val choreographer = Choreographer.getInstance()
                val animationTimeStart = SystemClock.uptimeMillis()
                choreographer.postFrameCallback(object : Choreographer.FrameCallback {
                    override fun doFrame(frameTimeNanos: Long) {
                        // frameTimeNanos uses the same uptime clock as SystemClock.uptimeMillis,
                        // so dividing by a million and subtracting the start gives the elapsed
                        // milliseconds.
                        val timeSinceStart = frameTimeNanos / 1_000_000 - animationTimeStart
                        // Progress rises linearly to 66% over 3000 ms, then moves toward 100%. At
                        // 1500 ms it is 0.33, so 33. At 4000 ms, risePart is 1 − e^−0.8 ≈ 0.551,
                        // giving 0.66 + 0.34 × 0.551 ≈ 0.847, so 84.
                        val progressDouble = if (timeSinceStart < TIME_UNTIL_FIRST_POINT_MS) {
                            val k = timeSinceStart / TIME_UNTIL_FIRST_POINT_MS.toDouble()
                            k * FIRST_POINT_PERCENT
                        } else {
                            // Exponential approach to 100% after the first point
                            val risePart = 1 - exp(-EXP_FACTOR * (timeSinceStart - TIME_UNTIL_FIRST_POINT_MS))
                            FIRST_POINT_PERCENT + (1 - FIRST_POINT_PERCENT) * risePart
                        }
                        progress.findViewById<ProgressBar>(R.id.progress_bar).progress =
                                (progressDouble * 100).toInt()
                        // The callback re-posts itself only while the flag is set, so
                        // showProgress(false) ends the loop.
                        if (isContentProgressRunning) {
                            choreographer.postFrameCallback(this)
                        }
                    }
                })
                // The first text appears immediately and changes every 3000 ms after that.
                updateProgressTextRunnable.run()
            } else {
                handler.removeCallbacks(updateProgressTextRunnable)
            }
        }

        private val updateProgressTextRunnable = object : Runnable {
            override fun run() {
                progress.findViewById<TextView>(R.id.progress_text)
                        .text = progressTexts[Random.nextInt(progressTexts.size)]
                // Re-posts itself until showProgress(false) calls removeCallbacks.
                handler.postDelayed(this, PROGRESS_TEXT_CHANGE_TIME)
            }
        }

        companion object {
            /**
             * The percent values are fractions of 1, the times are in milliseconds, and EXP_FACTOR
             * applies per millisecond.
             */
            const val FIRST_POINT_PERCENT = 0.66
            const val TIME_UNTIL_FIRST_POINT_MS = 3000L
            const val EXP_FACTOR = 0.0008
            const val PROGRESS_TEXT_CHANGE_TIME = 3000L
        }
    }
}
