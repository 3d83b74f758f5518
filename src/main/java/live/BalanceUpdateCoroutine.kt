package live

import app.live.LiveRoomViewModel
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.BalanceSocketResponse

/**
 * Applies a balance pushed over the socket to the live room's balance, in stars ("TVS").
 */
class BalanceUpdateCoroutine(
    private val viewModel: LiveRoomViewModel,
    private val response: BalanceSocketResponse,
) {
    fun run() {
        viewModel.balanceState.value = BalanceModel(response.tvsAmount, "TVS")
    }
}
