/*
 * A dialog fragment showing an image view whose clicks go to a ButtonClickDispatcher built with
 * this fragment, backed by a plain BaseViewModel.
 */
package app.space

import affiliate.ButtonClickDispatcher
import androidx.fragment.app.viewModels
import app.base.BaseDialogFragment
import app.base.BaseViewModel
import app.ui.binding.AvatarBinding
import app.util.ClassTags

class ClickableFragment : BaseDialogFragment<AvatarBinding, BaseViewModel>() {
    companion object {
        // read by ButtonClickDispatcher.java
        const val INITIAL_STATE = 0
    }

    /**
     * Created lazily per fragment by viewModels() and returned from getViewModel, so the base
     * class and this field share one instance.
     */
    private val clickableViewModel: BaseViewModel by viewModels()

    override fun getLayoutId(): Int
        = 2131558723

    override fun getGravity(): Int
        = 17

    override val screenTag: String = ClassTags.tagOf(ClickableFragment::class)

    override fun getViewModel(): BaseViewModel
        = clickableViewModel

    override fun setupViews() {
        val binding = this.binding

        binding.imageView.setOnClickListener(ButtonClickDispatcher(this, 13))
    }
}
