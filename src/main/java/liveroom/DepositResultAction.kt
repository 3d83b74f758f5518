package liveroom

import com.drasavio.android.model.ProductPackageModel

/**
 * The result callback of the live room's deposit sheet: once a star package is bought (its id,
 * its amount and the package), the room's follow-up [onResult] runs. Kind 0 is the one the room
 * uses.
 */
class DepositResultAction(
    private val onResult: Function0<*>,
    private val kind: Int,
) : Function3<Int?, Long?, ProductPackageModel?, Unit> {

    override fun invoke(packageId: Int?, amount: Long?, model: ProductPackageModel?) {
        onResult()
    }
}
