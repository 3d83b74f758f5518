package app.post3

import android.widget.Toast
import app.ui.binding.FeedScreenBinding
import com.drasavio.android.model.BalanceModel
import kotlin.coroutines.Continuation

/** Shows the stars gained, as the view model's gain events give them (e.g. "2.5"). */
class EventsCollector(val fragment: PostDetailFragment, completion: Continuation<*>?) : (String, Continuation<Unit>) -> Any? {
    override fun invoke(amount: String, completion: Continuation<Unit>): Any? {
        Toast.makeText(fragment.requireContext(), "+$amount", Toast.LENGTH_SHORT).show()
        return Unit
    }
}

/** Shows the stars spent, as the view model's spend events give them. */
class LoadingCollector(val fragment: PostDetailFragment, completion: Continuation<*>?) : (String, Continuation<Unit>) -> Any? {
    override fun invoke(amount: String, completion: Continuation<Unit>): Any? {
        Toast.makeText(fragment.requireContext(), "-$amount", Toast.LENGTH_SHORT).show()
        return Unit
    }
}

/** Keeps the balance that the app bar shows beside the purchase buttons up to date. */
class PurchaseStateCollector(val fragment: PostDetailFragment, val binding: FeedScreenBinding, completion: Continuation<*>?) : (BalanceModel, Continuation<Unit>) -> Any? {
    override fun invoke(balance: BalanceModel, completion: Continuation<Unit>): Any? {
        binding.appBar.setBackBalanceRightAmount(balance.formatMoney())
        return Unit
    }
}
