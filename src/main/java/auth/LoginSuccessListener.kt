package auth

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.AuthResult

/** Hands a provider sign-in result (kind 2: X through Firebase) to the screen's action. */
class LoginSuccessListener(private val kind: Int, private val action: (Any?) -> Unit) : OnSuccessListener<AuthResult> {
    override fun onSuccess(result: AuthResult) {
        action(result)
    }
}
