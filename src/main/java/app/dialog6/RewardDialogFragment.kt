/*
 * Shows a lucky-money dialog, dimmed and not closed by outside touches, over ProfileInfoBinding.
 * setupViews wires click listeners and starts the status countdown. Callers set onStart and
 * onFinished, and the package's countdown functions invoke them when non-null.
 */
package app.dialog6

import app.base.BaseDialogFragment
import app.base.BaseViewModel
import app.feed7.FragmentProvider
import app.effect.DispatchingClickListener
import app.livestream.reward.LuckyMoneyViewModel
import app.post3.ViewModelStoreLambda
import app.ui.binding.ProfileInfoBinding
import app.util.ClassTags
import app.lifecycle.ViewModelUtils

import android.view.View

import androidx.lifecycle.ViewModelStoreOwner

import androidx.lifecycle.lifecycleScope

import game.confetti.ViewModelProviderLambda

import kotlinx.coroutines.launch

class RewardDialogFragment(val hideCloseButton: Boolean? = null) : BaseDialogFragment<ProfileInfoBinding, LuckyMoneyViewModel>() {

	private val layoutRes = R.layout.game_confetti_lucky_money_dialog
	private val dimAmount = 0.5f
	private val dialogTag = ClassTags.tagOf(RewardDialogFragment::class)
	private val fragmentProvider = FragmentProvider(this, 16)
	/**
	 * JvmName keeps this getter from clashing with the getViewModel override; the view model is
	 * created lazily on first value access.
	 */
	@get:JvmName("viewModelOf") val viewModel = ViewModelUtils.createViewModelLazy(
		this,
		LuckyMoneyViewModel::class,
		ViewModelStoreLambda(fragmentProvider, 24),
		ViewModelProviderLambda(16, this) { fragmentProvider() as ViewModelStoreOwner }
	)
	var onStart: ((() -> Unit)?) = null
	var onFinished: ((() -> Unit)?) = null

	override fun isCancelOnTouchOutside(): Boolean = false
	override fun getDimAmount(): Float = dimAmount
	override fun getDialogTag(): String = dialogTag
	override fun getLayoutId(): Int = layoutRes
	override fun getViewModel(): LuckyMoneyViewModel = viewModel.value

	override fun setupViews() {
		val binding = requireBinding()

		// Only true hides the title; null or false leaves it visible.
		if (hideCloseButton == true) {
			binding.titleText.visibility = View.GONE
		}

		val dismissListener = DialogDismissClickListener(this, 0)
		binding.avatar.setOnClickListener(dismissListener)

		// Runs in the view lifecycle scope, so the countdown is cancelled when the view is
		// destroyed.
		viewLifecycleOwner.lifecycleScope.launch {
			luckyMoneyCountdown(binding, this@RewardDialogFragment)
		}

		binding.container.setOnClickListener(DispatchingClickListener(22, this, binding))
		// Replaces the avatar listener set above, so only this one is active.
		binding.avatar.setOnClickListener(DialogDismissClickListener(this, 1))
	}

	companion object {
		const val DEFAULT_FLAGS = 0
	}
}
