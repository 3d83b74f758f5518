package listener

import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.binding.VotingCreateBinding

/**
 * Text watcher of the voting create screen's five answer fields (data binding's generated
 * OnTextChanged callback). sourceId n is the field that shows answer n - 1 of the selected vote
 * (CreateRatingFragment fills them so), and each edit is saved as that answer through
 * VotingViewModel.selectRespondent. Kind 1, the only one the binding builds, is that answer edit.
 */
class VotingCreateBindingCallback(
    @JvmField val owner: VotingCreateBinding,
    @JvmField val sourceId: Int,
    @JvmField val kind: Int,
) : TextViewBindingAdapter.OnTextChanged {

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (kind == 1) {
            // Nothing is saved while the binding has no view model.
            owner.viewModel?.selectRespondent(sourceId - 1, text?.toString().orEmpty())
        }
    }
}
