package app.remote.calls

import com.drasavio.android.data.remote.body.CreateEWalletMethodBody
import com.drasavio.android.model.EWalletMethodBillingDetail

/**
 * Only the wallet name, phone number and account name go into payoutDetail; the contact name and
 * email are top-level fields of the body.
 */
suspend fun createEWalletMethodJob(
    payoutMethodId: String,
    walletName: String,
    phoneNumber: String,
    accountName: String,
    contactName: String,
    contactEmail: String,
    publicApi: PurchaseManager
) = publicApi.billingApi.createEWalletMethod(
    CreateEWalletMethodBody(
        payoutMethodId = payoutMethodId,
        payoutDetail = EWalletMethodBillingDetail(
            phoneNumber = phoneNumber,
            accountName = accountName,
            walletName = walletName
        ),
        contactName = contactName,
        contactEmail = contactEmail
    )
)
