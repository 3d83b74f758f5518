/*
 * Builds a ViewModelProvider.Factory on demand for one of several view model classes, picked by
 * index, so it can be passed wherever a no-argument factory producer is expected. Each call
 * invokes ownerProducer again and pairs the resulting store owner with the Koin scope of owner.
 * Both are therefore read when the factory is requested, not when the supplier is created.
 */
package app.billing.task

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.actions.MainViewModel
import app.base.PlainDialogBase
import app.channel2.SpaceEditViewModel
import app.notifications.GiftViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import inbox.InboxViewModel
import inbox.InboxViewModelHolder
import kotlin.jvm.internal.Lambda
import login.AccountViewModel
import login.AuthViewModel
import login.ChannelSetupViewModel

// index selects which view model class is resolved for the owner
class ViewModelSupplier(
    val index: Int,
    val owner: Fragment,
    val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * Index 3, for example, calls ownerProducer(), then getViewModelFactory with that store owner,
     * CountryPickerViewModel::class and owner.getKoinScope().
     */
    override fun invoke(): ViewModelProvider.Factory {
        when (index) {
            // Several indices name the same class: 0 and 5 both give PayoutViewModel, 7 and 9 give
            // InboxViewModel, and 10 through 12 give GiftViewModel. Editing one entry leaves the
            // others that share its class unchanged.
            0 -> return getViewModelFactory(ownerProducer(), PayoutViewModel::class, owner.getKoinScope())
            1 -> return getViewModelFactory(ownerProducer(), PayoutMethodViewModel::class, owner.getKoinScope())
            // PlainDialogBase is resolved for indices 2, 13, 14, 16 and 23.
            2 -> return getViewModelFactory(ownerProducer(), PlainDialogBase::class, owner.getKoinScope())
            3 -> return getViewModelFactory(ownerProducer(), CountryPickerViewModel::class, owner.getKoinScope())
            4 -> return getViewModelFactory(ownerProducer(), MethodPickerViewModel::class, owner.getKoinScope())
            5 -> return getViewModelFactory(ownerProducer(), PayoutViewModel::class, owner.getKoinScope())
            6 -> return getViewModelFactory(ownerProducer(), PaymentViewModel::class, owner.getKoinScope())
            7 -> return getViewModelFactory(ownerProducer(), InboxViewModel::class, owner.getKoinScope())
            8 -> return getViewModelFactory(ownerProducer(), InboxViewModelHolder::class, owner.getKoinScope())
            9 -> return getViewModelFactory(ownerProducer(), InboxViewModel::class, owner.getKoinScope())
            10 -> return getViewModelFactory(ownerProducer(), GiftViewModel::class, owner.getKoinScope())
            11 -> return getViewModelFactory(ownerProducer(), GiftViewModel::class, owner.getKoinScope())
            12 -> return getViewModelFactory(ownerProducer(), GiftViewModel::class, owner.getKoinScope())
            13 -> return getViewModelFactory(ownerProducer(), PlainDialogBase::class, owner.getKoinScope())
            14 -> return getViewModelFactory(ownerProducer(), PlainDialogBase::class, owner.getKoinScope())
            // AuthViewModel is resolved for indices 15, 17, 18, 20, 21 and 27, and also by the
            // else branch.
            15 -> return getViewModelFactory(ownerProducer(), AuthViewModel::class, owner.getKoinScope())
            16 -> return getViewModelFactory(ownerProducer(), PlainDialogBase::class, owner.getKoinScope())
            17 -> return getViewModelFactory(ownerProducer(), AuthViewModel::class, owner.getKoinScope())
            18 -> return getViewModelFactory(ownerProducer(), AuthViewModel::class, owner.getKoinScope())
            19 -> return getViewModelFactory(ownerProducer(), AccountViewModel::class, owner.getKoinScope())
            20 -> return getViewModelFactory(ownerProducer(), AuthViewModel::class, owner.getKoinScope())
            21 -> return getViewModelFactory(ownerProducer(), AuthViewModel::class, owner.getKoinScope())
            // MainViewModel is resolved for indices 22, 25 and 28.
            22 -> return getViewModelFactory(ownerProducer(), MainViewModel::class, owner.getKoinScope())
            23 -> return getViewModelFactory(ownerProducer(), PlainDialogBase::class, owner.getKoinScope())
            24 -> return getViewModelFactory(ownerProducer(), SpaceEditViewModel::class, owner.getKoinScope())
            25 -> return getViewModelFactory(ownerProducer(), MainViewModel::class, owner.getKoinScope())
            26 -> return getViewModelFactory(ownerProducer(), ChannelSetupViewModel::class, owner.getKoinScope())
            27 -> return getViewModelFactory(ownerProducer(), AuthViewModel::class, owner.getKoinScope())
            // Indices above 28, and negative ones, fall through to the else branch below and get
            // an AuthViewModel factory rather than an error.
            28 -> return getViewModelFactory(ownerProducer(), MainViewModel::class, owner.getKoinScope())
            else -> return getViewModelFactory(ownerProducer(), AuthViewModel::class, owner.getKoinScope())
        }
    }

}
