/*
 * Scans a QR code with the ZXing embedded scanner, sends the decoded text to the hub use case for
 * authentication, and on success replaces the current screen with hub content through a Cicerone
 * router. onCreate sets the layout, then builds the Dagger component and injects, and only then
 * reads the injected holder to get the router and build the navigator. A failed authentication
 * shows a dialog or passes the error to the error handler, then resumes capture and restarts
 * decoding so the user can scan again. The lifecycle methods keep the camera and the navigator
 * attached only while the activity is resumed.
 */
package com.sollera.zwave.presentation.qrscan

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CameraPreview
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.sollera.zwave.R
import com.sollera.zwave.ZWaveApp
import com.sollera.zwave.domain.WrongCodeException
import com.sollera.zwave.domain.entities.InfoDialogType
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.domain.usecases.IInfoUseCase
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.ioc.components.DaggerActivityComponent
import com.sollera.zwave.ioc.modules.ActivityModule
import com.sollera.zwave.ioc.modules.hubs.HubsModule
import com.sollera.zwave.presentation.IComponentActivity
import com.sollera.zwave.presentation.base.ErrorHandler
import com.sollera.zwave.presentation.base.navigation.CiceroneContainerTag
import com.sollera.zwave.presentation.base.navigation.DefaultAppNavigator
import com.sollera.zwave.presentation.base.navigation.HubContentPoint
import com.sollera.zwave.presentation.base.navigation.LocalCiceroneHolder
import com.sollera.zwave.presentation.info_dialog.InfoDialog
import com.sollera.zwave.utils.getCodeFromResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Router

class QrScanActivity : AppCompatActivity(), IComponentActivity {
    override lateinit var component: ActivityComponent
    private lateinit var cicerone: Cicerone<Router>
    private lateinit var router: Router
    private lateinit var navigator: Navigator
    private lateinit var barcodeScannerView: DecoratedBarcodeView
    private lateinit var capture: CaptureManager
    @Inject
    lateinit var useCase: IHubUseCase

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var localCiceroneHolder: LocalCiceroneHolder

    @Inject
    lateinit var infoUseCase: IInfoUseCase

    private var authDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.barcode_capture)
        component = DaggerActivityComponent.builder()
            .applicationComponent(ZWaveApp.appComponent)
            .activityModule(ActivityModule(this))
            .build()
        // Injection has to happen before the next line, because localCiceroneHolder is an injected
        // field.
        component.provideHubs(HubsModule()).inject(this)
        cicerone = localCiceroneHolder.getCicerone(getCiceroneContainerTag())
        router = cicerone.router
        navigator = createNavigator()
        // The capture setup looks up views, so it has to follow setContentView.
        initCaptureLogic(savedInstanceState)


        findViewById<View>(R.id.qr_info_button).visibility = if (infoUseCase.hasInfoData(InfoDialogType.QR_CODE)) View.VISIBLE else View.GONE
        // The label copies the button's visibility, so both are hidden together when no QR info
        // data exists.
        findViewById<View>(R.id.qr_info_word).visibility = findViewById<View>(R.id.qr_info_button).visibility

        findViewById<View>(R.id.qr_info_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                InfoDialog.create(InfoDialogType.QR_CODE).show(supportFragmentManager, "InfoDialog")
            }
        })
    }


    private fun initCaptureLogic(savedInstanceState: Bundle?) {
        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner)
        capture = object : CaptureManager(this, barcodeScannerView) {
            // Sends each decoded code to handleResult in place of the library's own result
            // handling.
            override fun returnResult(rawResult: BarcodeResult) {
                handleResult(rawResult.getCodeFromResult())
            }

            init {
                // The library offers no switch for the scan beep, so it is turned off through its private field
                val beepField = CaptureManager::class.java.getDeclaredField("beepManager")
                beepField.isAccessible = true
                val beep = beepField.get(this)
                // The type check leaves the beep unchanged if the field holds something other than
                // a BeepManager.
                if (beep is BeepManager) {
                    beep.setBeepEnabled(false)
                }
            }

            // With the body empty, the activity stays open after a camera failure, and the user
            // sees the toast from the state listener's cameraError instead.
            override fun displayFrameworkBugMessageAndExit(message: String?) {
                // Overriding to not show blocking message.
            }
        }

        this.barcodeScannerView.getBarcodeView().addStateListener(object : CameraPreview.StateListener {
            override fun previewSized() {}

            override fun previewStarted() {}

            override fun previewStopped() {}

            override fun cameraError(error: Exception) {
                this@QrScanActivity.showScanningError()
            }

            override fun cameraClosed() {}
        })

        // Reads the scan options from the launching intent and any saved state before decoding
        // starts.
        this.capture.initializeFromIntent(intent, savedInstanceState)
        // Starts decoding a single result, so each retry path below calls decode again after
        // calling onResume.
        this.capture.decode()
    }

    private fun handleResult(code: String) {
        // Each scan replaces this reference, so onDestroy disposes only the most recent
        // authentication.
        authDisposable = useCase.authUsingBarcode(code).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The progress overlay covers the screen while authentication runs, and doFinally
                // hides it again on both success and error.
                findViewById<View>(R.id.progress_controller).setVisibility(View.VISIBLE)
            }
            .doFinally {
                findViewById<View>(R.id.progress_controller).setVisibility(View.GONE)
            }.subscribe({
                router.replaceScreen(HubContentPoint())
            }, { error ->
                if (error is WrongCodeException) {
                    val dialog = InfoDialog.create(InfoDialogType.WRONG_CODE)
                    dialog.show(supportFragmentManager, "InfoDialog")
                    // Scanning restarts only after the dialog is dismissed, so the camera does not
                    // read the same wrong code again behind the dialog.
                    dialog.setOnDismissCallback {
                        capture.onResume()
                        capture.decode()
                    }
                } else {
                    errorHandler.handleError(error)
                    // Errors other than a wrong code restart scanning at once, after the error
                    // handler has dealt with the error.
                    capture.onResume()
                    capture.decode()
                }
            })
    }

    private fun showScanningError() {
        Toast.makeText(this, R.string.scanning_error, Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops any authentication that is still pending, so its callbacks cannot reach
        // views or the capture manager after destruction.
        authDisposable?.dispose()
        capture.onDestroy()
    }

    private fun getCiceroneContainerTag(): CiceroneContainerTag {
        return CiceroneContainerTag.Global
    }

    /**
     * containerId reads the id from the view it finds, so the barcode_capture layout must contain
     * base_activity_container or this lookup fails.
     */
    private fun createNavigator(): Navigator = DefaultAppNavigator(
        activity = this,
        containerId = findViewById<View>(R.id.base_activity_container).id,
        fragmentManager = supportFragmentManager
    )

    override fun onResume() {
        super.onResume()
        capture.onResume()
        // Router commands reach this navigator only while it is set here, between onResume and
        // onPause.
        navigator?.let { cicerone.navigatorHolder.setNavigator(it) }
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
        navigator?.let { cicerone.navigatorHolder.removeNavigator() }
    }


}
