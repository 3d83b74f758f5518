/*
 * Stores a star purchase's token, package and product as a StarTransactionEntity. It writes one
 * row into star_transaction_table inside a Room transaction on the purchase manager's local
 * source.
 */
package app.remote.calls

import androidx.room.withTransaction
import com.drasavio.android.data.local.database.StarTransactionEntity
import com.drasavio.android.model.PurchaseModel

/** Saves star purchase transaction data. */
internal class StarTransactionSaver(private val repository: PurchaseManager, private val purchase: PurchaseModel) {
    suspend operator fun invoke(): Any? {
        // repository now names the manager's localSource, shadowing the constructor property.
        val repository = repository.localSource
        val purchaseToken = purchase.purchaseToken
        val packageName = purchase.packageName
        val productId = purchase.productId
        val data = StarTransactionEntity(
            purchaseToken,
            packageName,
            productId
        )
        // With INSERT OR REPLACE, a row that conflicts on a unique key is replaced rather than
        // rejected, and executeInsert's row id becomes the returned value.
        return repository.database.withTransaction {
            // PostDao keeps star_transaction_table; the row is written with its three columns bound.
            repository.database.compileStatement("INSERT OR REPLACE INTO `star_transaction_table` (`purchaseToken`,`packageName`,`productId`) VALUES (?,?,?)")
                .apply { dao.InsertAdapter.bindAll(this, data.purchaseToken, data.packageName, data.productId) }.executeInsert()
        }
    }
}
