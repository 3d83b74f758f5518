/*
 * Scans QR codes and routes each decoded value by its content. If the caller asked for a raw
 * result, the text goes straight back. A device-link token opens ConfirmLoginWebActivity, and a
 * URL whose scheme begins with "tevi" opens MainActivity. Any other URL or plain text goes to
 * flashButton in a cancellable coroutine. onDataChanged and onBackPressed both finish the screen
 * with the same resultCode and resultIntent. The barcode view's resume and pause follow the
 * activity's own onResume and onPause.
 */
package com.drasavio.android.ui.qr

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseActivity
import app.base.BaseViewModel
import app.concurrent.CoroutineLauncher
import kotlinx.coroutines.Job as LaunchedJob
import app.device.DeviceInfo
import app.live.ViewModelFactoryLambda
import app.live.ViewModelStoreProvider
import app.player.LazyViewModel
import app.qr.GiftViewModel
import app.qr.flashButton
import app.qr.setupScanner
import app.qr.QrImagePicker
import androidx.core.view.WindowCompat as StatusBarUtils
import app.drasavio.taskrunner.TextUtils2
import app.model3.TransitionType
import app.ui.binding.ScannerBinding
import app.util.ViewClickListener
import com.bumptech.glide.LifecycleHelpers
import com.journeyapps.barcodescanner.BarcodeCallback
import com.drasavio.android.R
import com.drasavio.android.model.EventModel
import com.drasavio.android.ui.MainActivity

class QrCodeActivity : BaseActivity() {

    /**
     * Starts at 0, which equals RESULT_CANCELED, so pressing back before onDataChanged runs
     * reports a cancel.
     */
    private var resultCode      = 0
    /**
     * When true, every scanned value is returned as-is under "QR_RESULT" without any parsing.
     */
    private var callbackResult  = false
    /**
     * Holds the latest flashButton coroutine so it can be cancelled before a new one starts and
     * when the activity is destroyed.
     */
    private var pendingJob: LaunchedJob? = null
    /**
     * Set only by the branches that return a result, launch ConfirmLoginWebActivity or leave the
     * screen; after that, every later decode is ignored. Plain text and ordinary URLs leave it
     * false, so a new scan can replace the flash.
     */
    var handled         = false
    private val vm: GiftViewModel by LazyViewModel(GiftViewModel::class, ViewModelStoreProvider(this, 14), ViewModelFactoryLambda(this, this, 14))
    /**
     * Shared by onDataChanged and onBackPressed, so back returns whatever extra was last stored.
     */
    private val resultIntent    = Intent()

    override fun getLayoutResId(): Int = R.layout.activity_qr_scan
    override fun getViewModel(): BaseViewModel = vm
    override fun getTransition(): TransitionType = TransitionType.SLIDE_UP

    override fun initViews() {
        LifecycleHelpers.launchOnMain(this) { setupScanner() }
    }

    override fun onResume() {
        super.onResume()
        try {
            val window = this.window
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt < 30) {
                window.statusBarColor = 0
                // layout stable | layout fullscreen
                window.decorView.systemUiVisibility = 1280
            } else if (sdkInt >= 30) {
                window.statusBarColor = 0
                StatusBarUtils.setDecorFitsSystemWindows(window, false)
            }
            DeviceInfo.setLightStatusBar(window, true)
            (binding as ScannerBinding?)?.barcodeView?.resume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            (binding as ScannerBinding?)?.barcodeView?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callbackResult = intent.getBooleanExtra("KEY_CALLBACK_RESULT", false)
    }

    /**
     * The type of the extra depends on the code. Codes 1 and 6 put an EventModel, 2 puts a Pair
     * (null if data is not a Pair), and 3 and 5 put a String. Any other code, such as 4, adds no
     * extra but still sets the result and finishes. A failing hard cast throws, and the catch
     * returns before setResult and finish.
     */
    override fun onDataChanged(resultCode: Int, data: Any?) {
        showLoadingDialog()
        try {
            this.resultCode = resultCode
            resultIntent.apply {
                when (resultCode) {
                    1 -> putExtra("KEY_RESULT_DATA", data as EventModel)
                    2 -> putExtra("KEY_RESULT_DATA", data as? Pair<*, *>)
                    3 -> putExtra("KEY_RESULT_DATA", data as String)
                    5 -> putExtra("KEY_RESULT_DATA", data as String)
                    6 -> putExtra("KEY_RESULT_DATA", data as EventModel)
                }
            }
            setResult(this.resultCode, resultIntent)
            finish()
        } catch (e: Exception) {
            return
        }
    }

