/*
 * A centred dialog fragment whose confirm and cancel buttons send click codes to
 * DialogClickListener. Its LuckyNumberViewModel comes from a lazy delegate whose store and factory
 * lambdas are given a FragmentProvider built with code 1. That code makes the provider return the
 * hosting activity rather than this fragment.
 */
package app.luckynumber.game

import android.view.Gravity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import app.base.BaseDialogFragment
import app.game.dialog.LazyInitializer
import app.ui.binding.ButtonPairBinding7
import app.adapter.ViewModelStoreLambda2
import app.util.tagName
import com.drasavio.android.R

class LuckyNumberGameFragment :
    BaseDialogFragment<ButtonPairBinding7, LuckyNumberViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_lucky_number_game
    }

    fun getFragmentTag(): String {
        return LuckyNumberGameFragment::class.tagName()
    }

    override fun getGravity(): Int = Gravity.CENTER
    /**
     * Code 1 resolves to requireActivity each time the provider is invoked, not when it is
     * constructed.
     */
    private val provider = FragmentProvider(this, 1)
    /**
     * Nothing is created here; the view model is only built on the first read of value, through
     * getViewModel.
     */
    val viewModelDelegate = createViewModelLazy(
        viewModelClass = LuckyNumberViewModel::class,
        storeProducer = { ViewModelStoreLambda2(provider, 13)() as ViewModelStore },
        factoryProducer = LazyInitializer(9, this, provider)
    )

    override fun getViewModel(): LuckyNumberViewModel  = viewModelDelegate.value


    override fun initViews() {
        binding.let {
            // Code 1 places the bet and dismisses (confirm), code 0 only dismisses (cancel).
            it.confirmButton.setOnClickListener(DialogClickListener(this, 1))
            // The cancel listener gets code 0 on the same fragment, so both buttons share one
            // listener type and differ only by the code.
            it.cancelButton.setOnClickListener(DialogClickListener(this, 0))
        }
    }

    companion object {
        // read by DialogClickListener.java
        const val stability: Int = 0
    }
}
