package app.onboarding

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import app.adapters.MultiTypeAdapter
import app.base.BaseDialogFragment
import app.channel2.SpaceEditViewModel
import app.ui.binding.ProgressListBinding5
import app.util.collectWithLifecycle
import com.drasavio.android.R
import space.StartedStepListener
import space.StepCountCoroutine

/**
 * The "let's get you started" checklist of a new channel: one row per get-started step, with the
 * count of steps done on the progress bar. The steps come from the channel screen's
 * [SpaceEditViewModel], shared through the activity; a tapped row opens that step's screen.
 */
class LetGetYouStartedDialogFragment : BaseDialogFragment<ProgressListBinding5, SpaceEditViewModel>() {

    @JvmField val viewModel: Lazy<SpaceEditViewModel> = activityViewModels()

    override fun getLayoutId(): Int = R.layout.dialog_fragment_let_you_get_started

    override fun getViewModel(): SpaceEditViewModel = viewModel.value

    override fun initViews() {
        val adapter = MultiTypeAdapter(StartedStepListener(this, 0))
        binding.itemList.adapter = adapter
        collectWithLifecycle(getViewModel().categoriesMutableState, Lifecycle.State.STARTED, StepCountCoroutine(binding, this, adapter, null))
        getViewModel().updateGetStartedSteps()
    }
}
