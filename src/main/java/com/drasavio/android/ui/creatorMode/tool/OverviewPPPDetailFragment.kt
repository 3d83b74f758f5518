/*
 * Shows one PPP item's summary card above the list of its orders. The item comes from
 * PppOverviewViewModel's pppData. Its id is copied into PppDetailViewModel before orders are
 * fetched, and the card is redrawn whenever pppData emits. Orders are listed through
 * PppDetailAdapter. Picking one stores it in orderSelected on the view model shared with the
 * parent, then opens the estimated revenue screen.
 */
package com.drasavio.android.ui.creatorMode.tool

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import base.BaseFragment
import base.observe
import com.drasavio.android.R
import creatortool.PppDetailAdapter
import creatortool.PppDetailViewModel
import creatortool.PppOverviewViewModel
import databinding.FragmentOverviewPppDetailBinding
import datetime.DateFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.dimenPx
import util.formatCount
import utils.formatPrice
import utils.load
import views.setBackListener

class OverviewPPPDetailFragment :
    BaseFragment<FragmentOverviewPppDetailBinding, PppDetailViewModel>() {

    // Both view models are shared with the parent fragment when there is one
    val pppViewModel: PppOverviewViewModel by viewModel(ownerProducer = { parentFragment ?: this })
    override val viewModel: PppDetailViewModel by viewModel(ownerProducer = { parentFragment ?: this })

    override fun getLayoutId(): Int = R.layout.fragment_overview_ppp_detail

    override fun initView() {
        // The id must be set before getPPPOrders runs. With no current item, it falls back to an
        // empty string.
        viewModel.currentPPPId = pppViewModel.pppData.value?.id.orEmpty()
        viewModel.getPPPOrders()

        binding.apply {
            toolbar.setBackListener {
                onBackPressedCompat()
            }
            containerPppOverview.root.setOnClickListener {
                onDetailClick()
            }

            observe(pppViewModel.pppData, Lifecycle.State.STARTED) {
                if (it != null) {
                    binding.containerPppOverview?.run {
                        tvContent.isVisible = it.text.isNullOrEmpty().not()
                        if (tvContent.isVisible) {
                            tvContent.text = it.text
                        }
                        // This reduces to "has a video, or has at least one image". Text-only
                        // items hide the preview.
                        imgPreview.isVisible =
                            (it.video == null && !it.images.isNullOrEmpty()) || it.video != null
                        if (imgPreview.isVisible) {
                            if (!it.images.isNullOrEmpty()) {
                                imgPreview.load(it.images.getOrNull(0)?.uri)
                            }
                            // When both images and a video exist, the video thumbnail is requested
                            // after the first image.
                            if (it.video != null) {
                                imgPreview.load(it.video.thumbnail)
                            }
                        }
                        // A missing createdAt falls back to the current time.
                        tvTimeStamp.text = DateFormatter.formatTime(
                            it.createdAt ?: System.currentTimeMillis(),
                            "MMM dd, yyyy - HH:mm"
                        )

                        if(it.video != null){
                            // durationSeconds is converted to milliseconds, and null counts as 0.
                            // For example, 90 seconds becomes 90000.
                            bnvExtra.text = DateFormatter.getReadableDurationTime((it.video.durationSeconds ?: 0L) * 1000L)
                            bnvExtra.setIconResource(R.drawable.ic_video_play)
                            bnvExtra.iconPadding = dimenPx(R.dimen.dp_4)
                        } else if(it.images?.size ?: -1 > 0){
                            bnvExtra.text = "${it.images?.size}"
                            bnvExtra.setIconResource(R.drawable.ic_image_gallery)
                            bnvExtra.iconPadding = dimenPx(R.dimen.dp_4)
                        } else {
                            bnvExtra.setIconResource(R.drawable.ic_book_open_text)
                            bnvExtra.iconPadding = 0
                            bnvExtra.text = null
                        }

                        bnvRecoin.text = "${it.reactionCount}".formatCount()
                        bnvComments.text = "${it.replyCount}".formatCount()
                        // A null price shows "0 Star". A price that fails to convert is caught and
                        // also shows "0 Star".
                        tvPrice.text = try {
                            "${it.price?.toDouble()?.formatPrice() ?: 0} Star"
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            "0 Star"
                        }
                        // Same fallback as the price, but with no unit: null or a conversion
                        // failure shows "0".
                        tvTotalNetAmount.text = try {
                            "${it.totalNetAmount?.toDouble()?.formatPrice() ?: 0}"
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            "0"
                        }
                    }
                }
            }

            // The price label is read only once, at setup. Later pppData emissions do not change
            // what the adapter shows.
            val pppDetailAdapter = PppDetailAdapter(
                pppData = try {
                    "${pppViewModel.pppData.value?.price?.toDouble()?.formatPrice() ?: 0} Star"
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    "0 Star"
                },
                orderSelectedListener = {
                    viewModel.orderSelected.value = it
                    navigateTo(
                        directions = OverviewPPPDetailFragmentDirections
                            .actionOverviewPPPDetailFragmentToOverviewPPPEstimatedRevenueFragment(),
                        false
                    )
                }
            )
            rcvItems.adapter = pppDetailAdapter
            // An empty list shows llEmpty and hides the swipe-refresh container. Any non-empty
            // list reverses both.
            observe(viewModel.items, Lifecycle.State.STARTED) { list ->
                llEmpty.isVisible = list.isEmpty()
                swipeRefresh.isGone = list.isEmpty()
                pppDetailAdapter.submitData(list)
            }
        }
    }
}
