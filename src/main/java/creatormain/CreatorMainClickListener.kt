package creatormain

import android.view.View
import com.drasavio.android.ui.creatorMode.CreatorMainFragment

/**
 * A button of CreatorMainFragment: [kind] 0 the move-to-channel button, 1 search, 2 the live tab, 3 the posted banner's
 * view-post link; it is handed to the screen's view model as the button tapped.
 */
class CreatorMainClickListener(private val fragment: CreatorMainFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.mainViewModel.selectAction(kind)
    }
}
