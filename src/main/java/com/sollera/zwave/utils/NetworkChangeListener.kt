/*
 * Watches the device's network changes and forwards every gain or loss of a network to the hub use
 * case so it can react to connectivity. Each receive call registers its own callback and returns a
 * Disposable that unregisters it, so callers must dispose every returned Disposable to stop
 * notifications.
 */
package com.sollera.zwave.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.sollera.zwave.ZWaveApp
import com.sollera.zwave.domain.usecases.IHubUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class NetworkChangeListener(
    val context: Context
) {
    fun receive(): Disposable {
        // Resolved lazily on the first callback, not at registration time.
        val hubUseCase: IHubUseCase by lazy {
            ZWaveApp.appComponent.provideHubUseCase()
        }

        val networkReceiver = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                hubUseCase.onChangeConnectivity()
            }

            override fun onLost(network: Network) {
                hubUseCase.onChangeConnectivity()
            }
        }

        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.apply {
                // On API 24 and above only the default network is tracked; older versions listen
                // to any network with internet capability.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    this.registerDefaultNetworkCallback(networkReceiver)
                else this.registerNetworkCallback(
                    NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                    networkReceiver
                )
            }
            ?.let {
                // Here it is the ConnectivityManager, because apply returns its receiver.
                return object : Disposable {
                    private var disposed = false

                    override fun isDisposed(): Boolean {
                        return disposed
                    }

                    override fun dispose() {
                        // The flag makes dispose idempotent, so the callback is unregistered at
                        // most once.
                        if (disposed) return
                        disposed = true
                        it.unregisterNetworkCallback(networkReceiver)
                    }

                }
            }
        // Reached only when no ConnectivityManager is available; the handle is already disposed
        // and nothing was registered.
        return Disposables.disposed()
    }
}
