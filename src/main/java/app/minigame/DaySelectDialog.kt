/*
 * A dialog fragment that shares a MiniGameViewModel2 with its parent fragment and, once
 * observeData is called, runs ResultSetupCoroutine within its lifecycle. setDayChecked switches
 * the highlight between the top and bottom containers and rewrites the label, and it records the
 * chosen mode in selected.
 */
package app.minigame

import androidx.fragment.app.viewModels
import app.base.dialog.BaseBindingFragment
import app.base.dialog.BaseBindingFragment.Companion.adjustForLandscape
import app.lifecycle.launchInLifecycle
import app.minigame2.MiniGameViewModel2
import app.ui.binding.ChannelHeaderBinding5

class DaySelectDialog : BaseBindingFragment<ChannelHeaderBinding5, MiniGameViewModel2>() {
    companion object {
        // read by ShowSubDialog.java
        const val DEFAULT_VALUE = 0
    }

    fun getBlurRadius(): Float {
        return 0F
    }

    override fun getLayoutId() = R.layout.channel_header5

    /**
     * The owner is the parent fragment, so this dialog gets the same view model instance as the
     * parent and as any other child that uses that owner.
     */
    @get:JvmName("viewModelOf") private val viewModel: MiniGameViewModel2 by viewModels(ownerProducer = { requireParentFragment() })
    override fun getViewModel() = viewModel

    override fun observeData() {
        launchInLifecycle(this) {
            (ResultSetupCoroutine(this@DaySelectDialog, null) as suspend () -> Unit)()
        }
    }

    val days = (1..8).toList()

    var selected = false

    override fun onResume() {
        super.onResume()
        adjustForLandscape()
    }

    /**
     * A value of true highlights containerTop, avatarOne, textTwo and avatarTwo, and the label is
     * formatted with "1" and "20". A value of false highlights containerBottom, avatarThree and
     * textThree, and the label is formatted with "1" and "8".
     */
    fun setDayChecked(value: Boolean) {
        with(requireBinding()) {
            containerTop.isSelected = value
            avatarOne.isSelected = value
            containerBottom.isSelected = !value
            avatarThree.isSelected = !value

            textTwo.isSelected = value
            textThree.isSelected = !value

            avatarTwo.isSelected = value

            // containerTop.isSelected was just set to value, so this branch and selected both
            // follow value.
            textOne.text = if (containerTop.isSelected) {
                getString(R.string.dlg_select_count, "1", "20")
            } else {
                getString(R.string.dlg_select_day, "1", "8")
            }
            selected = containerTop.isSelected
        }
    }
}
