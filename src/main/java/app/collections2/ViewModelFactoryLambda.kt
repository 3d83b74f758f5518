package app.collections2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base.PlainDialogBase
import app.ui.helpers.ActivityHolderUtils
import app.support.ClassNameHelper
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
 * Produces a view-model factory chosen by an integer mode; the owner comes from ownerProducer and
 * the scope from the fragment.
 */
class ViewModelFactoryLambda(
    private val mode: Int,
    private val fragment: Fragment,
    private val ownerProducer: Function0<*>
) : Function0<Any> {
    /**
     * Mode picks the class: 0 posts, 1 and 2 collections, 3 create-post, 4 collection list;
     * several modes share a class, e.g. 6 and 7, 15 and 16, 14, 17 and 22, 26 and 28.
     */
    override fun invoke(): Any {
        return when (mode) {
            // ownerProducer must return a ViewModelStoreOwner, or this cast throws
            // ClassCastException; the same holds for every branch.
            0 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                PostsViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            1 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CollectionsViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            2 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CollectionsViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            3 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CreatePostViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            4 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CollectionListViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            // Modes 5 to 13 cover channel info, paid channel, campaign, referral, campaign list,
            // payout and account classes.
            5 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                ChannelInfoViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            6 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                ChannelPaidViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            7 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                ChannelPaidViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            8 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CampaignViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            9 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                ReferralViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            10 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CampaignViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            11 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CampaignListViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            12 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                PayoutViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            13 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                AccountViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            14 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                SpaceEditViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            15 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                EventBillViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            16 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                EventBillViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            17 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                SpaceEditViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            // Modes 18 to 25 cover donation, placeholder, event and post-list classes.
            18 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                DonationSettingsViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            19 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                DonationFormViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            // Mode 20 passes a dialog base class rather than a view model; it goes through the
            // same factory call as the others.
            20 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                PlainDialogBase::class,
                ActivityHolderUtils.getScope(fragment)
            )

            21 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                PlaceholderViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            22 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                SpaceEditViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            23 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                DonationViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            24 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                EventDetailViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            25 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                PostListViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            26 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CashOutSummaryViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            // Mode 27 and any unlisted mode, including negatives, both resolve to the fee view
            // model.
            27 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                PppFeeViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            28 -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                CashOutSummaryViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )

            else -> ClassNameHelper.viewModelFactory(
                ownerProducer.invoke() as ViewModelStoreOwner,
                PppFeeViewModel::class,
                ActivityHolderUtils.getScope(fragment)
            )
        }
    }
}
