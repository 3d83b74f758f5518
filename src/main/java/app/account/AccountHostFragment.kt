/*
 * Hosts ProfileMainFragment as a child inside a FrameLayout built in code rather than inflated.
 * onCreateView gives the layout an id, choosing in order the one this instance already holds, the
 * one saved in the state bundle, or a freshly generated one. onSaveInstanceState stores that id,
 * so a recreated host reuses the id the restored child was attached to. onViewCreated adds
 * menuFragment only when no fragment sits in that container yet.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

class AccountHostFragment : Fragment() {

    /**
     * Created together with the host; AvatarLoadJob reaches the profile screen's binding through
     * it.
     */
    val menuFragment = ProfileMainFragment()

    private var containerId = View.NO_ID

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(requireContext()).apply {
            // The child fragment transaction needs a container id, so one is generated at
            // runtime and kept for later views.
            if (containerId == View.NO_ID) {
                containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID) ?: View.NO_ID
            }
            if (containerId == View.NO_ID) {
                containerId = View.generateViewId()
            }
            id = containerId
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The child fragment is added only when the container holds no existing instance.
        if (childFragmentManager.findFragmentById(view.id) == null) {
            childFragmentManager.commit {
                add(view.id, menuFragment, null)
            }
        }
    }

    private companion object {
        const val KEY_CONTAINER_ID = "account_host_container_id"
    }
}
