package app.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.Toast
import app.ui.helpers.copyToClipboard
import com.drasavio.android.model.ContentTypeShare
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

// Sends the link to the app of the given package, or through the system chooser when that app is missing.
private fun String.openInApp(context: Context, packageName: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, this)
    try {
        context.startActivity(Intent(intent).setPackage(packageName))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent.createChooser(intent, null))
    }
}

fun String.openInTelegram(context: Context) = openInApp(context, "org.telegram.messenger")

fun String.openInDiscord(context: Context) = openInApp(context, "com.discord")

fun String.openInFacebook(context: Context) = openInApp(context, "com.facebook.katana")

fun String.openInTwitter(context: Context) = openInApp(context, "com.twitter.android")

fun String.openInMessenger(context: Context) = openInApp(context, "com.facebook.orca")

fun String.openInWhatsapp(context: Context) = openInApp(context, "com.whatsapp")

fun String.openInBluesky(context: Context) = openInApp(context, "xyz.blueskyweb.app")

/**
 * Sends [link] to the app that this share domain names. The copy-link and Bluesky domains copy the
 * link first and show [titlePopup] when it is given; Bluesky then opens its app.
 */
fun String.openInAppDomain(context: Context, link: String, titlePopup: String?) {
    when (this) {
        ContentTypeShare.TELEGRAM -> link.openInTelegram(context)
        ContentTypeShare.WHATSAPP -> link.openInWhatsapp(context)
        ContentTypeShare.TWITTER -> link.openInTwitter(context)
        ContentTypeShare.MESSENGER -> link.openInMessenger(context)
        ContentTypeShare.FACEBOOK -> link.openInFacebook(context)
        else -> {
            copyToClipboard(context, link) {}
            if (titlePopup != null) Toast.makeText(context, titlePopup, Toast.LENGTH_SHORT).show()
            if (this == ContentTypeShare.BLUESKY) link.openInBluesky(context)
        }
    }
}

/**
 * Encodes this text as a QR code bitmap: dark modules in [foregroundColor] (black when empty) on
 * [backgroundColor].
 */
fun String.generateQRCode(foregroundColor: String, backgroundColor: String, size: Int = 512): Bitmap {
    val matrix = QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, size, size)
    val dark = if (foregroundColor.isEmpty()) Color.BLACK else Color.parseColor(foregroundColor)
    val light = Color.parseColor(backgroundColor)
    val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    for (x in 0 until matrix.width) {
        for (y in 0 until matrix.height) {
            bitmap.setPixel(x, y, if (matrix.get(x, y)) dark else light)
        }
    }
    return bitmap
}
