/*
 * Builds a feed post holder from one of two layouts picked by variant, and resolves that layout's
 * views into fields once in init. The base holder reaches its views only through the overridden
 * getters, so it works the same whichever layout was inflated. bindExtra adds the per-variant
 * binding: a share link button and row click for variant 1, and restricted-visibility rows plus a
 * dispatching row click for the rest. The base is given no action handler, presenter or adapter,
 * and isVisible is true.
 */
package app.feed.post

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.effect.DispatchingClickListener
import app.ui.binding.ChannelCardBinding3
import app.ui.binding.ChannelItemBinding3
import app.ui.binding.LottieCardBinding2
import app.ui.binding.TextRowsBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2

/**
 * Variant 1 casts binding to ChannelItemBinding3 and every other variant casts it to
 * ChannelCardBinding3, each inflated from its own layout.
 */
class PostViewHolder2(
    parent: ViewGroup,
    listener: PostActionListener,
    val variant: Int
) : PostViewHolder(
    parent,
    if (variant == 1) app.ui.R.layout.item_feed_post_quote_a_quote else app.ui.R.layout.item_feed_post_quote_privacy,
    listener,
    actionHandler = null,
    presenter = null,
    adapter = null,
    isVisible = true
) {
    /**
     * Re-exposes the constructor's listener as a public property of this class.
     */
    val listener = listener
    /**
     * Each view field is assigned exactly once in init; binding is read there only after the base
     * constructor has run.
     */
    val _postImage: ShapeableImageView
    val _timeView_: MaterialTextView
    val _descriptionView: MaterialTextView
    val _channelName: ChannelNameCommonView
    val _avatarView: TeviStatusAvatarViewV2
    val _editedView: MaterialTextView
    val _sharedImage_: ShapeableImageView
    val _postBinding_: LottieCardBinding2
    val _pinnedLayout: LinearLayout
    val _translateBinding_: TextRowsBinding
    val _tagsLayout: LinearLayout

    /**
     * This branch must mirror the layout choice in the superclass call, because casting the
     * binding of the other layout would throw a ClassCastException.
     */
    init {
        when (variant) {
            1 -> {
                val itemBinding = binding as ChannelItemBinding3
                _postImage = itemBinding.postImage
                _timeView_ = itemBinding.timeText
                _descriptionView = itemBinding.descriptionText
                _channelName = itemBinding.channelName
                _avatarView = itemBinding.avatar
                _editedView = itemBinding.editedText
                _sharedImage_ = itemBinding.thumbnail
                // The two layouts name their nested bindings differently: header and footer here,
                // contentBinding and includedBinding on the card.
                _postBinding_ = itemBinding.header
                _pinnedLayout = itemBinding.infoRow
                _translateBinding_ = itemBinding.footer
                _tagsLayout = itemBinding.tagsLayout
            }
            else -> {
                val cardBinding = binding as ChannelCardBinding3
                _postImage = cardBinding.postImage
                _timeView_ = cardBinding.timeText
                _descriptionView = cardBinding.descriptionText
                _channelName = cardBinding.channelName
                _avatarView = cardBinding.avatar
                _editedView = cardBinding.editedText
                _sharedImage_ = cardBinding.thumbnail
                _postBinding_ = cardBinding.contentBinding
                _pinnedLayout = cardBinding.infoRow
                _translateBinding_ = cardBinding.includedBinding
                _tagsLayout = cardBinding.tagsLayout
            }
        }
    }

    /**
     * Each getter returns the same field for every variant, since init has already resolved the
     * variant into the fields.
     */
    override fun getEditedView(): TextView = when (variant) {
        0 -> _editedView
        else -> _editedView
    }

    override fun getTimeView(): TextView = when (variant) {
        0 -> _timeView_
        else -> _timeView_
    }

    /**
     * Variant 1 casts to the item binding, as in init, and shows the share link; any other
     * variant casts to the card binding, whose privacy layout holds the restricted-visibility rows.
     */
    override fun bindExtra(model: PostModel) {
        when (variant) {
            1 -> {
                (binding as ChannelItemBinding3).apply {
                    button.text = model.shareableLink
                    // The share button and the whole row get PostClickListener2 with codes 0 and
                    // 1, both built with this holder and the freshly bound model.
                    button.setOnClickListener(PostClickListener2(
                        this@PostViewHolder2,
                        model,
                        0
                    ))
                }
                itemView.apply {
                    setOnClickListener(PostClickListener2(
                        this@PostViewHolder2,
                        model,
                        1
                    ))
                }
            }
            else -> {
                (binding as ChannelCardBinding3).apply {
                    // Protected is checked before unpublished, so an errored channel that is both
                    // shows the approval message; neither message appears unless isError is true.
                    if(model.channel?.isProtected == true && model.channel?.isError == true){
                        rowTwo.visibility = View.VISIBLE
                        textThree.text = itemView.context.getString(app.ui.R.string.this_is_a_seld_me)
                        // The channel name is the format argument of the restricted-visibility
                        // string.
                        textFour.text = itemView.context.getString(app.ui.R.string.this_channel_has_restricted_visibility_you_need_be_approved_to_view, model.channel?.name)
                    }
                    else {
                        if(model.channel?.isUnpublished == true && model.channel?.isError == true){
                            rowTwo.visibility = View.VISIBLE
                            textThree.text = itemView.context.getString(app.ui.R.string.this_content_is_not_available)
                            textFour.text = itemView.context.getString(app.ui.R.string.the_channel_was_set_to_private)
                        }
                        else {
                            // The row is hidden explicitly because holders are reused, and a row
                            // shown for an earlier restricted post would otherwise stay visible.
                            rowTwo.visibility = View.GONE
                        }
                    }
                }
                // The row click goes through DispatchingClickListener with code 20, this holder
                // and the model, replacing any listener left from an earlier bind.
                itemView.setOnClickListener(DispatchingClickListener(
                    20,
                    this,
                    model
                ))
            }
        }

    }
    override fun getChannelNameView(): ChannelNameCommonView = when (variant) {
        0 -> _channelName
        else -> _channelName
    }
    override fun getAvatarView(): TeviStatusAvatarViewV2 = when (variant) {
        0 -> _avatarView
        else -> _avatarView
    }
    override fun getMediaImage(): ImageView = when (variant) {
        0 -> _postImage
        else -> _postImage
    }
    override fun getSecondaryImage(): ImageView = when (variant) {
        0 -> _sharedImage_
        else -> _sharedImage_
    }
    override fun getPostBinding(): LottieCardBinding2 = when (variant) {
        0 -> _postBinding_
        else -> _postBinding_
    }
    override fun getTranslateBinding(): TextRowsBinding = when (variant) {
        0 -> _translateBinding_
        else -> _translateBinding_
    }
    /**
     * Returns the tags layout, which the base class reads under this getter's name.
     */
    override fun getStargazersView(): LinearLayout = when (variant) {
        0 -> _tagsLayout
        else -> _tagsLayout
    }
    override fun getPinnedLayout(): LinearLayout = when (variant) {
        0 -> _pinnedLayout
        else -> _pinnedLayout
    }
    override fun getBodyTextView(): TextView = when (variant) {
        0 -> _descriptionView
        else -> _descriptionView
    }

}
