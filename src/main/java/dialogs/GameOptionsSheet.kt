package dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.util.ClassTags
import com.drasavio.android.game.confetti.GameConfettiFragment
import com.drasavio.socket.model.GameConfettiLifePackageModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import game.confetti.fetchGameRequest
import kotlinx.coroutines.launch

/**
 * The confetti quiz's shop sheet: one button per available life package of the game, whose tap
 * buys it by its item id (the result comes back through the view model's purchase events, which
 * close every dialog but this one). onDismissCallback runs when it closes.
 */
class GameOptionsSheet : BottomSheetDialogFragment() {

    var onDismissCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = (requireParentFragment() as GameConfettiFragment).viewModel
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        viewModel.rankingList.filterIsInstance<GameConfettiLifePackageModel>().filter { it.isAvailable == 1 }.forEach { item ->
            list.addView(Button(requireContext()).apply {
                text = "${item.name.orEmpty()} · ${item.price}"
                setOnClickListener {
                    viewModel.viewModelScope.launch { fetchGameRequest(viewModel, item.itemId.orEmpty()) }
                }
            })
        }
        return list
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    fun open(manager: FragmentManager) = show(manager, ClassTags.tagOf(GameOptionsSheet::class))
}
