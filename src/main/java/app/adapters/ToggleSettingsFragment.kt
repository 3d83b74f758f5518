package app.adapters

import androidx.recyclerview.widget.ItemTouchHelper
import app.base.BaseFragment
import app.channel2.SpaceEditViewModel
import app.lifecycle.ViewModelUtils
import app.post2.EditPostMultiAdapter
import app.ui.binding.SettingsScreenBinding
import app.ui.callbacks.OnRefreshListener
import com.drasavio.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings tab of the own channel's home (fourth page of ChannelHomeFragment): the about
 * panels (reordered by drag), socials, MCN state and the channel's toggles. SetupCoroutine wires
 * the views; the adapters and the drag helper are kept here because the collectors read them.
 */
class ToggleSettingsFragment : BaseFragment<SettingsScreenBinding, SpaceEditViewModel>(), OnRefreshListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @get:JvmName("viewModelOf") val viewModel: SpaceEditViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_my_channel_about

    override fun getViewModel(): SpaceEditViewModel = viewModel

    /** The about panels, on the drag-to-reorder list. */
    @JvmField var holder: MultiTypeAdapter? = null

    @JvmField var touchHelper: ItemTouchHelper? = null

    @JvmField var adapter: EditPostMultiAdapter? = null

    /** Drag state read and written by ChannelDragCallback. */
    @JvmField var isEnabled = false

    override fun setupViews() {
        ViewModelUtils.launch(viewLifecycleOwner, SetupCoroutine(this, null))
    }

    /** A pull on the settings list reloads the own channel. */
    override fun onRefresh() = viewModel.refresh()
}
