/*
 * Shows the banned-account screen: the screen's view model is built on first read through
 * ViewModelUtils.lazyViewModel, and onDataReady wires the screen's controls. Three controls get
 * click listeners, and one substring of the title text is made clickable and coloured.
 */
package com.drasavio.android.ui.login

import app.base.BaseFragment
import app.base.BaseViewModel
import app.base.PlainDialogBase
import app.feed2.FragmentAccessor
import app.billing.task.ViewModelSupplier
import app.callbacks.ViewHelpers
import app.campaign.DeferredAction
import app.channels.ViewModelStoreProvider
import app.player.LazyViewModel
import app.notifications.ClickRouter
import app.ui.binding.ImageButtonBinding2 as LoginBannedAccountScreenBinding
import androidx.lifecycle.ViewModelStoreOwner
import app.lifecycle.ViewModelUtils
import com.drasavio.android.R
import login.BannedAccountClickListener

class BannedAccountFragment :
    BaseFragment<LoginBannedAccountScreenBinding, PlainDialogBase>() {

    val viewModelLazy: LazyViewModel

    /**
     * One FragmentAccessor serves as the owner for both the factory and the store provider.
     * Nothing is created here, because the view model is only resolved when viewModelLazy.value is
     * first read.
     */
    init {
        val owner = FragmentAccessor(this, 9)
        val factory = ViewModelSupplier(13, this, owner as () -> ViewModelStoreOwner)
        viewModelLazy = ViewModelUtils.lazyViewModel(
            this,
            PlainDialogBase::class,
            ViewModelStoreProvider(owner, 19),
            factory
        )
    }

    override fun getLayoutId() = R.layout.fragment_banned_account
    /**
     * The first call creates or fetches the PlainDialogBase instance. Later calls return the
     * cached one.
     */
    override fun getViewModel(): PlainDialogBase
             = viewModelLazy.value as PlainDialogBase

    override fun onDataReady() {
        val binding = binding
        binding.imageView.setOnClickListener(BannedAccountClickListener(this, 0))

        binding.secondaryButton.setOnClickListener(ClickRouter(binding, 3))

        val fullText = getString(R.string.ban_notice_1)
        val code = getString(R.string.ban_notice_code)
        // Within the ban_notice_1 text, the ban_notice_code string is marked with primary_blue,
        // and a DeferredAction bound to this fragment is passed along with it.
        ViewHelpers.setClickableSubstring(
            binding.titleText,
            fullText,
            code,
            R.color.primary_blue,
            true,
            DeferredAction(this, 21),
            16
        )

        // The image and the primary button share one listener class and differ only in its index
        // argument, 0 versus 1.
        binding.primaryButton.setOnClickListener(BannedAccountClickListener(this, 1))
    }

    companion object { const val DEFAULT_FLAG = 0 }
}