    val resultLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), QrImagePicker(this, 0))

    private val lifecycleHelper = ViewClickListener(this, 16)

    /**
     * Receives the result of the ConfirmLoginWebActivity started by the device-link branch.
     */
    private val confirmLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), QrImagePicker(this, 1))

    /** Each code the camera decodes goes to handleQrContent, as a picked image's code does. */
    val barcodeCallback = BarcodeCallback { result -> handleQrContent(result.text) }

    fun handleQrContent(value: String) {
        if (handled) return

        // ẩn action button
        val scannerBinding = binding as ScannerBinding?
        if (scannerBinding != null) {
            // Hides and clears the button first, so the previous value's text is not left on
            // screen while the new one is handled.
            val actionButton = scannerBinding.actionButton
            if (actionButton != null) {
                actionButton.visibility = View.GONE
                actionButton.text = ""
            }
        }

        try {
            if (callbackResult) {
                handled = true
                val result = Intent().apply { putExtra("QR_RESULT", value) }
                setResult(RESULT_OK, result)
                finish()
                return
            }

            // handled is set before decoding. If the Base64 or JSON is malformed, the outer catch
            // shows the toast and later scans are still ignored.
            if (value.startsWith("device-link:token:")) {
                handled = true
                // 18 is the length of "device-link:token:", so only the encoded payload remains.
                val encoded = value.substring(18)
                val json    = org.json.JSONObject(String(Base64.decode(encoded, Base64.DEFAULT)))
                // optString with a default turns any missing key into an empty string.
                val token   = json.optString("token", "")
                val ip      = json.optString("ip", "")
                val browser = json.optString("browser_name", "")
                confirmLoginLauncher.launch(Intent(this, ConfirmLoginWebActivity::class.java).apply {
                    putExtra("KEY_DEVICE_TOKEN", token)
                    putExtra("KEY_IP", ip)
                    putExtra("BROWSER_NAME", browser)
                }, null)
                return
            }

            if (TextUtils2.isUrl(value)) {
                val uri = Uri.parse(value)
                val scheme = TextUtils2.getScheme(value)
                // The match ignores case, and a null scheme compares as false, sending the value
                // to the ordinary-URL branch.
                if (scheme?.startsWith("tevi", ignoreCase = true) == true) {
                    handled = true
                    try {
                        val openIntent = Intent(this, MainActivity::class.java).apply {
                            action = Intent.ACTION_VIEW
                            data   = uri
                            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity on the back
                            // stack is reused and the activities above it are cleared.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        }
                        startActivity(openIntent)
                    } catch (e: Exception) {
                        // If the explicit start throws, any app that handles the URI gets it. If
                        // this also throws, the outer catch shows the toast and finish is not
                        // reached.
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                    finish()
                } else {
                    // URL thường
                    pendingJob?.cancel(null)
                    // Cancelling first means rapid repeated scans leave only one flashButton job
                    // running; true marks the value as a URL.
                    pendingJob = CoroutineLauncher.launch(LifecycleHelpers.createActivityScope(this), null, null, suspend { flashButton(value, true) }, 3)
                }
            } else {
                // Text thường
                pendingJob?.cancel(null)
                pendingJob = CoroutineLauncher.launch(LifecycleHelpers.createActivityScope(this), null, null, suspend { flashButton(value, false) }, 3)
            }

        } catch (e: Exception) {
            showToast(this, "This QR Code is not supported.")
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so the coroutine stops while the activity is still
        // intact.
        pendingJob?.cancel(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        setResult(resultCode, resultIntent)
        super.onBackPressed()
    }

    companion object {

        const val ZERO_CODE = 0

        /** The scanner's intent that opens what it scans, as the viewer's home starts it (QrScanCallback). */
        fun newIntent(context: android.content.Context): Intent = app.model2.DateRangeUtils.createScanIntent(context, false)
    }
}
