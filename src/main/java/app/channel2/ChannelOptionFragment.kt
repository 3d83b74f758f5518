/*
 * Shows a centred dialog that is not full screen. Its only wired action is the primary button,
 * which hands this fragment and a fixed code to ActionClickListener. Layout, tag, gravity and view
 * model reach BaseDialogFragment through the overrides.
 */
package app.channel2

import android.view.Gravity
import androidx.fragment.app.viewModels
import com.drasavio.android.R
import app.base.PlainDialogBase
import app.base.BaseDialogFragment
import app.channel.ActionClickListener
import app.ui.binding.FragmentChannelOptionBinding

class ChannelOptionFragment : BaseDialogFragment<FragmentChannelOptionBinding, PlainDialogBase>() {

    private val dialogViewModel: PlainDialogBase by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_channel_option

    override fun getDialogTag(): String = ChannelOptionFragment::class.java.simpleName

    /**
     * This property has no override and always returns false.
     */
    val isFullScreen: Boolean
        get() = false

    override fun getGravity(): Int
        = Gravity.CENTER

    override fun getViewModel(): PlainDialogBase = dialogViewModel

    override fun initViews() {
        binding.also {
            it.primaryButton.setOnClickListener(ActionClickListener(this, 8))
        }
    }

    companion object {
        const val ZERO_VALUE = 0 // read by app/channel/ActionClickListener.java
    }
}
