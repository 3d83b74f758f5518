/*
 * Builds a US bank transfer method body, with the name, country, state and city nested in
 * billingDetails and the user id, account number and bank code at the top level, then sends it
 * through publicApi.billingApi.createBankTransferUsMethod.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateBankTransferMethodUsBody
import com.drasavio.android.model.BankTransferMethodUsBillingDetail

suspend fun createBankTransferMethodUsJob(
    userId: String,
    firstName: String,
    lastName: String,
    country: String,
    state: String,
    city: String,
    accountNumber: String,
    bankCode: String,
    publicApi: PurchaseManager
) = publicApi.billingApi.createBankTransferUsMethod(
    CreateBankTransferMethodUsBody(
        userId = userId,
        billingDetails = BankTransferMethodUsBillingDetail(
            firstName = firstName,
            lastName = lastName,
            country = country,
            state = state,
            city = city
        ),
        accountNumber = accountNumber,
        bankCode = bankCode
    )
)
