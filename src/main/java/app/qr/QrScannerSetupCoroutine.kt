/*
 * Sets the scanner screen's tap handlers and waits 300 ms. It then limits decoding to QR and Code
 * 39 and starts continuous decoding into barcodeCallback.
 */
package app.qr

import android.view.View
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.google.zxing.BarcodeFormat
import com.drasavio.android.ui.qr.QrCodeActivity
import app.ui.binding.ScannerBinding
import app.notifications.ClickRouter
import kotlinx.coroutines.delay

internal suspend fun QrCodeActivity.setupScanner() {
    // Returns before any setup when binding is null.
    val binding2 = (binding as ScannerBinding?) ?: return
    // Picks an image to decode.
    binding2.frameImage.setOnClickListener(ClickRouter(this, 18))
    binding2.cornerImage.setOnClickListener {
        // Tapping the corner image closes the activity, even before the scanner starts.
        finish()
    }
    delay(300)
    val formats = listOf(
        BarcodeFormat.QR_CODE,
        BarcodeFormat.CODE_39,
    )
    val barcodeView = binding2.barcodeView
    val barcodeView2 = barcodeView.barcodeView
    barcodeView2.setDecoderFactory(DefaultDecoderFactory(formats))
    barcodeView.initializeFromIntent(intent)
    barcodeView.decodeContinuous(barcodeCallback)
    // The view becomes visible only after the decoder is configured and decoding has started.
    barcodeView.setVisibility(View.VISIBLE)
}
