/*
 * Drives a web view that shows a hub's pages: it works out the hub URL from a path tail, publishes
 * it through baseUrl, and serves or withholds the page requests the view intercepts.
 * loadHubContent starts a chain that computes the URL once right away and again on each
 * connectivity mode change. Each success records hubId, checks the cache, arms a debounced
 * progress hide and tells the view through processor that loading has started. initVM must run
 * first, and the pause, resume and destroy hooks flip the flags that gate request serving and
 * error reporting.
 */
package com.sollera.zwave.presentation.content

import android.app.Application
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.databinding.ObservableField
import com.sollera.mvvm.actions.UIAction
import com.sollera.mvvm.dialogs.alert.AlertAction
import com.sollera.zwave.domain.entities.UserSession
import com.sollera.zwave.domain.usecases.IContentUseCase
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.presentation.base.viewmodel.BaseAppViewModel
import com.sollera.zwave.presentation.error.enumerrors.Errors
import com.sollera.zwave.utils.LogFileHelper
import com.sollera.zwave.utils.onChanged
import com.sollera.zwave.utils.subscribeOnFt
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.reflect.KFunction

class ContentWebViewViewModel(application: Application) : BaseAppViewModel(application) {

    /**
     * Action ids sent to the view through processor.
     */
    companion object {
        const val ACTION_FINISH = "ACTION_FINISH"
        const val ACTION_HUBS = "ACTION_HUBS"
        const val ACTION_PAGE_LOADING = "ACTION_PAGE_LOADING"
        const val ACTION_CREATE_SHORTCUT = "ACTION_CREATE_SHORTCUT"
        const val ACTION_ROOT_PAGE_OBTAINED = "ACTION_ROOT_PAGE_OBTAINED"
    }

    lateinit var useCase: IContentUseCase
    lateinit var hubUseCase: IHubUseCase
    lateinit var logFileHelper: LogFileHelper
    /**
     * Each new value is forwarded, through the onChanged callback, as ACTION_ROOT_PAGE_OBTAINED
     * carrying the URL string.
     */
    val baseUrl = ObservableField("").onChanged {
        processor.onNext(UIAction(ACTION_ROOT_PAGE_OBTAINED, it))
    }
    /**
     * Stays empty until a URL calculation succeeds, and also when the session's hubId is null.
     */
    var hubId: String = ""
    var needCaching: Boolean = true
    /**
     * Set on each successful URL calculation; when true, the progress hide is also bounded by a 3
     * second timeout.
     */
    private var hasCache: Boolean = false
    /**
     * Replaced by every loadHub; while it is null, the ?.add calls skip storing their disposables.
     */
    private var subscription: CompositeDisposable? = null
    private val progressSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * False from doOnPause until doOnResume or loadHub; while false, requestPageContent returns
     * null and handleError drops errors.
     */
    private var needToHandleRequests = true
    /**
     * Starts true so no responses are returned before initVM.
     */
    var isViewDestroyed = true

    /**
     * Only sets baseUrl once; unlike loadHub it neither follows connectivity changes nor records
     * hubId or cache state.
     */
    fun setTailUrl(tail: String) {
        val disposable = this.useCase.calculateHubUrl(tail).subscribeOnFt().subscribe({
            baseUrl.set(it.first)
        }) {
            handleError(it, 1, null)
        }
        this.subscription?.add(disposable)
    }

    private fun logHubProfile(messagePrefix: String) {
        hubUseCase.getActiveHub().subscribe { hub ->
            logFileHelper.writeMessage(
                "$messagePrefix $hub",
                LogFileHelper.Tag.NATIVE
            )
        }
    }

    /**
     * Must run before any other method, because the three lateinit fields throw if read before
     * assignment.
     */
    fun initVM(useCase: IContentUseCase, hubUseCase: IHubUseCase, logFileHelper: LogFileHelper) {
        this.useCase = useCase
        this.hubUseCase = hubUseCase
        this.logFileHelper = logFileHelper
        isViewDestroyed = false
    }

    fun loadHubContent(tail: String) {
        this.useCase.startLoading()
        loadHub(tail)
    }

    private fun loadHub(tail: String) {
        needToHandleRequests = true
        // Disposing the previous composite cancels the old reload chain and progress watcher
        // before new ones start.
        this.subscription?.dispose()
        val disposable = CompositeDisposable()
        // Load once right away, then again on every connectivity mode change
        disposable.add(hubUseCase.getConnectivityModeChangingChainRecalcConnectionMode()
            .mergeWith(Observable.just(Unit))
            .flatMap { calculateHubUrlSingle(tail).toObservable() }
            .subscribe({

            }, {
                // An error ends the merged chain, so later connectivity changes no longer reload;
                // the view is told that loading stopped.
                processor.onNext(UIAction(ACTION_PAGE_LOADING, false))
            }))
        this.subscription = disposable
    }

