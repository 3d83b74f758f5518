package app.luckynumber.game

import androidx.fragment.app.createViewModelLazy
import app.base.BaseDialogFragment
import app.game.dialog.LazyInitializer
import app.ui.binding.ButtonPairBinding7
import app.adapter.ViewModelStoreLambda2
import app.base.BaseViewModel
import app.util.tagName
import com.drasavio.android.R

class LuckyNumberGameFragment :
    BaseDialogFragment<ButtonPairBinding7, LuckyNumberViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_lucky_number_game
    }

    override fun getFragmentTag(): String {
        return LuckyNumberGameFragment::class.tagName()
    }

    override fun getGravity(): Int = 17
    /**
     * Code 1 also resolves to the activity, so this dialog works on the host's view model.
     */
    private val provider = FragmentProvider(this, 1)
    private val viewModelDelegate = createViewModelLazy(
        viewModelClass = LuckyNumberViewModel::class,
        storeProducer = ViewModelStoreLambda2(provider, 13),
        factoryProducer = LazyInitializer(9, this, provider)
    )

    /**
     * Exposed as the base type, so callers must cast to reach game members.
     */
    override fun getViewModel(): BaseViewModel  = viewModelDelegate.value


    override fun initViews() {
        binding.let {
            // Codes 0 and 1 distinguish the confirm and cancel actions in the shared listener.
            it.confirmButton.setOnClickListener(GameButtonClickListener(this, 0))
            it.cancelButton.setOnClickListener(GameButtonClickListener(this, 1))
        }
    }
}
