package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

/**
 * Hosts ProfileMainFragment in a full-size container built in code.
 */
class AccountHostFragment : Fragment() {

    /**
     * Created along with the host, so AvatarLoadJob can reach menuFragment through this property.
     */
    val menuFragment = ProfileMainFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(requireContext()).apply {
            // The child fragment transaction needs a container id, so a fresh one is generated at
            // runtime.
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The child fragment is added on every onViewCreated call, with no check for an existing
        // instance.
        childFragmentManager.commit {
            add(view.id, menuFragment, null)
        }
    }
}
