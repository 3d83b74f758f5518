package app.merchant

import app.space.SpaceFragment
import com.drasavio.android.model.ProductPackageModel

/**
 * The space screen's answer to a star package bought from the purchase sheet that its
 * not-enough-stars notice leads to: it reloads the balance that the screen's sheets show.
 */
class MerchantActionHandler(private val fragment: SpaceFragment, private val kind: Int) : (Int, Long, ProductPackageModel?) -> Unit {
    override fun invoke(position: Int, amount: Long, product: ProductPackageModel?) {
        fragment.viewModel.updateBalance()
    }
}
