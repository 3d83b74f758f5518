/*
 * Shows a full-screen share card for one ShareModel: its banner, title, verified badge, handle and
 * a QR code of its short link, plus rows that each send the link to a share destination. The model
 * lives in the view model. onCreate loads it from the shareModel property or the "KEY_SHARE_DATA"
 * argument, and setupViews falls back to "key_share_model". Every destination row asks the view
 * model for a short link through fetchShortLink and opens it with openInAppDomain. rowFive opens
 * ShareToBottomSheet instead. captureBitmap turns part of the card into one image.
 */
package app.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.fragment.app.viewModels
import app.luckywheel.LuckyWheelServiceLocator
import app.base.BaseViewModel
import com.drasavio.android.R
import com.drasavio.android.model.ContentTypeShare
import com.drasavio.android.model.ShareModel
import app.ui.binding.ChannelDetailBinding
import app.base.dialog.BaseBindingFragment
import app.callbacks.captureView
import imageloading.loadImage
import adapters.BindingAdapters

class ShareCardSheet : BaseBindingFragment<ChannelDetailBinding, ShareViewModel>() {

  /**
   * The JVM name keeps this delegated property's getter from clashing with the getViewModel()
   * override below.
   */
  @get:JvmName("viewModelOf") private val viewModel: ShareViewModel  by viewModels()
  override fun getLayoutId(): Int = R.layout.channel_detail_sheet
  private val lazyHelper = lazy { LuckyWheelServiceLocator(this, 15) }
  override fun isFullScreen(): Boolean = true
  override fun getViewModel(): ShareViewModel = viewModel

  override fun setupViews() {
    // A sheet opened with a share model in its arguments (the event list's QR share) shows that one.
    if (viewModel.shareModel == null) {
      @Suppress("DEPRECATION")
      viewModel.shareModel = arguments?.getParcelable<ShareModel>("key_share_model")
    }
    with(binding) {
      val body16 = resources.getDimensionPixelSize(R.dimen.margin_medium).toFloat()
      val body20 = resources.getDimensionPixelSize(R.dimen.margin_medium).toFloat()
      BindingAdapters.setCornerRadius(body, null, body16, body20, null, null)
      val shareModel: ShareModel? = viewModel.shareModel

      binding.appBar.run {
        setOnCloseClick {
          activity?.onBackPressed()
        }
        tvTitle.setTextColor(Color.WHITE)
      }

      avatarTop.loadImage(shareModel?.banner)
      channelName.setTitle(shareModel?.title)
      val verifiedTickBadge = shareModel?.verifiedTickBadge
      val iconUrl = verifiedTickBadge?.image
      // An empty badge image falls back to the bundled tick icon
      if (iconUrl != null && iconUrl.isEmpty()) {
        channelName.setVerifyTickLocal(R.drawable.tevi_tick)
      } else {
        channelName.setVerifyTick(verifiedTickBadge?.image)
      }

      title.text = "@" + shareModel?.description
      // With a null model the view model never calls back, so the QR image stays unset. If the
      // short-link request fails, the callback gets the model's raw contentShare.
      viewModel.fetchShortLink("direct_link", "direct", shareModel) { link ->
        if (!link.isNullOrEmpty()) {
          avatarBottom.setImageBitmap(link.generateQRCode("", "#ffffff")
          )
        }
      }

      rowFour.setOnClickListener {
        openSharedUrl(shareModel, ContentTypeShare.TELEGRAM, titlePopup = null)
      }

      rowThree.setOnClickListener {
        openSharedUrl(shareModel, ContentTypeShare.COPY_LINK, titlePopup = "Copied")
      }

      rowTwo.setOnClickListener {
        openSharedUrl(shareModel, ContentTypeShare.WHATSAPP, titlePopup = null)
      }

      rowSeven.setOnClickListener {
        openSharedUrl(shareModel, ContentTypeShare.BLUESKY, titlePopup = "Đã sao chép để chia sẻ lên Bluesky")
      }

      rowEight.setOnClickListener {
        openSharedUrl(shareModel, ContentTypeShare.TWITTER, titlePopup = null)
      }

      rowOne.setOnClickListener {
        openSharedUrl(shareModel,  ContentTypeShare.MESSENGER, titlePopup = null)
      }

      rowSix.setOnClickListener {
        openSharedUrl(shareModel, ContentTypeShare.FACEBOOK, titlePopup = null)
      }
      rowFive.setOnClickListener {
        handleShareTo(shareModel)
      }
    }
  }

  /**
   * The destination string is passed as the short link's content, so it becomes the link's utm
   * medium. For example, the copy-link row builds a body with utmSource "direct" and an empty
   * campaign, unless the model skips wrapping.
   */
  private fun openSharedUrl(shareModel: ShareModel?, domain: String, titlePopup: String?) {
    // A missing or empty contentShare means no request is made and the click does nothing.
    val shareModelContentShare: String = shareModel?.contentShare ?: return
    shareModelContentShare.let {
      if (it.isNotEmpty()) {
        viewModel.fetchShortLink(domain, "direct", shareModel) { link ->
          if (!link.isNullOrEmpty()) {
            domain.openInAppDomain(requireContext(), link, titlePopup)
          }
        }
      }
    }
  }

  /**
   * The new sheet gets this same model before it is shown on the parent fragment manager.
   */
  private fun handleShareTo(shareModel: ShareModel?) {
    if (shareModel == null) {
      return
    }

    ShareToBottomSheet().newInstance {
      this.shareModel = shareModel
    }.show(parentFragmentManager, ShareToBottomSheet.className)
  }

  /**
   * The result is avatarMiddle's capture with the header drawn on top at the header's own x/y
   * offsets. It returns null only when avatarMiddle cannot be captured; if the header capture
   * fails, only the avatar is returned.
   */
  fun captureBitmap(): Bitmap? {
    val avatarBitmap = captureView(this.binding.avatarMiddle) ?: return null
    // Canvas needs a mutable bitmap, so the capture is copied as mutable ARGB_8888 before drawing.
    val resultBitmap = avatarBitmap.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(resultBitmap)
    val headerBitmap = captureView(binding.header)
    headerBitmap?.let { bitmap ->
      Paint(Paint.ANTI_ALIAS_FLAG).run {
        canvas.drawBitmap(
          bitmap,
          binding.header.x,
          binding.header.y,
          this
        )
      }
    }
    return resultBitmap
  }

  /** Set by the opener through [newInstance2] or passed as KEY_SHARE_DATA; onCreate hands it to the view model. */
  var shareModel: ShareModel? = null

  /**
   * The shareModel property wins over the "KEY_SHARE_DATA" argument. If both are null, the view
   * model keeps whatever model it already holds.
   */
  override fun onCreate(savedInstanceState: android.os.Bundle?) {
    super.onCreate(savedInstanceState)
    (shareModel ?: arguments?.getParcelable<ShareModel>("KEY_SHARE_DATA"))?.let { viewModel.shareModel = it }
  }

  /**
   * Runs the block on this instance and returns it, so a caller can set shareModel before showing
   * the sheet.
   */
  fun newInstance2(block: ShareCardSheet.() -> Unit): ShareCardSheet = apply(block)

  companion object {
    const val DEFAULT_STATE = 0
    val className: String = ShareCardSheet::class.java.simpleName
  }
}
