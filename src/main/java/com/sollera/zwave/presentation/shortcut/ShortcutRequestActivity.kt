/*
 * Handles a launch from a shortcut: it builds its own activity component, may put a PIN check in
 * front, then sends one shortcut request and closes. The PIN gate relies on the shared
 * ActivityResultHolder. The onChanged callback is set before the PIN fragment is added, and a
 * confirmed result calls sendRequest. A navigator is attached only between onResume and onPause,
 * so the global router acts on this activity only while it is in front. Every branch inside
 * sendRequest ends in finish(), either at once when an extra is missing or after the request
 * succeeds or fails.
 */
package com.sollera.zwave.presentation.shortcut

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sollera.zwave.R
import com.sollera.zwave.ZWaveApp
import com.sollera.zwave.data.network.impl.ServiceUrlComposer
import com.sollera.zwave.domain.usecases.IContentUseCase
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.ioc.components.DaggerActivityComponent
import com.sollera.zwave.ioc.modules.ActivityModule
import com.sollera.zwave.presentation.IComponentActivity
import com.sollera.zwave.presentation.base.navigation.CiceroneContainerTag
import com.sollera.zwave.presentation.base.navigation.DefaultAppNavigator
import com.sollera.zwave.presentation.pin.CheckPinFragment
import com.sollera.zwave.utils.ActivityResultHolder
import com.sollera.zwave.utils.AppStorage
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ShortcutRequestActivity : AppCompatActivity(), IComponentActivity{
    companion object {
        const val URL_EXTRA = "url_extra"
        const val HUB_UNIQUE_ID_EXTRA = "hub_unique_id_extra"
        const val NEED_CHECK_PIN = "need_check_pin"
    }

    @Inject
    lateinit var resultHolder: ActivityResultHolder
    @Inject
    lateinit var useCase: IContentUseCase
    @Inject
    lateinit var appStorage: AppStorage

    override lateinit var component: ActivityComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = DaggerActivityComponent
                .builder()
                .applicationComponent(ZWaveApp.appComponent)
                .activityModule(ActivityModule(this))
                .build()
        component.inject(this)
        // A missing extra defaults to true, so the PIN is checked unless the caller opts out.
        val needCheckPin = intent.getBooleanExtra(NEED_CHECK_PIN, true)
        // The PIN screen only makes sense when a PIN is stored. Without one the request goes out
        // directly even if a check was asked for.
        val showPin = needCheckPin && appStorage.pin != null
        // The theme is chosen before setContentView so the layout inflates with it. The activity
        // is transparent when no PIN screen is shown.
        setTheme(if(showPin) R.style.AppThemeNoActionBar_Light else R.style.TransparentTheme)
        setContentView(R.layout.shortcut_ac)
        if(showPin) {
            // The callback clears itself so a later result cannot send the request twice. Only a
            // true result sends it.
            resultHolder.onChanged = { pinConfirmed ->
                resultHolder.onChanged = null
                if(pinConfirmed){
                    sendRequest()
                }
            }
            val pinFragment = CheckPinFragment()
            val transaction = supportFragmentManager.beginTransaction()
                    .replace(me.zwave.zway.R.id.base_activity_container, pinFragment, pinFragment.javaClass.simpleName)
            // commitAllowingStateLoss does not throw if the activity state has already been saved.
            transaction.commitAllowingStateLoss()
        }else{
            sendRequest()
        }
    }

    // While resumed, a navigator takes the PIN screen's exit, so it does not wait for another screen
    private val navigatorHolder get() =
        ZWaveApp.appComponent.provideCiceroneHolder().getCicerone(CiceroneContainerTag.Global).navigatorHolder

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(DefaultAppNavigator(this, R.id.base_activity_container))
    }

    override fun onPause() {
        super.onPause()
        // Detaching here keeps router commands from being applied to this activity while it is
        // paused.
        navigatorHolder.removeNavigator()
    }

    /**
     * Reads the URL and hub id from the launch intent. If either is missing, the activity finishes
     * without sending anything.
     */
    private fun sendRequest() {
        val url = intent.getStringExtra(URL_EXTRA)
        if(url != null){
            val hubUniqueId = intent.getStringExtra(HUB_UNIQUE_ID_EXTRA)
            if(hubUniqueId!= null){
                useCase.sendShortcutRequest(url, hubUniqueId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { _, e ->
                            if (e != null) {
                              // A missing connection mode shows a localized message. Any other
                              // error shows its own message, which may be null.
                              val msg= if(e is ServiceUrlComposer.NoneConnectionModeException){
                                    getString(R.string.no_hub_connection_error)
                                }else{
                                    e.message
                                }
                                Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                            }
                            // Finishing on both success and error means the activity never stays
                            // open after the request.
                            finish()
                        }
            }else{
                finish()
            }

        }else{
            finish()
        }
    }
}
