package app.space.edit

import android.net.Uri
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.avatar.AvatarVideoBinder2
import app.base.BaseActivity
import app.base.dialog.BaseBindingFragment
import app.channel2.SpaceEditViewModel
import app.lifecycle.ViewModelUtils
import app.media.UriListener
import app.ui.binding.ProfileEditBinding
import app.util.collectWithLifecycle
import com.drasavio.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The space edit sheet (layout dialog_edit_my_channel, bound by ProfileEditBinding) over
 * SpaceEditViewModel: avatar, cover, name, handle, about, birth date and social links of the
 * user's space. The click, text and result handlers of this package do the work.
 */
class SpaceEditFragment : BaseBindingFragment<ProfileEditBinding, SpaceEditViewModel>(), UriListener {

    @get:JvmName("spaceViewModelOf")
    val spaceViewModel: SpaceEditViewModel by viewModels()

    /** Plays the space's avatar video in the avatar view. */
    @JvmField
    val playerController = AvatarVideoBinder2()

    /** The birth date picked so far; the month is zero-based, as the date picker gives it. */
    @JvmField
    var birthDay: Int? = null

    @JvmField
    var birthMonth: Int? = null

    @JvmField
    var birthYear: Int? = null

    /** The latest birth date the picker offers: today. */
    @JvmField
    var maxBirthDateMillis: Long = System.currentTimeMillis()

    /** The host activity, which shows the loading dialog while a save runs. */
    val loadingDialog: BaseActivity?
        get() = activity as? BaseActivity

    fun getSpaceViewModel(): SpaceEditViewModel = spaceViewModel

    override fun getViewModel(): SpaceEditViewModel = spaceViewModel

    override fun getLayoutId(): Int = R.layout.dialog_edit_my_channel

    /** The space's social links (SocialLinksRenderer), shared with the tag picker (TagDialogFragment). */
    val socialViewModel: SocialLinkViewModel by viewModel()

    /** The sheet edits the user's own space: its view model loads it, as the space tab's does. */
    override fun initViews() = spaceViewModel.loadChannel()

    /**
     * The handle's text feeds its counter (FieldTextObserver kind 1, handleCount) and its availability check (ValueHandler kind 0),
     * the description's its /500 counter (kind 0); the app bar closes (ClickHandler kind 2) and saves the name and description
     * (ActionClickListener kind 3); the avatar and cover icon pick media (kinds 0, 1), the categories open the tag picker and the
     * links button the social links (ClickHandler kinds 0, 1).
     */
    override fun setupListeners() {
        binding.urlEdit.doAfterTextChanged {
            FieldTextObserver(binding, 1).invoke(it.toString())
            ValueHandler(binding, this).invoke(it.toString())
        }
        binding.bioEdit.doAfterTextChanged { FieldTextObserver(binding, 0).invoke(it.toString()) }
        binding.appBar.setOnLeftClick(ClickHandler(this, 2))
        binding.appBar.setOnRightClick(ActionClickListener(this, binding, 3))
        binding.avatarView.setOnClickListener(ActionClickListener(this, binding, 0))
        binding.coverIcon.setOnClickListener(ActionClickListener(this, binding, 1))
        binding.socialChipGroup.setOnClickListener(ClickHandler(this, 0))
        binding.addLinkButton.setOnClickListener(ClickHandler(this, 1))
        collectWithLifecycle(socialViewModel.socialLinksFlow, Lifecycle.State.STARTED, SocialLinksRenderer(binding, this, null))
    }

    /** The handle check's state lives in the sheet's own view model (ValueHandler). */
    fun getPreviewViewModel(): SpaceEditViewModel = spaceViewModel

    /** Opens a picker (ActionClickListener's ShowPickerAction or CropLaunchAction). */
    fun showDialog(action: () -> Unit) = ViewModelUtils.runOnFragment(this, action)

    /** Runs one of this package's binding steps (a suspend lambda such as ProfileUrlUpdater) on the sheet's lifecycle. */
    fun execute(step: Any) = ViewModelUtils.launch(this, step)

    fun showToast(message: String, duration: Int) = Toast.makeText(requireContext(), message, duration).show()

    /** The pickers' answers go to their callbacks (AvatarPickCallback), so the sheet itself keeps nothing. */
    override fun onUriSelected(uri: Uri) {}

    fun show(fragmentManager: FragmentManager) = showIn(fragmentManager)

    fun open(fragmentManager: FragmentManager) = showIn(fragmentManager)

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
