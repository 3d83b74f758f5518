/*
 * Builds the report screen: each string in report_options becomes a radio button in optionGroup,
 * labelled with that string and clicked through ClickDispatcher 21 with it. The submit button goes
 * through ClickRouter 9.
 */
package app.fragment

import android.view.LayoutInflater
import android.widget.RadioButton

import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import appeal.ClickDispatcher
import app.notifications.ClickRouter
import app.ui.binding.RadioFormBinding
import com.drasavio.android.R

class OptionListFragment : BaseFragment2<RadioFormBinding,FragmentViewModel>() {
    private val fragmentViewModel : FragmentViewModel by viewModels()
    override fun getScreenName() = OptionListFragment::class.java.simpleName

    override fun getLayoutId(): Int = R.layout.fragment_report

    override fun getViewModel(): FragmentViewModel=fragmentViewModel

    companion object{
        const val DEFAULT_POSITION = 0
    }
    override fun initViews() {
        val options = resources.getStringArray( R.array.report_options)
        for (op in options){
            val rb = LayoutInflater.from(context).inflate(R.layout.radio_btn, binding.optionGroup,false) as RadioButton
            rb.text = op
            rb.setOnClickListener(ClickDispatcher(21, this@OptionListFragment, op))
            // optionGroup is read with a safe call, so when it is null the button is built but not
            // added.
            binding.optionGroup?.addView(rb)
        }
        binding.submitButton.setOnClickListener(ClickRouter(this@OptionListFragment, 9))
    }
}
