package blockroom

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.base.dialog.BaseBindingFragment
import app.ui.binding.SettingRadioBinding
import com.drasavio.android.R
import viewmodel.state.ProfileStore

/**
 * The host's room-lock sheet (dialog_setting_block_room). Its confirm button hands the amount typed
 * in the sheet's field (the binding writes it to textState) to onBlockChanged as the lock level,
 * with no user list, and closes the sheet; the listener sends the lock-room request
 * (UpdateLiveInfoJob). An empty or unparsable amount gives 0.0, which locks with no level.
 */
class SettingBlockRoomBottomSheetDialog : BaseBindingFragment<SettingRadioBinding, ProfileStore>() {
    @get:JvmName("viewModelOf") val viewModel: ProfileStore by viewModels()

    override fun getViewModel(): ProfileStore = viewModel

    override fun getLayoutId(): Int = R.layout.dialog_setting_block_room

    /** Called with the lock level (Double) and the user ids (List, here null). */
    var onBlockChanged: ((Any?, Any?) -> Any?)? = null

    override fun initViews() {
        binding.topView.setOnClickListener {
            val level = (viewModel.textState.value as String?)?.toDoubleOrNull() ?: 0.0
            onBlockChanged?.invoke(level, null)
            dismissAllowingStateLoss()
        }
    }

    fun safeShow(fragmentManager: FragmentManager, tag: String) = showIfAbsent(fragmentManager, tag)
}
