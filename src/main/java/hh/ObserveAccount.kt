package hh

import com.drasavio.android.model.AccountModel
import com.drasavio.android.ui.creatorMode.mychannel.MyChannelFragment

/** Keeps the account as the channel page last got it; no view of the page shows it. */
class ObserveAccount(private val fragment: MyChannelFragment) : suspend (AccountModel?) -> Unit {
    var account: AccountModel? = null
        private set

    override suspend fun invoke(value: AccountModel?) {
        account = value
    }
}
