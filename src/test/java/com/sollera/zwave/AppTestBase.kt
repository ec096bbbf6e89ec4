package com.sollera.zwave

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.sollera.zwave.data.network.impl.ServiceUrlComposer
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.ioc.components.ApplicationComponent
import io.reactivex.Single
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.sollera.mvvm.dialogs.vm.AppDialog
import com.sollera.zwave.presentation.views.BiometricsKeypadView
import me.zwave.zway.R
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.server.StandInServers
import java.io.File
import java.security.KeyStore
import java.security.cert.X509Certificate

/**
 * Shared by the job tests: the stand-in servers on loopback (the app's service-host setting
 * pointed at them), the app's own graph as ZWaveApp built it, and waits that run the main looper
 * while the app's background work goes on.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    companion object {
        val servers: StandInServers by lazy { StandInServers().apply { start(); trust(certificate) } }

        /** The app checks servers against the platform's trust store, here one holding [certificate]. */
        private fun trust(certificate: X509Certificate) {
            val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("stand-in", certificate) }
            val file = File.createTempFile("stand-in", ".p12").apply { deleteOnExit() }
            file.outputStream().use { store.store(it, "stand-in".toCharArray()) }
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "stand-in")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        }
    }

    @Before
    fun pointAppAtStandIns() {
        System.setProperty(ServiceUrlComposer.SERVICE_HOST_PROPERTY, servers.serviceHost)
        servers.setFirstAccess(false)
    }

    val app: ZWaveApp get() = RuntimeEnvironment.getApplication() as ZWaveApp
    val component: ApplicationComponent get() = ZWaveApp.appComponent

    /** Runs the main looper until [condition] holds; fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(10)
        }
    }

    /** Waits for the next activity the app starts and returns its intent. */
    fun nextStarted(timeoutMs: Long = 15000): Intent {
        var intent: Intent? = null
        waitUntil(timeoutMs) { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup()

    /** Logs in to the stand-in hub by local IP through the app's own use case; the hub is stored. */
    fun loginLocalHub(name: String = "Home", remoteId: String? = null): HubProfile {
        val hub = HubProfile(hubName = name, login = StandInServers.DEFAULT_LOGIN,
                password = StandInServers.DEFAULT_PASSWORD, localIp = "127.0.0.1", remoteId = remoteId)
        return await(component.provideHubUseCase().auth(hub, null))
    }

    /** Subscribes and runs the main looper until the app's chain (which may hop to it) ends. */
    fun <T : Any> await(single: Single<T>): T {
        var result: T? = null
        var error: Throwable? = null
        single.subscribe({ result = it }, { error = it })
        waitUntil { result != null || error != null }
        error?.let { throw AssertionError(it) }
        return result!!
    }

    /** Marks Robolectric's Wi-Fi network connected, so the app probes the hub's local IP. */
    fun wifiConnected() {
        val cm = app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED))
    }

    /** The texts of the app dialog shown on [activity] (one per line), or null when none is shown. */
    fun dialogText(activity: FragmentActivity): String? {
        fun texts(v: View): List<CharSequence> = when {
            v.visibility != View.VISIBLE -> listOf()
            v is TextView -> listOf(v.text)
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> listOf()
        }
        val dialog = activity.supportFragmentManager.findFragmentByTag(AppDialog::class.java.simpleName)
        return dialog?.view?.let { texts(it).filter { it.isNotEmpty() }.joinToString("\n") }
    }

    /** Types [digits] on the PIN keypad shown on this screen. */
    fun Activity.typePin(digits: String) {
        val keypad = findViewById<BiometricsKeypadView>(R.id.keypad).binding
        val nums = listOf(keypad.num0, keypad.num1, keypad.num2, keypad.num3, keypad.num4,
                keypad.num5, keypad.num6, keypad.num7, keypad.num8, keypad.num9)
        digits.forEach { nums[it - '0'].performClick() }
    }

    /** Clicks the view showing [label] in the app dialog shown on [activity]. */
    fun clickInDialog(activity: FragmentActivity, label: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == label) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        waitUntil { activity.supportFragmentManager.findFragmentByTag(AppDialog::class.java.simpleName)?.view?.let(::find) != null }
        find(activity.supportFragmentManager.findFragmentByTag(AppDialog::class.java.simpleName)!!.view!!)!!.performClick()
    }
}
