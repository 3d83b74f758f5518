package auth

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.drasavio.android.ui.login.LoginFragment
import login.LoginResultCallback

/** The login screen's activity results: kind 0 LINE, 1 Google, 2 TikTok (see LoginResultCallback). */
class ActivityResultHandler(private val fragment: LoginFragment, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        LoginResultCallback(fragment, kind).onActivityResult(result)
    }
}
