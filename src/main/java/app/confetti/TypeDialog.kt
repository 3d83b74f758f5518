package app.confetti

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import affiliate.ButtonClickDispatcher
import app.base.dialog.CancelDispatcher
import app.ui.binding.ProfileCardBindingBase2
import app.util5.DateFormatter
import com.drasavio.android.R

/**
 * The confetti game's alert popup, built by DateFormatter.newDialogFragment with its type
 * (key_type_dialog) and data (key_data_bundle). Closing it, by a tap or by cancelling, runs
 * [onFinished].
 */
class TypeDialog : DialogFragment() {

    @JvmField var onFinished: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ProfileCardBindingBase2 = DataBindingUtil.inflate(inflater, R.layout.game_confetti_dialog_alert_game_play, container, false)
        binding.contentLayout.setOnClickListener(ButtonClickDispatcher(this, 7))
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        CancelDispatcher(this, 9).onCancel(dialog)
    }

    companion object {
        @JvmField val FACTORY = DateFormatter()
    }
}
