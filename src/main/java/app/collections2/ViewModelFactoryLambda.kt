/*
 * Builds, on demand, a Koin view model factory for one view model class chosen by an integer mode,
 * so one class can serve as the factory producer for many fragments. Each call first runs
 * ownerProducer to get the ViewModelStoreOwner and takes the Koin scope from the fragment. It then
 * passes both, with the chosen class, to getViewModelFactory. Several modes name the same class,
 * and any mode not listed falls to the last branch.
 */
package app.collections2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base.PlainDialogBase
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import app.channel3.ChannelPaidViewModel
import app.channelinfo.ChannelInfoViewModel
import app.campaign.CampaignViewModel
import app.campaign.ReferralViewModel
import app.campaign.CampaignListViewModel
import app.payout.PayoutViewModel
import app.account.AccountViewModel
import app.channel2.SpaceEditViewModel
import app.event.bill.EventBillViewModel
import app.donation.ui.DonationSettingsViewModel
import app.donation.ui.DonationFormViewModel
import app.donation.ui.PlaceholderViewModel
import app.donation.ui.DonationViewModel
import app.event2.EventDetailViewModel
import app.diffing.PostListViewModel
import app.cashout.ui.CashOutSummaryViewModel
import app.cashout.ui.PppFeeViewModel
import app.post2.CreatePostViewModel

/**
 * mode is fixed at construction; ownerProducer runs on every invoke, so the owner is looked up
 * only when a factory is needed.
 */
class ViewModelFactoryLambda(
    private val mode: Int,
    private val fragment: Fragment,
    private val ownerProducer: Function0<*>
) : Function0<Any> {
    /**
     * If ownerProducer returns something that is not a ViewModelStoreOwner, the cast throws
     * ClassCastException before any factory is built.
     */
    override fun invoke(): Any {
        return when (mode) {
            // Mode 0 is the only one that gives PostsViewModel.
            0 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                PostsViewModel::class,
                fragment.getKoinScope()
            )

            // Modes 1 and 2 both give CollectionsViewModel, so switching between them changes
            // nothing.
            1 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CollectionsViewModel::class,
                fragment.getKoinScope()
            )

            2 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CollectionsViewModel::class,
                fragment.getKoinScope()
            )

            // Mode 3 gives CreatePostViewModel.
            3 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CreatePostViewModel::class,
                fragment.getKoinScope()
            )

            4 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CollectionListViewModel::class,
                fragment.getKoinScope()
            )

            5 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                ChannelInfoViewModel::class,
                fragment.getKoinScope()
            )

            // Modes 6 and 7 both give ChannelPaidViewModel.
            6 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                ChannelPaidViewModel::class,
                fragment.getKoinScope()
            )

            7 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                ChannelPaidViewModel::class,
                fragment.getKoinScope()
            )

            // Modes 8 and 10 both give CampaignViewModel; mode 9 between them gives
            // ReferralViewModel.
            8 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CampaignViewModel::class,
                fragment.getKoinScope()
            )

            9 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                ReferralViewModel::class,
                fragment.getKoinScope()
            )

            10 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CampaignViewModel::class,
                fragment.getKoinScope()
            )

            11 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CampaignListViewModel::class,
                fragment.getKoinScope()
            )

            12 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                PayoutViewModel::class,
                fragment.getKoinScope()
            )

            13 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                AccountViewModel::class,
                fragment.getKoinScope()
            )

            // SpaceEditViewModel is reached by modes 14, 17 and 22.
            14 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                SpaceEditViewModel::class,
                fragment.getKoinScope()
            )

            // Modes 15 and 16 both give EventBillViewModel.
            15 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                EventBillViewModel::class,
                fragment.getKoinScope()
            )

            16 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                EventBillViewModel::class,
                fragment.getKoinScope()
            )

            17 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                SpaceEditViewModel::class,
                fragment.getKoinScope()
            )

            18 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                DonationSettingsViewModel::class,
                fragment.getKoinScope()
            )

            19 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                DonationFormViewModel::class,
                fragment.getKoinScope()
            )

            20 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                PlainDialogBase::class,
                fragment.getKoinScope()
            )

            21 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                PlaceholderViewModel::class,
                fragment.getKoinScope()
            )

            22 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                SpaceEditViewModel::class,
                fragment.getKoinScope()
            )

            23 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                DonationViewModel::class,
                fragment.getKoinScope()
            )

            24 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                EventDetailViewModel::class,
                fragment.getKoinScope()
            )

            25 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                PostListViewModel::class,
                fragment.getKoinScope()
            )

            // Modes 26 and 28 both give CashOutSummaryViewModel.
            26 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CashOutSummaryViewModel::class,
                fragment.getKoinScope()
            )

            // Mode 27 and the else branch both give PppFeeViewModel, so any mode outside 0 to 28,
            // such as -1 or 29, acts like 27.
            27 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                PppFeeViewModel::class,
                fragment.getKoinScope()
            )

            28 -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CashOutSummaryViewModel::class,
                fragment.getKoinScope()
            )

            else -> getViewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                PppFeeViewModel::class,
                fragment.getKoinScope()
            )
        }
    }
}
