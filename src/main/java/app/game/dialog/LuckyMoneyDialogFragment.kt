/*
 * Hosts the lucky money card dialog. Its view model is created lazily in init from a fragment
 * value provider. setupViews wires the click listeners on the card and starts the countdown job,
 * which reads this fragment's view model and resources. Callers assign onStart and onDismiss, and
 * the countdown jobs invoke them only when they are non-null.
 */
package app.game.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.adapter.ViewModelStoreLambda2
import app.base.BaseDialogFragment
import app.base.BaseViewModel
import app.contest.ClickDispatcher
import app.contest.FragmentValueProvider
import app.livestream.reward.LuckyMoneyViewModel
import app.player.LazyViewModel
import app.ui.binding.ProfileCardBindingBase
import app.lifecycle.ViewModelUtils
import kotlinx.coroutines.launch
import app.util.ClassTags

/**
 * Dialog for a lucky money round.
 *
 * When [hideCloseButton] is true the close area of the card is hidden.
 */
class LuckyMoneyDialogFragment(
    val hideCloseButton: Boolean? = null,
) : BaseDialogFragment<ProfileCardBindingBase, LuckyMoneyViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // --- Callbacks ---
    var onDismiss: (() -> Unit)? = null
    var onStart: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.game_lucky_money_dialog
    fun isFullScreen() = false
    override fun getDimAmount() = 0.5f

    val viewModel: LazyViewModel

    init {
        val valueProvider = FragmentValueProvider(this, 23)
        val factoryProducer = LazyInitializer(1, this, valueProvider)
        viewModel = ViewModelUtils.createViewModelLazy(
            this, LuckyMoneyViewModel::class,
            ViewModelStoreLambda2(valueProvider, 3),
            factoryProducer,
        )
    }

    override val screenTag: String? = ClassTags.tagOf(LuckyMoneyDialogFragment::class)

    override fun getViewModel(): LuckyMoneyViewModel = viewModel.value as LuckyMoneyViewModel

    override fun setupViews() {
        val pcb = binding as ProfileCardBindingBase

        // Null and false both keep the close area visible; only an explicit true hides it.
        if (hideCloseButton == true) {
            pcb.frameContainer.visibility = View.GONE
        }

        val avatar = pcb.avatarImage
        avatar.setOnClickListener(DialogCallbackClickListener(this, 0))

        pcb.infoLayout.setOnClickListener(DialogCallbackClickListener(this, 1))

        // Because the job is launched in the view lifecycle scope, it is cancelled when the view
        // is destroyed and stops writing to the binding after that point.
        viewLifecycleOwner.lifecycleScope.launch(block = LuckyMoneyCountdownJob(pcb, this))

        pcb.rootLayout.setOnClickListener(ClickDispatcher(9, this, pcb))

        // Replaces the avatar listener set above.
        avatar.setOnClickListener(DialogCallbackClickListener(this, 2))
    }
}
