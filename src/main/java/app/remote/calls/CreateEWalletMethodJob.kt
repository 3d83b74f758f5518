package app.remote.calls

import com.drasavio.android.data.remote.body.CreateEWalletMethodBody
import com.drasavio.android.model.EWalletMethodBillingDetail

/**
 * Only name and email go into billingDetails; country and currency are top-level fields of the
 * body.
 */
suspend fun createEWalletMethodJob(
    userId: String,
    firstName: String,
    lastName: String,
    email: String,
    country: String,
    currency: String,
    publicApi: PurchaseManager
) = publicApi.billingApi.createEWalletMethod(
    CreateEWalletMethodBody(
        userId = userId,
        billingDetails = EWalletMethodBillingDetail(
            firstName = firstName,
            lastName = lastName,
            email = email
        ),
        country = country,
        currency = currency
    )
)
