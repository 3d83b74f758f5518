/*
 * Fills a fullscreen overlay for a locked post, choosing the layout by content kind. Video posts,
 * and posts with neither video nor images, use the footer with a prompt in subtitleText. Image
 * posts use the content layout with the prompt in titleText and the cover drawn by a posted
 * BitmapUpdateTask. Every path also sets typeUnlock to the prompt it chose, so callers should read
 * it after bindUnlockModel.
 */
package com.drasavio.android.utils.postview

import tasks.BitmapUpdateTask

import app.feed.post.PostViewHolderFactory
import app.ui.binding.CardBinding6
import app.ui.helpers.AppUtils

import imageloading.loadImage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.drasavio.android.R
import com.drasavio.android.model.PostNeedToUnlockUIModel

open class PostNeedToUnlockFullscreenView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {


    val binding: CardBinding6 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_post_need_to_unlock_fullscreen, this, true)

    /**
     * Prompt chosen by the last bind: 1 is pay a price, 2 is a membership price and 3 is
     * subscribe. It stays at its previous value when the model is null.
     */
    var typeUnlock: Int = 1
        private set

    fun bindUnlockModel(unlockableMedia: PostNeedToUnlockUIModel?) {
        unlockableMedia?.let { item ->
            val duration = item.unlockDetail?.videoDurationSeconds ?: 0L
            val price = item.price
            if (duration > 0L) {
                // A null or non-positive price gives the subscribe prompt (3). A positive price
                // gives 1 when requiredPackages is null or empty, otherwise 2, and the price is
                // grouped in the text. For example, 50000 with no packages gives type 1.
                binding.subtitleText.text = if (price != null) {
                    if (price > 0L) {
                        val result = item.requiredPackages
                        if (result.isNullOrEmpty()) {
                            typeUnlock = 1
                            context.getString(R.string.postcardview_unlock_video_with_price, AppUtils.formatGroupedNumber(price))
                        } else {
                            typeUnlock = 2
                            context.getString(R.string.postcardview_unlock_video_with_membership, AppUtils.formatGroupedNumber(price))
                        }
                    } else {
                        typeUnlock = 3
                        context.getString(R.string.postcardview_overlay_cta_open_subscribe)
                    }
                } else {
                    typeUnlock = 3
                    context.getString(R.string.postcardview_overlay_cta_open_subscribe)
                }

                binding.footerLayout.isVisible = true
                binding.contentLayout.isVisible = false

                // The cover file is preferred over coverImage. If both are missing, loadImage
                // receives a null URI.
                val coverFile = item.imgCoverFile
                if (coverFile != null) {
                    binding.iconView.loadImage(coverFile.uri)
                } else {
                    item.coverImage.let {
                        binding.iconView.loadImage(it?.uri)
                    }
                }

            } else {
                // Posts without video but with at least one image show the content layout instead
                // of the footer.
                if ((item.unlockDetail?.imageCount ?: 0) > 0) {
                    binding.footerLayout.isVisible = false
                    binding.contentLayout.isVisible = true

                    binding.titleText.text = if (price != null) {
                        if (price > 0L) {
                            val result = item.requiredPackages
                            if (result.isNullOrEmpty()) {
                                typeUnlock = 1
                                context.getString(R.string.postcardview_unlock_video_with_price, AppUtils.formatGroupedNumber(price))
                            } else {
                                typeUnlock = 2
                                context.getString(R.string.postcardview_unlock_video_with_membership, AppUtils.formatGroupedNumber(price))
                            }
                        } else {
                            typeUnlock = 3
                            context.getString(R.string.postcardview_overlay_cta_open_subscribe)
                        }
                    } else {
                        typeUnlock = 3
                        context.getString(R.string.postcardview_overlay_cta_open_subscribe)
                    }

                    item.coverImage?.let {
                        // Missing image dimensions default to 1, so a cover with no size gets the
                        // label for a 1:1 ratio.
                        val w = it.w ?: 1
                        val h = it.h ?: 1
                        val aspectRatio: String = PostViewHolderFactory.getAspectRatioLabel(w, h)
                        // View.post queues the bitmap task on the UI thread, so it runs after this
                        // method returns, not inside it.
                        binding.imageView.post(
                            BitmapUpdateTask(
                                binding.imageView,
                                1,
                                it,
                                aspectRatio,
                            ),
                        )
                    }
                } else {
                    // Posts with neither video nor images fall back to the footer prompt.
                    binding.subtitleText.text = if (price != null) {
                        if (price > 0L) {
                            // The type is set to 1 first and replaced by 2 when packages exist,
                            // which gives the same result as the other branches.
                            typeUnlock = 1
                            val result = item.requiredPackages
                            if (result.isNullOrEmpty()) {
                                context.getString(R.string.postcardview_unlock_video_with_price, AppUtils.formatGroupedNumber(price))
                            } else {
                                typeUnlock = 2
                                context.getString(R.string.postcardview_unlock_video_with_membership, AppUtils.formatGroupedNumber(price))
                            }
                        } else {
                            typeUnlock = 3
                            context.getString(R.string.postcardview_overlay_cta_open_subscribe)
                        }
                    } else {
                        typeUnlock = 3
                        context.getString(R.string.postcardview_overlay_cta_open_subscribe)
                    }
                    binding.footerLayout.isVisible = true
                    binding.contentLayout.isVisible = false
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
