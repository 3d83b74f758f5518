package livesubscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.util.ClassTags
import com.drasavio.android.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet that the creator's live subscription screen shows while the channel's subscription is not set up, under
 * this class's tag, so that it is shown once at a time.
 */
open class SubscriptionDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_live_subscription, container, false)

    fun show(manager: FragmentManager) {
        show(manager, ClassTags.tagOf(SubscriptionDialog::class))
    }
}
