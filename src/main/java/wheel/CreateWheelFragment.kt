package wheel

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.base.dialog.BaseBindingFragment
import app.contest.ClickHandler
import app.ui.binding.ScrollFormBinding3
import app.ui.binding.EditAvatarBinding
import androidx.databinding.DataBindingUtil
import extensions.debounce
import app.base.BaseViewModel
import app.action.TouchHandler
import app.lifecycle.ViewModelUtils
import com.drasavio.android.game.model.GameWheelOfFortuneModel
import com.drasavio.android.ui.R

/**
 * Form for building a wheel; each added entry row is tracked in entryViews so the submit check can
 * read every input.
 */
class CreateWheelFragment : BaseBindingFragment<ScrollFormBinding3, GameWheelOfFortuneViewModel>() {

    @JvmField val entryViews = mutableListOf<View>()

    fun isShowsTitle() = true

    override fun getLayoutId() = R.layout.game_mini_wheel_of_fortune_setting_dialog

    // The game screen's wheel, which the wheel's home shows too (both are the activity's).
    @get:JvmName("viewModelOf") val viewModel: GameWheelOfFortuneViewModel by activityViewModels()

    override fun getViewModel() = viewModel

    override fun initViews() {
        // The view model's wheel, a null one too, fills the form (its title, amount, spins and entries).
        ViewModelUtils.collectOnLifecycle<GameWheelOfFortuneModel?>(this, viewModel.modelFlow, Lifecycle.State.STARTED, WheelModelCollector(this, arrayListOf<String>(), null))
        with(binding) {
            appBar.btnLeft.setOnClickListener(WheelClickListener(this@CreateWheelFragment, 0))
            fieldsContainer.setOnClickListener(WheelClickListener(this@CreateWheelFragment, 1))
            listOf(firstInput, secondInput, thirdInput).forEachIndexed { kind, input ->
                input.debounce(0L, viewLifecycleOwner.lifecycleScope) { WheelCallback(this@CreateWheelFragment, kind).invoke(it) }
            }
            scrollView.setOnTouchListener(TouchHandler(this@CreateWheelFragment, 8))
            // Saves the wheel (amount, spins, title, entries); once saved the home shows it, and an error shows as a toast.
            submitButton.setOnClickListener {
                val entries = entryTexts()
                viewModel.launchInBackground(BaseViewModel.createViewModelScope(viewModel, false, ErrorDialogCoroutine(WheelCallback(this@CreateWheelFragment, 3), null), null)) {
                    viewModel.createWheelCoroutine(secondInput.text.toString(), firstInput.text.toString(), thirdInput.text.toString(), entries) { ViewActionRunnable(this@CreateWheelFragment, 3).invoke() }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        focusIfNecessary()
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Inflates one entry row, wires its avatar and text watcher, appends it to the form and
         * refreshes the count hint and submit state.
         */
        @JvmStatic
        fun addEntry(f: CreateWheelFragment, initialValue: String?) {
            with(f) {
                val b = binding.rightColumn
                val entryBinding = DataBindingUtil.inflate<EditAvatarBinding>(
                    LayoutInflater.from(context), R.layout.game_mini_turntable_viewholder, b, false
                ).also {
                    it.inputField.setText(initialValue)
                    // The observer is tied to the view lifecycle scope, so it stops when the view
                    // is destroyed.
                    it.avatar.setOnClickListener(ClickHandler(binding, 7, it, f))

                    it.inputField.debounce(
                        0L,
                        viewLifecycleOwner.lifecycleScope,
                    ) {
                        updateSubmitButton()
                    }
                }
                entryViews.add(entryBinding.root)
                b.addView(entryBinding.root)
                ViewModelUtils.launch(viewLifecycleOwner, FocusInputLambda(binding, entryBinding, null))
                // The hint shows the row count after adding, e.g. the third row shows "3".
                val index = (entryViews.size).toString()
                binding.hintText.text = index
                updateSubmitButton()
            }
        }
    }

    // The first entry whose input is still empty takes the focus, so typing can start at once.
    fun focusIfNecessary() {
        entryViews.firstOrNull { (it.findViewById<View>(R.id.inputField) as? AppCompatEditText)?.text.isNullOrEmpty() }?.requestFocus()
    }

    /** The rows' typed entries: rows whose input cannot be found or is blank are dropped. */
    fun entryTexts() = entryViews.map { (it.findViewById<View>(R.id.inputField) as? AppCompatEditText)?.text.toString() }.filter { it.isNotBlank() }

    // Enabled once at least two entries and both inputs are filled in
    fun updateSubmitButton() {
        try {
            with(binding) {
                val submitBtn = submitButton
                // Rows whose input cannot be found or is blank are dropped, so only non-blank
                // entries count towards the minimum of two.
                val texts = entryTexts()
                val enabled =
                    texts.size >= 2 && secondInput.text?.isNotBlank() == true && thirdInput.text?.isNotBlank() == true
                with(submitBtn) {
                    isEnabled = enabled
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
