/*
 * Base fragment for screens that share error display, progress display and a Cicerone router.
 * Android calls onAttach first, which injects the error handler and the Cicerone holder from the
 * host activity's component. onCreate then creates the disposable container, and onActivityCreated
 * hides the keyboard and picks the Cicerone for the tag from getCiceroneContainerTag. UI actions
 * named "PROGRESS_EVENT" and "ERROR_EVENT" are sent to showProgress and showError, which
 * subclasses can override.
 */
package com.sollera.zwave.presentation.base.fragment

import android.content.Context
import android.os.Bundle
import com.sollera.core.utils.KeyBoardUtils
import com.sollera.mvvm.actions.UIActionConsumer
import com.sollera.mvvm.android.AppViewModel
import com.sollera.mvvm.android.BaseFragment
import com.sollera.mvvm.android.IParentVMProvider
import com.sollera.mvvm.dialogs.alert.AlertDialogContent
import com.sollera.zwave.R
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.presentation.IComponentActivity
import com.sollera.zwave.presentation.base.ErrorHandler
import com.sollera.zwave.presentation.base.activity.AbstractBaseActivity
import com.sollera.zwave.presentation.base.navigation.CiceroneContainerTag
import com.sollera.zwave.presentation.base.navigation.LocalCiceroneHolder
import com.sollera.zwave.utils.showAllowingStateLoss
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

abstract class AbstractBaseFragment<T: AppViewModel>: BaseFragment<T>() {

    /**
     * Assigned in onActivityCreated; the router getter throws if it is read before then.
     */
    lateinit var cicerone: Cicerone<Router>

    @field:[Inject]
    lateinit var errorHandler: ErrorHandler
    lateinit var compositeDisposable: CompositeDisposable

    @field:[Inject]
    lateinit var localCiceroneHolder: LocalCiceroneHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the container already exists when the base class's onCreate
        // runs; it is disposed in onDestroy.
        compositeDisposable = CompositeDisposable()
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement IComponentActivity, or this cast throws
        // ClassCastException; injecting here fills the fields before onActivityCreated reads
        // localCiceroneHolder.
        injectDependencies((context as IComponentActivity).component)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hideKeyboardOnActivityCreated()
        // The same tag always returns the same cached Cicerone, so fragments with the same tag
        // share one router.
        cicerone = localCiceroneHolder.getCicerone(getCiceroneContainerTag())
    }

    open fun hideKeyboardOnActivityCreated() {
         KeyBoardUtils.hideKeyboard(activity)
    }

    override fun fillHandlers(consumer: UIActionConsumer) {
        super.fillHandlers(consumer)
        consumer
            .register<Triple<Int, Boolean, Boolean>>("PROGRESS_EVENT", Consumer {
                KeyBoardUtils.hideKeyboard(activity)
                showProgress(it.first, it.second, it.third)
            })
            .register<Pair<Int, Throwable>>("ERROR_EVENT", Consumer {
                showError(it.first, it.second)
            })

    }

    open fun showError(code: Int, err: Throwable) {
        errorHandler.handleError(err)
    }

    protected open fun showProgress(code: Int,  showProgress: Boolean, isBlocking: Boolean) {
        (activity as? AbstractBaseActivity<*>)?.showHideProgress(showProgress)
    }

    protected abstract fun injectDependencies(component: ActivityComponent)

    protected open fun getCiceroneContainerTag(): CiceroneContainerTag {
        return CiceroneContainerTag.Global
    }

    val router: Router
        get() = cicerone.router!!

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    val isRouterInitialized: Boolean get() {
        // isInitialized is checked first, so the router is never read while cicerone is unset.
        return ::cicerone.isInitialized && router != null
    }

    fun showSetUpPinDialog(provider: IParentVMProvider) {

        val builder = AlertDialogContent
            .Builder(provider)
            .message(getString(R.string.first_check_set_pin))
            .okLabel(getString(R.string.first_check_set_pin_set))
            .noLabel(getString(R.string.first_check_set_pin_later))
            .requestId(SET_PIN_DIALOG_REQUEST_ID)
        // If the fragment has no fragment manager, for example when it is not attached, no dialog
        // is shown.
        fragmentManager?.let { builder.showAllowingStateLoss(it) }
    }

    companion object {
        /**
         * Passed to the pin dialog as its request id, so its answer can be told apart from other
         * dialogs.
         */
        const val SET_PIN_DIALOG_REQUEST_ID = 1123L
    }

}
