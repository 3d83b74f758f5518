/*
 * Hosts a floating two-button dialog over a data-binding layout. Its view is inflated by hand, and
 * once it exists both buttons get a DialogClickListener tagged 0 or 1, so one handler type can
 * tell them apart.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ButtonPairBinding
import androidx.databinding.DataBindingUtil

class DialogOwner  : androidx.fragment.app.DialogFragment(R.layout.dialog_buttons_binding)  {

    @JvmField var onDismissCallback : (()-> Unit)? = null

    /**
     * A fresh binding is made from the root view on every read, so it works only while the view
     * exists; requireView() throws before onCreateView or after destroy.
     */
    val binding : ButtonPairBinding get() = DataBindingUtil.bind(requireView())!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // False leaves attaching to the container to the fragment machinery.
        return inflater.inflate(R.layout.dialog_buttons_binding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstButton.setOnClickListener(DialogClickListener(this, 0))
        binding.secondButton.setOnClickListener(DialogClickListener(this, 1))
    }

    override fun getTheme(): Int =  R.style.Theme_Tevi_Floating_Dialog
}

// The layout's buttons under the names this dialog uses: the first closes it, the second acts.
private val ButtonPairBinding.firstButton get() = negativeButton
private val ButtonPairBinding.secondButton get() = positiveButton
