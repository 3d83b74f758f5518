/*
 * Copies a purchase's token, package, product, receiver and subscription flag into a
 * PremiumTransactionEntity. It then inserts that entity inside a Room transaction on the purchase
 * manager's database holder.
 */
package app.remote.calls

import androidx.room.withTransaction
import com.drasavio.android.data.local.database.PremiumTransactionEntity
import com.drasavio.android.model.PurchaseModel

/** Saves premium purchase transaction data. */
internal class PremiumTransactionSaver(private val repository: PurchaseManager, private val purchase: PurchaseModel) {
    suspend operator fun invoke(): Any? {
        // From here on, repository names the manager's database holder and shadows the constructor
        // property; its nested database is the Room instance the transaction runs on.
        val repository = repository.database
        val purchaseToken = purchase.purchaseToken
        val packageName = purchase.packageName
        val productId = purchase.productId
        // The entity's user id comes from the purchase's receiverId.
        val userId = purchase.receiverId
        val isSub = purchase.isSubscription
        val data = PremiumTransactionEntity(
            purchaseToken,
            packageName,
            productId,
            userId,
            isSub
        )
        // withTransaction returns the block's value, so the insert adapter's result becomes this
        // call's result.
        return repository.database.withTransaction { repository.insertAdapter.insert(data) }
    }
}
