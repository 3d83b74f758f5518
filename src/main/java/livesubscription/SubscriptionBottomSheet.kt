package livesubscription

import android.os.Bundle
import android.view.View
import com.drasavio.android.R

/** The subscription sheet whose header, when tapped, runs [onHeaderClick] and closes the sheet. */
class SubscriptionBottomSheet : SubscriptionDialog() {
    var onHeaderClick: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.header).setOnClickListener {
            onHeaderClick()
            dismissAllowingStateLoss()
        }
    }
}
