package auth

import com.google.android.gms.tasks.OnFailureListener

/** A failed or cancelled provider sign-in (kind 0: X) is only logged. */
class LoginFailureListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        e.printStackTrace()
    }
}