    /**
     * Each onUrlLoaded signal restarts a 300 ms window, e.g. signals at 0, 100 and 250 ms hide the
     * spinner near 550 ms. doOnEach also fires on a timeout error, so the spinner is hidden either
     * way.
     */
    private fun requestProgressHide() {
        var observable = progressSubject
            .debounce(300, TimeUnit.MILLISECONDS)
        if (hasCache) {
            observable = observable.timeout(3000, TimeUnit.MILLISECONDS)
        }

        subscription?.add(observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnFt()
            .doOnEach {
                processor.onNext(UIAction(ACTION_PAGE_LOADING, false))
            }.subscribe({

            }) {

            })
    }

    private fun navigateToHubs() {
        processor.onNext(UIAction(ACTION_HUBS))
    }

    /**
     * True means the URL was handled here and the web view should not load it.
     */
    fun handleUrlAction(url: String): Boolean {
        val uri = Uri.parse(url)
        return when {
            uri.path == "/htdocs/android/index.htm" -> {
                navigateToHubs()
                true
            }
            uri.path == "/create-shortcut" -> {
                logFileHelper.writeMessage(
                    "Shortcuts: handle redirect to $uri",
                    LogFileHelper.Tag.NATIVE
                )
                val disposable = hubUseCase.getShortcutData(uri).subscribe {
                    processor.onNext(UIAction(ACTION_CREATE_SHORTCUT, it))
                }
                this.disposable.add(disposable)
                true
            }
            else -> return false
        }
    }

    /**
     * The flag is read again after getPageContent returns, so a response finished after the view
     * was destroyed is dropped.
     */
    fun requestPageContent(request: WebResourceRequest): WebResourceResponse? {
        val response = if (needToHandleRequests) useCase.getPageContent(
            hubId, request, needCaching
        ) { isViewDestroyed } else null
        return if (!isViewDestroyed) response else null
    }

    /**
     * Feeds the debounce in requestProgressHide.
     */
    fun onUrlLoaded() {
        progressSubject.onNext(false)
    }

    override fun doOnDestroyView() {
        super.doOnDestroyView()
        this.isViewDestroyed = true
    }

    override fun doOnDestroy() {
        super.doOnDestroy()
        this.subscription?.dispose()
        this.subscription = null
    }

    override fun doOnResume() {
        needToHandleRequests = true
        super.doOnResume()
    }

    /**
     * Persists the token and cookies before request handling stops; a failure is only logged.
     */
    override fun doOnPause() {
        hubUseCase.saveProfileTokenAndCookies().subscribe({

        }, {
            logFileHelper.writeMessage("Error: $it", LogFileHelper.Tag.INTERNAL)
        })
        logHubProfile("Exiting profile")
        needToHandleRequests = false
        super.doOnPause()
    }

    override fun onActionFromChild(action: UIAction?) {
        super.onActionFromChild(action)
        // A positive answer in a child alert closes the screen.
        if (action?.actionId == AlertAction.POSITIVE.name) {
            processor.onNext(UIAction(ACTION_FINISH))
        }
    }

    /**
     * Errors raised while paused are swallowed rather than shown.
     */
    override fun handleError(error: Throwable, code: Int, retryOperator: KFunction<Unit>?) {
        if (needToHandleRequests) {
            super.handleError(error, code, retryOperator)
        }
    }

    fun saveCookies(cookies: String) {
        // After the view is destroyed, cookies are ignored.
        if (!isViewDestroyed) {
            logFileHelper.writeMessage(
                "Save cookies in session",
                LogFileHelper.Tag.NATIVE
            )
            this.subscription?.add(this.useCase.saveCookiesInSession(cookies).subscribe({}, {
                logFileHelper.writeMessage("Save cookies in session failed: $it", LogFileHelper.Tag.OOOPS)
            }))
        }
    }

    /**
     * Side effects run on the main thread in this order: hasCache must be set before
     * requestProgressHide, which reads it to decide on the timeout. Any failure is reported as a
     * network connection error with code 1, and the original error is only logged.
     */
    private fun calculateHubUrlSingle(tail: String): Single<Pair<String, UserSession>> {
        return useCase.calculateHubUrl(tail)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                logHubProfile("Opening profile")
                hubId = it.second.hubId ?: ""
                this.hasCache = this.useCase.hasCacheForHub(hubId)
                requestProgressHide()
                baseUrl.set(it.first)
                processor.onNext(UIAction(ACTION_PAGE_LOADING, true))
            }.doOnError {
                Log.e("PAIRS", "Exception: $it")
                handleError(Throwable(Errors.NetworkConnectionError.errorKey), 1, null)
            }
    }
}
