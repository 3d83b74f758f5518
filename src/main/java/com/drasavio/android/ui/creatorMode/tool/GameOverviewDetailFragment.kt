/*
 * Shows the details of one game campaign: a header with the game title, image, referee and
 * earnings, a two-tab pager, and popups for options and games. The campaign is read from a
 * GameOverviewViewModel that is shared with the parent fragment, while GameOverviewDetailViewModel
 * belongs to this fragment alone. onCreate must run first: it sets up the tab list and gives the
 * detail view model its time window and campaign, then starts the load. initView then creates the
 * popups, button handlers, pager and tabs, and fills the header from campaignFlow. The order
 * matters because the pager adapter reads the tab list that onCreate fills.
 */
package com.drasavio.android.ui.creatorMode.tool

import android.os.Bundle
import androidx.appcompat.widget.q0_2
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import br.ToolbarUtils
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import com.google.android.material.tabs.TabLayoutMediator
import com.drasavio.android.R
import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.android.model.GameSDKCampaignModel
import com.drasavio.commoncomponents.popup.PopupOptionModel
import fk.PagedLoader
import gf.FragmentGameOverviewDetailBinding
import java.util.Calendar
import java.util.Date
import jh.OverviewTabConfigurator
import kh.GameLoader
import kh.GameOverviewDetailViewModel
import kh.GameOverviewViewModel
import kh.OptionsLoader
import kh.OverviewClickListener
import kh.TabItem
import mf.OverviewPagerAdapter
import og.ToolbarBackAction
import ve.BaseFragment
import ve.observeWhenStarted
import yj.ImageLoader

class GameOverviewDetailFragment : BaseFragment<FragmentGameOverviewDetailBinding, GameOverviewDetailViewModel>() {
    // Shared with the parent fragment when there is one
    private val overviewViewModel: GameOverviewViewModel by run {
        // With a parent fragment this uses the parent's store, so both fragments see the same
        // campaign. Without a parent it falls back to this fragment's own store, and nothing is
        // shared.
        val ownerProducer = { parentFragment ?: this }
        createViewModelLazy(
            GameOverviewViewModel::class,
            storeProducer = { ownerProducer().viewModelStore },
            factoryProducer = {
                getViewModelFactory(
                    ownerProducer(),
                    GameOverviewViewModel::class,
                    null,
                    null,
                    getKoinScope()
                )
            }
        )
    }
    private val detailViewModel: GameOverviewDetailViewModel by run {
        val ownerProducer = { this }
        createViewModelLazy(
            GameOverviewDetailViewModel::class,
            storeProducer = { ownerProducer().viewModelStore },
            factoryProducer = {
                getViewModelFactory(
                    ownerProducer(),
                    GameOverviewDetailViewModel::class,
                    null,
                    null,
                    getKoinScope()
                )
            }
        )
    }
    override val layoutId: Int = R.layout.fragment_game_overview_detail

    override val viewModel: GameOverviewDetailViewModel
        get() = detailViewModel

    /**
     * This stays empty until onCreate fills it, and initView passes it to the pager adapter.
     */
    private var tabItems: List<TabItem> = emptyList()
    /**
     * Both popups are assigned in initView, so reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var optionsPopup: PagedLoader<PopupOptionModel>
    lateinit var gamePopup: PagedLoader<GameSDKModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The campaign is read only once, at creation time. If it is not set yet, every id falls
        // back through orEmpty instead of being null.
        val campaign: GameSDKCampaignModel? = overviewViewModel.campaign.value
        // The two tabs use the same campaign id and differ only in the boolean flag.
        tabItems = listOf(
            TabItem.create(campaign?.id.orEmpty(), true),
            TabItem.create(campaign?.id.orEmpty(), false)
        )
        viewModel.apply {
            val currentTime = Date()
            currentTimestamp = currentTime.time.toString()
            // The start date is six days before now. For example, a screen opened on the 10th gets
            // a start on the 4th, which covers seven calendar days counting today. Both times are
            // epoch milliseconds stored as strings.
            startDate = Calendar.getInstance().apply { add(Calendar.DATE, -6) }.timeInMillis.toString()
            campaignId = campaign?.id.orEmpty()
            selectedCampaign.value = campaign
            // loadData is called after every field has been set, so it sees the full time window
            // and campaign id.
            loadData()
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        updateStatus(3)

        // The popups are created here because they need the view lifecycle owner. Each one gets
        // its default filter right away.
        optionsPopup = PagedLoader(requireContext(), viewLifecycleOwner, 1, loader = OptionsLoader(this))
        optionsPopup.setFilter(GameOverviewViewModel.DEFAULT_OPTIONS)
        gamePopup = PagedLoader(requireContext(), viewLifecycleOwner, loader = GameLoader(this))
        gamePopup.setFilter(GameOverviewFragment.POPUP_OPTIONS)

        // Both buttons use OverviewClickListener and differ only in the integer argument.
        binding.btnOptions.setOnClickListener(OverviewClickListener(this, 0))
        ToolbarUtils.bindBackAction(binding.toolbar, ToolbarBackAction(this, 28))
        binding.btnGame.setOnClickListener(OverviewClickListener(this, 1))

        // A limit of 2 with two tabs keeps both pages created while the user switches between
        // them.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = OverviewPagerAdapter(
            this,
            tabItems,
            7
        )

        // The pager adapter is set just above because TabLayoutMediator.attach throws if the pager
        // has no adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, OverviewTabConfigurator(this, 1))
            .attach()

        ImageLoader.getDimension(this, R.dimen.dp_8)
        ImageLoader.setupTabs(binding.tabLayout)

        // A null campaign leaves the header unchanged. A campaign with no game or no referral sets
        // the matching fields to null.
        observeWhenStarted(viewModel.campaignFlow, Lifecycle.State.STARTED) {
            it?.let { campaign ->
                binding.textGameTitle.text = campaign.game?.title
                ImageLoader.loadImageWithPlaceHolder(binding.imgGame, campaign.game?.image)
                binding.textReferee.text = campaign.referral?.refereeDisplay()
                binding.textEarning.text = campaign.referral?.earningDisplay
            }
        }
    }

    fun updateStatus(status: Int) {
        // The safe call skips the update when the binding has no textStatus view.
        binding.textStatus?.text = q0_2.a.B(status)
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
