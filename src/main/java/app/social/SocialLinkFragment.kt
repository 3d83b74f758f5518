package app.social

import androidx.fragment.app.activityViewModels
import app.base.dialog.BaseBindingFragment
import app.ui.binding.SocialBindingBase
import com.drasavio.android.R
import com.drasavio.android.model.SocialModel

/**
 * Sheet that adds a social link or edits the one given as the "socialModel" argument (layout
 * dialog_social_create), opened by SocialFeedFragment. It shares the feed's activity-scoped view
 * model, so the feed reloads after a change. The second input holds the url and the first the
 * title; the save button is enabled only while a url is typed.
 */
class SocialLinkFragment : BaseBindingFragment<SocialBindingBase, SocialLinksViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun updateSaveButton(fragment: SocialLinkFragment) {
            val binding = fragment.binding
            binding.secondButton.isEnabled = !binding.secondEditText.text.isNullOrBlank()
        }
    }

    @get:JvmName("viewModelOf") private val viewModel by activityViewModels<SocialLinksViewModel>()

    /** The link being edited; null when a new link is added. */
    @JvmField
    var socialModel: SocialModel? = null

    override fun getLayoutId(): Int = R.layout.dialog_social_create

    override fun getViewModel(): SocialLinksViewModel = viewModel

    override fun initViews() {
        @Suppress("DEPRECATION")
        socialModel = arguments?.getParcelable("socialModel")
        binding.setModel(socialModel)
        binding.secondEditText.addTextChangedListener(SearchTextWatcher(this, 0))
        binding.firstEditText.addTextChangedListener(SearchTextWatcher(this, 1))
        binding.appBar.setOnCloseClick(ProfileActionListener(this, 0))
        binding.firstButton.setOnClickListener(ProfileActionListener(this, 1))
        binding.container.setOnClickListener(ProfileActionListener(this, 2))
        binding.secondButton.setOnClickListener {
            viewModel.upsertSocial(socialModel, binding.secondEditText.text.toString(), binding.firstEditText.text.toString(), ProfileActionCallback(this, 2))
        }
        updateSaveButton(this)
    }
}
