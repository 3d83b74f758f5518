/*
 * initViews wires the dialog. The left app-bar button uses DialogClickListener kind 0, the right
 * one uses DispatchingClickListener kind 10 with the binding, and the primary button uses
 * DialogClickListener kind 1. Three observers push the campaign, its stats and pending events into
 * the views. showConfirmDialog opens a confirmation at most once per tag, and shareCampaign builds
 * a share model from the campaign currently held by the view model.
 */
package affiliate

import androidx.lifecycle.Lifecycle
import app.affiliate.AffiliateViewModel
import app.base.dialog.BaseBindingFragment
import app.dialog2.InfoDialogFragment
import app.effect.DispatchingClickListener
import app.lifecycle.observe
import app.ui.binding.ButtonsHeaderBinding
import app.ui.helpers.AppUtils
import com.drasavio.android.R
import com.drasavio.android.model.ShareModel
import drawables.DrawableUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The current campaign (tag "AffiliateProgramDetailDialog"): its program, referral link, referees
 * and earnings, with a menu to open the program, share the link or terminate the campaign.
 * [onConfirm] runs when the campaign ends ([DismissAfterCallbackLambda]).
 */
class AffiliateCampaignFragment : BaseBindingFragment<ButtonsHeaderBinding, AffiliateViewModel>() {
    @get:JvmName("viewModelOf") val viewModel: AffiliateViewModel by viewModel()

    /**
     * This stays null unless the code that opens the dialog sets it.
     */
    @JvmField var onConfirm: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_affiliate_program_detail

    override fun getViewModel(): AffiliateViewModel = viewModel

    override fun initViews() {
        binding.appBar.setOnLeftClick(DialogClickListener(this, 0))
        binding.appBar.setOnRightClick(DispatchingClickListener(10, this, binding))
        binding.primaryButton.setOnClickListener(DialogClickListener(this, 1))
        // Each observer is bound to STARTED, so updates reach the views only while the fragment is
        // at least started.
        observe(viewModel.campaign, Lifecycle.State.STARTED, AffiliateCampaignBinder(this, null))
        observe(viewModel.stats, Lifecycle.State.STARTED, AffiliateStatsBinder(this, null))
        observe(viewModel.pendingEvents, Lifecycle.State.STARTED, DismissAfterCallbackLambda(this, null))
    }

    // Asks before terminating the campaign; confirming runs AffiliateDialogAction 0.
    fun showConfirmDialog() {
        // The tag lookup means a second tap adds no confirmation while one is already attached.
        if (childFragmentManager.findFragmentByTag("e") == null) {
            val dialog = InfoDialogFragment.newInstance(
                getString(2132017238), getString(2132017233), 2131232712,
                getString(2132020822), getString(2132022723)
            )
            dialog.onPositiveClick = { AffiliateDialogAction(this, 0).invoke() }
            // The confirmation is added to the child fragment manager, so it lives and goes with
            // this dialog.
            AppUtils.addFragment(dialog, childFragmentManager, "e")
        }
    }

    // Shares the referral link; without a campaign or link nothing opens.
    fun shareCampaign() {
        val campaign = viewModel.campaign.value ?: return
        if (campaign.referralUrl.isEmpty()) return
        val program = campaign.program
        // utmId is the program id as text, for example id 42 becomes "42"; utmSource and
        // utmContent are the same for every share from here.
        val shareModel = ShareModel(
            banner = program.iconUrl,
            title = program.name,
            description = program.description,
            contentShare = campaign.referralUrl,
            utmContent = "campaign",
            utmSource = "internal",
            utmId = program.id.toString()
        )
        // The sheet is also shown on the child fragment manager, tagged "ShareBottomSheet".
        DrawableUtils.createShareSheet(shareModel).show(childFragmentManager, "ShareBottomSheet")
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
