package app.billing.task

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.actions.MainViewModel
import app.base.PlainDialogBase
import app.channel2.SpaceEditViewModel
import app.notifications.GiftViewModel
import fragmentscope.ActivityHolderUtils
import inbox.InboxViewModel
import inbox.InboxViewModelHolder
import kotlin.jvm.internal.Lambda
import login.AccountViewModel
import login.AuthViewModel
import login.ChannelSetupViewModel
import resolution.ResultUtils

// index selects which view model class is resolved for the owner
class ViewModelSupplier(
    val index: Int,
    val owner: Fragment,
    val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<Object>(0), () -> Object {
    /**
     * Each index maps to one view model class; several indexes share a class, e.g. 0 and 5 both
     * give PayoutViewModel, and 10 to 12 all give GiftViewModel.
     */
    override fun invoke(): Object {
        when (index) {
            // ownerProducer is called on every invoke, so the store owner is looked up when the
            // view model is needed rather than when the supplier is built.
            0 -> return ResultUtils.resolveViewModel(ownerProducer(), PayoutViewModel::class, ActivityHolderUtils.scopeFor(owner))
            1 -> return ResultUtils.resolveViewModel(ownerProducer(), PayoutMethodViewModel::class, ActivityHolderUtils.scopeFor(owner))
            // PlainDialogBase is resolved at 2, 13, 14, 16 and 23; these indexes are kept apart so
            // each caller keeps its own number even though the result type is the same.
            2 -> return ResultUtils.resolveViewModel(ownerProducer(), PlainDialogBase::class, ActivityHolderUtils.scopeFor(owner))
            3 -> return ResultUtils.resolveViewModel(ownerProducer(), CountryPickerViewModel::class, ActivityHolderUtils.scopeFor(owner))
            4 -> return ResultUtils.resolveViewModel(ownerProducer(), MethodPickerViewModel::class, ActivityHolderUtils.scopeFor(owner))
            5 -> return ResultUtils.resolveViewModel(ownerProducer(), PayoutViewModel::class, ActivityHolderUtils.scopeFor(owner))
            6 -> return ResultUtils.resolveViewModel(ownerProducer(), PaymentViewModel::class, ActivityHolderUtils.scopeFor(owner))
            7 -> return ResultUtils.resolveViewModel(ownerProducer(), InboxViewModel::class, ActivityHolderUtils.scopeFor(owner))
            8 -> return ResultUtils.resolveViewModel(ownerProducer(), InboxViewModelHolder::class, ActivityHolderUtils.scopeFor(owner))
            9 -> return ResultUtils.resolveViewModel(ownerProducer(), InboxViewModel::class, ActivityHolderUtils.scopeFor(owner))
            10 -> return ResultUtils.resolveViewModel(ownerProducer(), GiftViewModel::class, ActivityHolderUtils.scopeFor(owner))
            11 -> return ResultUtils.resolveViewModel(ownerProducer(), GiftViewModel::class, ActivityHolderUtils.scopeFor(owner))
            12 -> return ResultUtils.resolveViewModel(ownerProducer(), GiftViewModel::class, ActivityHolderUtils.scopeFor(owner))
            13 -> return ResultUtils.resolveViewModel(ownerProducer(), PlainDialogBase::class, ActivityHolderUtils.scopeFor(owner))
            14 -> return ResultUtils.resolveViewModel(ownerProducer(), PlainDialogBase::class, ActivityHolderUtils.scopeFor(owner))
            // Any index above 28, and any negative one, falls to the else branch and resolves
            // AuthViewModel, the same class as 15, 17, 18, 20, 21 and 27, so a wrong index gives
            // no error.
            15 -> return ResultUtils.resolveViewModel(ownerProducer(), AuthViewModel::class, ActivityHolderUtils.scopeFor(owner))
            16 -> return ResultUtils.resolveViewModel(ownerProducer(), PlainDialogBase::class, ActivityHolderUtils.scopeFor(owner))
            17 -> return ResultUtils.resolveViewModel(ownerProducer(), AuthViewModel::class, ActivityHolderUtils.scopeFor(owner))
            18 -> return ResultUtils.resolveViewModel(ownerProducer(), AuthViewModel::class, ActivityHolderUtils.scopeFor(owner))
            19 -> return ResultUtils.resolveViewModel(ownerProducer(), AccountViewModel::class, ActivityHolderUtils.scopeFor(owner))
            20 -> return ResultUtils.resolveViewModel(ownerProducer(), AuthViewModel::class, ActivityHolderUtils.scopeFor(owner))
            21 -> return ResultUtils.resolveViewModel(ownerProducer(), AuthViewModel::class, ActivityHolderUtils.scopeFor(owner))
            22 -> return ResultUtils.resolveViewModel(ownerProducer(), MainViewModel::class, ActivityHolderUtils.scopeFor(owner))
            23 -> return ResultUtils.resolveViewModel(ownerProducer(), PlainDialogBase::class, ActivityHolderUtils.scopeFor(owner))
            24 -> return ResultUtils.resolveViewModel(ownerProducer(), SpaceEditViewModel::class, ActivityHolderUtils.scopeFor(owner))
            25 -> return ResultUtils.resolveViewModel(ownerProducer(), MainViewModel::class, ActivityHolderUtils.scopeFor(owner))
            26 -> return ResultUtils.resolveViewModel(ownerProducer(), ChannelSetupViewModel::class, ActivityHolderUtils.scopeFor(owner))
            27 -> return ResultUtils.resolveViewModel(ownerProducer(), AuthViewModel::class, ActivityHolderUtils.scopeFor(owner))
            // Adding a class means adding a new index before the else branch; renumbering existing
            // cases would change what every caller with that index receives.
            28 -> return ResultUtils.resolveViewModel(ownerProducer(), MainViewModel::class, ActivityHolderUtils.scopeFor(owner))
            else -> return ResultUtils.resolveViewModel(ownerProducer(), AuthViewModel::class, ActivityHolderUtils.scopeFor(owner))
        }
    }

}
