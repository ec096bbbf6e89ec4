/*
 * Base activity shared by the app's screens. onCreate builds the Dagger activity component,
 * injects the subclass, sets orientation, creates and binds the view model, registers UI action
 * handlers, takes the Global Cicerone and starts a network-change subscription. The navigator is
 * attached to Cicerone in onResume and removed in onPause, and disposables are released in
 * onDestroy. Subclasses supply injectDependencies and may override createViewModel, fillHandlers
 * and createNavigator.
 */
package com.sollera.zwave.presentation.base.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.sollera.mvvm.actions.UIActionConsumer
import com.sollera.mvvm.android.BaseActivity
import com.sollera.zwave.BR
import com.sollera.zwave.R
import com.sollera.zwave.ZWaveApp
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.ioc.components.DaggerActivityComponent
import com.sollera.zwave.ioc.modules.ActivityModule
import com.sollera.zwave.presentation.IComponentActivity
import com.sollera.zwave.presentation.base.navigation.CiceroneContainerTag
import com.sollera.zwave.presentation.base.navigation.DefaultAppNavigator
import com.sollera.zwave.presentation.base.navigation.HubsPoint
import com.sollera.zwave.presentation.base.navigation.LocalCiceroneHolder
import com.sollera.zwave.presentation.base.viewmodel.ActivityViewModel
import com.sollera.zwave.utils.NetworkChangeListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Router

abstract class AbstractBaseActivity<T : ViewDataBinding> : BaseActivity<T>(), IComponentActivity {

    protected abstract fun injectDependencies(activityComponent: ActivityComponent)
    lateinit var viewModel: ActivityViewModel
    override lateinit var component: ActivityComponent
    private var navigator: Navigator? = null
    /**
     * Created in onCreate and disposed then cleared in onDestroy, so it is null outside that span.
     */
    var apiDisposable: CompositeDisposable? = null
    /**
     * Read by ErrorHandler to navigate to the error screen.
     */
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var localCiceroneHolder: LocalCiceroneHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        component = DaggerActivityComponent
            .builder()
            .activityModule(ActivityModule(this))
            .applicationComponent(ZWaveApp.appComponent)
            .build()
        // Must run before localCiceroneHolder is read below. Otherwise the lateinit field throws
        // UninitializedPropertyAccessException.
        injectDependencies(component)
        // The isTablet resource decides orientation: tablets follow the sensor, and other devices
        // are locked to portrait. It is set before super.onCreate.
        requestedOrientation = if (resources.getBoolean(R.bool.isTablet)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        // initViewModel reads binding, so it is called after super.onCreate.
        initViewModel()
        cicerone = localCiceroneHolder.getCicerone(CiceroneContainerTag.Global)
        // The inflated layout must contain a view with id base_activity_container, because
        // createNavigator reads its id.
        navigator = createNavigator()
        apiDisposable = CompositeDisposable().apply {
            // receive() returns a Disposable, and adding it here lets onDestroy cancel the
            // listener.
            add(NetworkChangeListener(this@AbstractBaseActivity).receive())
        }
    }

    private fun initViewModel() {
        viewModel = createViewModel()
        // Lets the view model receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        val uiConsumer = UIActionConsumer()
        // errors from the action stream are ignored
        viewModel.listen(uiConsumer, Consumer {
        })
        binding.setVariable(BR.viewModel, viewModel)
        // Runs after listen so that handlers registered by subclasses receive actions from the
        // same consumer.
        fillHandlers(uiConsumer)
    }

    fun showError(err: Throwable) {

    }

    protected open fun fillHandlers(uiConsumer: UIActionConsumer) {
        // Replaces the current screen with HubsPoint instead of pushing it on top.
        uiConsumer.register("ACTION_CANCEL", Consumer<Unit> {
            cicerone.router.replaceScreen(HubsPoint())
        })
    }

    protected open fun createViewModel(): ActivityViewModel {
        // Scoped to this activity, so the same instance is returned across configuration changes.
        return ViewModelProviders.of(this)[ActivityViewModel::class.java]
    }

    open fun showHideProgress(show: Boolean) {
        viewModel.isBlockingProgressVisible.set(show)
    }

    override fun onResume() {
        super.onResume()
        // Cicerone keeps commands issued while no navigator is set and applies them once one is
        // set again on resume.
        navigator?.let {
            cicerone.navigatorHolder.setNavigator(it)
        }
    }

    override fun onPause() {
        super.onPause()
        if (navigator != null) {
            cicerone.navigatorHolder.removeNavigator()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        fragment = null
        // Nulling after dispose stops later code from adding to a disposed container.
        apiDisposable?.dispose()
        apiDisposable = null
    }

    protected open fun createNavigator(): Navigator {
        return DefaultAppNavigator(
            this,
            findViewById<FrameLayout>(R.id.base_activity_container).id,
            supportFragmentManager
        )
    }
}
