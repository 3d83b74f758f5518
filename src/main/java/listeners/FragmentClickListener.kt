package listeners

import android.view.View
import databinding.FragmentMainCreatorBinding

/**
 * A bottom bar item of the creator's main screen ([kind] 27, the home tab): selects the tapped item, whose view has its
 * menu item's id, in the screen's bottom bar.
 */
class FragmentClickListener(private val binding: FragmentMainCreatorBinding, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.bottomNavigationView.selectedItemId = v.id
    }
}
