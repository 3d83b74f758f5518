package app.fragment

import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.ui.binding.AppBarButtonBinding
import com.drasavio.android.R

class DurationPickerFragment : BaseFragment2<AppBarButtonBinding, FragmentViewModel>() {

    private val fragmentViewModel: FragmentViewModel by viewModels()
    override val screenTag: String? get() = DurationPickerFragment::class.java.simpleName

    override fun getLayoutId(): Int = R.layout.app_bar_button

    override fun getViewModel(): FragmentViewModel = fragmentViewModel

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun initViews() {
        binding.run {
            // Tag 0 goes to the left app-bar button and tag 1 to the action (right) button;
            // PickerClickListener tells the two clicks apart by that tag.
            appBar.btnLeft.setOnClickListener(PickerClickListener(this@DurationPickerFragment, 0))
            // Both format arguments are the fixed text "30", so the title always shows thirty
            // seconds whatever is picked.
            titleText.text = getString(R.string.allow_collaboration_for_seconds, "30", "30")
            rightButton.setOnClickListener(PickerClickListener(this@DurationPickerFragment, 1))

        }

    }
}
