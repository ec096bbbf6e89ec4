/*
 * Works out how the app can reach the hub described by a HubProfile: through the cloud, a remote
 * IP, or a local IP over Wi-Fi. calcInitConnectionMode chooses a mode only from which profile
 * fields are filled in, with no network calls. calcConnectionMode and
 * calcConnectivityOnErrorScreen probe all routes at once through apiService and combine the
 * results with zip. Each probe has a time limit that turns a timeout or any error into NONE, so
 * one failed route never fails the zip. The local probe reads Wi-Fi state from Android system
 * services and may save the current SSID back into the profile through appDb.
 */
package com.sollera.zwave.domain.usecases.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sollera.zwave.R
import com.sollera.zwave.data.network.impl.ZWayBaseApiService
import com.sollera.zwave.domain.entities.AppError
import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.ErrorKind
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.usecases.IConnectivityTypeCalcUseCase
import com.sollera.zwave.utils.AppDb
import com.sollera.zwave.utils.subscribeOnBg
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ConnectivityTypeCalcUseCaseImpl(
    private val apiService: ZWayBaseApiService,
    private val appDb: AppDb
) :
    IConnectivityTypeCalcUseCase {

    /**
     * Returns NONE without a network call for a null or blank ip. Otherwise a successful check
     * maps to the connectionMode passed in, so the same helper serves remote and local probes.
     * retry(2) allows up to three attempts before the error goes downstream.
     */
    private fun checkIp(
        ip: String?,
        optPort: String?,
        profile: HubProfile,
        connectionMode: ConnectionMode
    ): Single<ConnectionMode> {
        return ip.let {
            when (it.isNullOrBlank()) {
                true -> Single.just(ConnectionMode.NONE)
                else -> apiService.checkConnection(it, optPort, profile)
                    .retry(2).map { connectionMode }
            }
        }
    }

    /**
     * Probes only when remoteId is non-empty. The check is isNullOrEmpty, so a whitespace-only
     * remoteId is still probed.
     */
    private fun checkCloudConnection(profile: HubProfile): Single<ConnectionMode> {
        return when (profile.remoteId.isNullOrEmpty()) {
            false -> apiService.checkConnectionCloud(profile)
                .retry(2).map { ConnectionMode.CLOUD }
            else -> Single.just(ConnectionMode.NONE)
        }
    }

    override fun calcInitConnectionMode(profile: HubProfile): Single<ConnectionMode> {
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException("HubProfile connection initialized from $profile")
        )
        // The order of the branches sets priority: a profile with both remoteId and localIp gets
        // CLOUD. Only when all three fields are empty or blank does the code fall through to the
        // error Single.
        return when {
            !profile.remoteId.isNullOrEmpty() -> Single.just(ConnectionMode.CLOUD)
            !profile.remoteIp.isNullOrBlank() -> Single.just(ConnectionMode.REMOTE_IP)
            !profile.localIp.isNullOrBlank() -> Single.just(ConnectionMode.LOCAL_IP)
            else -> calculateAuthError(profile)
        }
    }

    /**
     * Builds a VALIDATION AppError with code 101 and emits it as Single.error instead of throwing
     * it, so subscribers receive it in onError.
     */
    private fun calculateAuthError(profile: HubProfile): Single<ConnectionMode> {
        val error = when {
            !profile.remoteId.isNullOrEmpty() && !profile.localIp.isNullOrEmpty() -> {
                val message = when {
                    !profile.remoteId.isNullOrEmpty() ->
                        apiService.context.getString(R.string.something_went_wrong)
                    else -> apiService.context.getString(R.string.error_connection_parameters)
                }
                AppError(
                    message,
                    ErrorKind.VALIDATION,
                    101
                )
                    .toException()
            }
            else -> AppError(
                apiService.context.getString(R.string.error_connection_parameters),
                ErrorKind.VALIDATION,
                101
            )
                .toException()
        }
        return Single.error(error)
    }

    /**
     * The timeout is in milliseconds. A timeout or any upstream error becomes NONE, and the work
     * is subscribed on the io scheduler.
     */
    private fun Single<ConnectionMode>.timeoutAndSubscribeOn(timeout: Long = IConnectivityTypeCalcUseCase.TIMEOUT_MS): Single<ConnectionMode> {
        return this.timeout(timeout, TimeUnit.MILLISECONDS).onErrorReturn {
            ConnectionMode.NONE
        }.subscribeOn(Schedulers.io())
    }

    private fun checkLocalConnectionWithWifi(profile: HubProfile, timeout: Long): Single<ConnectionMode> {
        val connectivityManager =
            apiService.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val connManager = apiService.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = connManager.connectionInfo
        // An unknown SSID is treated as no SSID at all
        val ssid = wifiInfo.ssid.takeUnless { it == "<unknown ssid>" }
        Log.d("WifiInfo", "ssid = $ssid, profileSsid = ${profile.wifiSsid}")
        // If both the current SSID and the saved profile SSID are known and differ, the phone is
        // taken to be off the hub's network and NONE is returned without probing. If either SSID
        // is unknown, probing goes ahead.
        return if (ssid != null && profile.wifiSsid != null && profile.wifiSsid != ssid) {
            Single.just(ConnectionMode.NONE)
        } else {
            when {
                // Probes only while the Wi-Fi network is connected or connecting.
                // timeoutAndSubscribeOn has already turned errors into NONE, so flatMap always
                // receives a mode.
                networkInfo?.isConnectedOrConnecting == true ->
                    checkIp(profile.localIp, profile.localPort, profile, ConnectionMode.LOCAL_IP)
                        .timeoutAndSubscribeOn(timeout)
                        .flatMap { connMode ->
                            if (ssid != null && profile.wifiSsid != ssid && connMode == ConnectionMode.LOCAL_IP) {
                                // After a successful local probe on an SSID that the profile lacks
                                // or that differs from it, the profile passed in is changed and
                                // saved. The mode is emitted only after the save, so later calls
                                // can use the SSID shortcut above.
                                Log.d("WifiInfo", "saving profileSsid = $ssid")
                                profile.wifiSsid = ssid
                                appDb.findAndReplaceProfile(profile).map { connMode }
                            } else {
                                Single.just(connMode)
                            }
                        }
                else -> Single.just(ConnectionMode.NONE)
            }
        }
    }

    override fun calcConnectionMode(profile: HubProfile, timeout: Long): Single<ConnectionMode> {
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException("HubProfile on app restart is $profile")
        )
        // The three probes run at the same time. Their results are ranked local, then remote IP,
        // then cloud. For example, local NONE, remote REMOTE_IP and cloud CLOUD give REMOTE_IP;
        // all three NONE give NONE.
        return Single.zip(
            checkIp(
                profile.remoteIp,
                profile.remotePort,
                profile,
                ConnectionMode.REMOTE_IP
            ).timeoutAndSubscribeOn(timeout),
            checkLocalConnectionWithWifi(profile, timeout),
            checkCloudConnection(profile).timeoutAndSubscribeOn(timeout)
        ) { remoteIp, localIp, remoteId ->
            val connMode =
                listOf(localIp, remoteIp, remoteId).find { it != ConnectionMode.NONE }
                    ?: ConnectionMode.NONE
            FirebaseCrashlytics.getInstance().recordException(
                RuntimeException("Connnection mode on app restart is ${connMode.name}")
            )
            connMode
        }.subscribeOnBg()
    }

    /**
     * Looks at the active network of any type. The value is read when this method is called, not
     * when the Single is subscribed.
     */
    private fun calcCurrentInternetConnection(): Single<Boolean> {
        val connectivityManager =
            apiService.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return Single.just(activeNetworkInfo?.isConnectedOrConnecting == true)
    }

    /**
     * The Triple holds: internet available, cloud reachable, and hub reachable over either remote
     * IP or local Wi-Fi IP.
     */
    override fun calcConnectivityOnErrorScreen(profile: HubProfile): Single<Triple<Boolean, Boolean, Boolean>> {
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException("HubProfile on error screen is $profile")
        )
        val internetSingle = calcCurrentInternetConnection().onErrorReturn { false }
            .subscribeOn(Schedulers.io())
        val cloudSingle = checkCloudConnection(profile).timeoutAndSubscribeOn()
        val remoteIpSingle =
            checkIp(profile.remoteIp, profile.remotePort, profile, ConnectionMode.REMOTE_IP).timeoutAndSubscribeOn()
        // The local probe applies the default timeout inside the method itself. Its SSID-mismatch
        // and no-Wi-Fi paths return at once.
        val localWifiIpSingle = checkLocalConnectionWithWifi(profile, IConnectivityTypeCalcUseCase.TIMEOUT_MS)
        return Single.zip(
            internetSingle, cloudSingle, remoteIpSingle, localWifiIpSingle
        ) { isInternetConnected, remoteId, remoteIp, localIp ->
            Triple(
                isInternetConnected,
                remoteId != ConnectionMode.NONE,
                remoteIp != ConnectionMode.NONE || localIp != ConnectionMode.NONE
            )
        }.subscribeOnBg()
    }
}
