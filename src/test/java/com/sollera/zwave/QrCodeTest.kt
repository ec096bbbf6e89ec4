/*
 * Launches the scanning screen with camera permission granted and hands codes to the scanner's
 * registered callback. It then checks where each code leads: a login that stores the active hub
 * and opens content, the wrong-code info dialog, or the scan-error toast.
 */
package com.sollera.zwave

import android.Manifest
import android.util.Base64
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.sollera.zwave.domain.entities.InfoDialogType
import com.sollera.zwave.presentation.content.ContentWebViewActivity
import com.sollera.zwave.presentation.info_dialog.InfoDialog
import com.sollera.zwave.presentation.qrscan.QrScanActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServers

class QrCodeTest : AppTestBase() {

    /** Hands [code] to the scan callback the activity registered (the camera can't run here). */
    private fun scan(activity: QrScanActivity, code: String) {
        val view = activity.findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner).barcodeView
        // The callback field is private to BarcodeView, so it is read by reflection;
        // getDeclaredField throws NoSuchFieldException if no field has that name.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
                .get(view) as BarcodeCallback
        callback.barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.QR_CODE), null))
    }

    @Before
    fun grantCamera() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

    @Test
    fun scannedCodeLogsInAndOpensContent() {
        // The payload is Base64 of key=value pairs joined by &.
        val code = Base64.encodeToString("login=admin&passwd=admin&ip=127.0.0.1&id=12345".toByteArray(), Base64.NO_WRAP)
        scan(launch(QrScanActivity::class.java).get(), code)
        assertEquals(ContentWebViewActivity::class.java.name, nextStarted().component!!.className)
        val hub = await(component.provideHubUseCase().getActiveHub())
        assertEquals(listOf(StandInServers.DEFAULT_LOGIN, "127.0.0.1", "8083", StandInServers.DEFAULT_REMOTE_ID),
                listOf(hub.login, hub.localIp, hub.localPort, hub.remoteId))
    }

    @Test
    fun wrongCodeShowsHelpAndUnreadableCodeShowsScanError() {
        val activity = launch(QrScanActivity::class.java).get()
        scan(activity, "9000" + Base64.encodeToString("login=admin".toByteArray(), Base64.NO_WRAP))
        var help: InfoDialog? = null
        // The dialog is found by its fragment tag and can appear only after later main-thread
        // work, hence the wait.
        waitUntil { help = activity.supportFragmentManager.findFragmentByTag("InfoDialog") as? InfoDialog; help != null }
        assertEquals(InfoDialogType.WRONG_CODE, help!!.arguments!!.getSerializable("info_dialog_type"))
        help!!.dismiss()
        // Valid Base64 whose text holds no key=value pairs counts as unreadable, a different case
        // from the wrong code.
        scan(activity, Base64.encodeToString("no pairs here".toByteArray(), Base64.NO_WRAP))
        waitUntil { ShadowToast.showedToast(app.getString(R.string.qr_scan_error)) }
    }
}
