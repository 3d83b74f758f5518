package com.google.firebase.firestore.core

import androidx.fragment.app.DialogFragment
import app.base.BaseViewModel
import app.media.AppLogger
import com.google.android.gms.tasks.OnFailureListener

/**
 * The app's failure handlers of Firebase tasks, merged into one listener; [kind] picks the screen.
 * 3: the Twitter sign-in of the login sheet failed; 4: the same on the sign-in dialog, which is
 * made cancelable again; 5: the profile image upload failed, shown as an error by the view model.
 */
class LoginTaskFailureListener(val target: Any, val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        AppLogger.error("FirebaseTask", "onFailure $kind", e)
        when (kind) {
            4 -> (target as DialogFragment).dialog?.setCancelable(true)
            5 -> BaseViewModel.showErrorMessageFromJava(target as BaseViewModel, true, e.message, 0, -1, 12)
            else -> {}
        }
    }
}
