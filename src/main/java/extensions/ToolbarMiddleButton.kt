package extensions

import android.view.View
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack

/** Makes the toolbar's title, the button in its middle, tappable, running [onClick] when tapped. */
fun TeviToolbarBack.ShowMiddleButton(onClick: View.OnClickListener) {
    tvTitle.visibility = View.VISIBLE
    tvTitle.setOnClickListener(onClick)
}
