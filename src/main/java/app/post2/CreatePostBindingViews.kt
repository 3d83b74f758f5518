package app.post2

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardBinding
import app.ui.binding.PostDetailBinding5
import com.drasavio.ds.components.DsAppBar
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

// The create-post dialog names the views of its binding by role; these are the binding's fields
// under those names. Where the dialog's Java helpers use a field for the same job (video frame,
// image list, quoted-post frame, add-media image, warning text, audience row) it is that field.
internal val PostDetailBinding5.videoLayout: AspectRatioFrameLayout get() = aspectRatioFrame
internal val PostDetailBinding5.imageList: RecyclerView get() = recyclerList
internal val PostDetailBinding5.quotedPostLayout: FrameLayout get() = overlayFrame
internal val PostDetailBinding5.addMediaButton: ShapeableImageView get() = avatarImage
internal val PostDetailBinding5.mediaWarningView: MaterialTextView get() = titleText
internal val PostDetailBinding5.viewerLayout: LinearLayout get() = infoRow
internal val PostDetailBinding5.viewerText: MaterialTextView get() = subtitleText
internal val PostDetailBinding5.viewerIcon: ShapeableImageView get() = commentImage
internal val PostDetailBinding5.premiumBadge: ShapeableImageView get() = badgeImage
internal val PostDetailBinding5.coverLayout: CardBinding get() = headerBinding
internal val PostDetailBinding5.toolbar: DsAppBar get() = appBar
internal val PostDetailBinding5.scrollContent: NestedScrollView get() = scrollContainer
internal val PostDetailBinding5.optionButton: MaterialButton get() = firstButton
internal val PostDetailBinding5.contentActionButton: ShapeableImageView get() = thumbnailImage
internal val PostDetailBinding5.settingsButton: ShapeableImageView get() = moreImage
internal val PostDetailBinding5.hintIcon: ShapeableImageView get() = logoImage
internal val PostDetailBinding5.layoutToggle: ShapeableImageView get() = bannerImage
internal val PostDetailBinding5.attachMediaButton: ShapeableImageView get() = likeImage
internal val PostDetailBinding5.attachQuoteButton: ShapeableImageView get() = shareImage
internal val PostDetailBinding5.removeMediaButton: ShapeableImageView get() = coverImage
internal val CardBinding.imgContent: ShapeableImageView get() = coverImage
