/*
 * Turns a Throwable into user feedback. Socket, connection and TLS failures, and errors whose
 * message equals one of three Errors keys, log the error and send the activity to the ErrorPoint
 * screen before finishing it. Any other error shows an alert dialog with its message, or a Toast
 * when there is no activity. authApiErrorCheck first maps HTTP status codes and a few network
 * exceptions for login calls, then hands anything left to handleError.
 */
package com.sollera.zwave.presentation.base

import android.os.Handler
import android.widget.Toast
import com.sollera.mvvm.dialogs.alert.AlertAction
import com.sollera.mvvm.dialogs.alert.AlertDialogContent
import com.sollera.zwave.R
import com.sollera.zwave.ZWaveApp
import com.sollera.zwave.presentation.base.activity.AbstractBaseActivity
import com.sollera.zwave.presentation.base.navigation.ErrorPoint
import com.sollera.zwave.presentation.error.enumerrors.Errors
import com.sollera.zwave.utils.LogFileHelper
import com.sollera.zwave.utils.showAllowingStateLoss
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

class ErrorHandler(
    val activity: AbstractBaseActivity<*>?,
    val logFileHelper: LogFileHelper
) {
    companion object {
        const val INCORRECT_PROFILE_DATA_CODE = 307
        const val SERVER_ERROR_CODE = 510
        const val BOX_CONNECTION_ERROR_CODE = 502
        const val INVALID_SESSION = 401
    }

    /**
     * Handler() with no argument binds to the Looper of the thread that builds this object, so
     * posted navigation runs on that thread.
     */
    val handler:Handler = Handler()

    private fun logErrorPointError(err:Throwable) {
        logFileHelper.writeMessage("Go to error point screen, throwable = $err", LogFileHelper.Tag.OOOPS)
    }

    fun handleError(err: Throwable) {
        // A null message never equals a key here. For example, an error whose message equals
        // Errors.HubError.errorKey skips the dialog branch and goes to the error point.
        val isNetworkError = (err.message == Errors.NetworkConnectionError.errorKey)
        val isCloudError = (err.message == Errors.CloudServiceError.errorKey)
        val isHubError = (err.message == Errors.HubError.errorKey)

        // Type checks come first, so a network exception goes to the error point whatever its
        // message says.
        if (err is UnknownHostException ||
                err is SocketTimeoutException ||
                err is SocketException ||
                err is ConnectException ||
                err is SSLHandshakeException
        ) {
            showNetworkError(err)
        } else if (!isNetworkError && !isCloudError && !isHubError) {
            showAlertDialog(err.message)
        } else { // go to error point
            // With no activity nothing happens at all, not even logging, unlike showNetworkError,
            // which logs first.
            activity?.let { activity ->
                logErrorPointError(err)
                // Posting defers navigation and finish() to a later loop pass instead of running
                // them inside the caller's error callback.
                handler.post {
                    activity.cicerone.router.navigateTo(ErrorPoint())
                    activity.finish()
                }
            }
        }
    }

    fun authApiErrorCheck(err: Throwable) {
        if (err is HttpException) {
            // A 302 counts as a network failure only if its status text contains "Moved
            // Temporarily". Any other 302, and codes such as 500, fall to access_denied, while 403
            // means incorrect profile data.
            if (err.code() == 302
                && err.message().contains("Moved Temporarily")
            ) {
                showNetworkError(err)
            } else if (err.code() == 403) {
                showAlertDialog(activity?.getString(R.string.incorrect_profile_data_error))
            } else {
                showAlertDialog(activity?.getString(R.string.access_denied))
            }
        } else if (err is SocketTimeoutException) {
            showAlertDialog(activity?.getString(R.string.incorrect_profile_data_error))
        } else if (err is UnknownHostException ||
            err is SocketException ||
            err is ConnectException ||
            err is SSLHandshakeException
        ) {
            showNetworkError(err)
        } else {
            handleError(err)
        }
    }

    /**
     * With an activity, shows a dialog with one neutral close button, and a null message becomes
     * an empty string. Without one, shows a short Toast on the application context, and only if
     * the message is non-null.
     */
    private fun showAlertDialog(message: String?) {
        activity?.let {
            AlertDialogContent.Builder(it.viewModel)
                .message(message.orEmpty())
                .noLabel(it.getString(R.string.popup_confirm_close), AlertAction.NEUTRAL.name)
                .showAllowingStateLoss(it.supportFragmentManager)
        } ?: run {
            message?.let { message ->
                Toast.makeText(ZWaveApp.appComponent.provideAppContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showNetworkError(err: Throwable) {
        logErrorPointError(err)
        handler.post {
            activity?.let {activity ->
                activity.cicerone.router.navigateTo(ErrorPoint())
                activity.finish()
            }
        }
    }
}
