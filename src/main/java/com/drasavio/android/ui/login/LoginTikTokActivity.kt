package com.drasavio.android.ui.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * TikTok sign-in screen. Its result for the login screens is code 100 with the extras "authCode",
 * "codeVerifier" and "error"; any other code means no sign-in. The TikTok open SDK is not served
 * here (its stand-in signs nobody in), so the screen ends at once with a cancelled result.
 */
class LoginTikTokActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val REQUEST_CODE = 0
    }
}
