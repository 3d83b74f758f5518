package app.tags

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.base.dialog.BaseBindingFragment
import app.contest.ContestEditorAdapter
import app.space.edit.SocialLinkViewModel
import app.ui.binding.FragmentActionListBinding
import app.util.collectWithLifecycle
import com.drasavio.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sheet that picks the space's categories (layout dialog_select_categories), opened by the space
 * edit sheet in its child manager, whose SocialLinkViewModel it shares. The list shows the loaded
 * tags under their localized labels; taps add or remove a tag from the selection, the action
 * button sends the selection and the close button puts the loaded tags back.
 */
class TagDialogFragment : BaseBindingFragment<FragmentActionListBinding, SocialLinkViewModel>() {

    companion object {
        const val defaultValue = 0
    }

    private val tagViewModel: SocialLinkViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.dialog_select_categories

    override fun getViewModel(): SocialLinkViewModel = tagViewModel

    fun show(fragmentManager: FragmentManager) = showIn(fragmentManager)

    override fun initViews() {
        val adapter = ContestEditorAdapter(TagSelectCallback(this, 0), TagSelectCallback(this, 1))
        binding.list.adapter = adapter
        binding.actionButton.setOnClickListener(TagDialogClickListener(this, 0))
        binding.appBar.setOnCloseClick(TagDialogClickListener(this, 1))
        collectWithLifecycle(tagViewModel.socialLinksFlow, Lifecycle.State.STARTED, TagNamesContinuation(adapter, this, null))
    }
}
