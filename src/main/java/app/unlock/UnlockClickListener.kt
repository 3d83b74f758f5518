package app.unlock

import android.view.View
import com.drasavio.android.utils.postview.PostNeedToUnlockFullscreenView

/**
 * Tap on the footer ([kind] 0) or the image content ([kind] 1) of a locked post's overlay: hands
 * the overlay's unlock type (1 price, 2 price with membership, 3 subscribe) to [callback].
 */
class UnlockClickListener(
    val callback: (Any?) -> Any?,
    val unlockView: PostNeedToUnlockFullscreenView,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        callback(unlockView.typeUnlock)
    }
}
