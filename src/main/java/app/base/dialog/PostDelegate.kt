/*
 * Holds one callable class standing in for several two-argument function references, with kind
 * choosing both what invoke does and the reference metadata passed to FunctionReferenceImpl. The
 * bound receiver is cast to the type each branch needs, so kind and receiver must match. Kinds 4,
 * 6, 7 and 8 forward a position and model to an adapter's updateItemListData; kind 1 binds an
 * event row; kinds 2 and 3 forward to a MiniAppFragment; kind 5 answers a serialization question;
 * kind 0 does nothing.
 */
package app.base.dialog

import feed.FeedAdapter
import app.feed7.EventFragment
import app.feed7.PostFeedAdapter
import app.post3.PostDetailAdapter
import app.post4.ReplyListAdapter
import app.listbinding.ItemBinder
import app.ui.binding.EventItemBinding2 as EventItemBinding
import adapters.BindingAdapters
import app.callbacks.ViewHelpers
import app.time.TimeUtils
import app.util5.DateFormatter
import miniapp.MiniAppFragment
import kotlinx.serialization.descriptors.SerialDescriptor
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import kotlin.jvm.internal.FunctionReferenceImpl

// The row binding's views under the names the event row is bound by.
private var EventItemBinding.item get() = event; set(value) = setEvent(value)
private val EventItemBinding.itemAvatar get() = avatarImage
private val EventItemBinding.itemEventCover get() = thumbnailImage
private val EventItemBinding.itemChannelName get() = channelName
private val EventItemBinding.itemBadge get() = timeText
private val EventItemBinding.txtTitle get() = titleText
private val EventItemBinding.btnCheckin get() = actionButton

/**
 * A mismatched receiver throws ClassCastException only when invoke runs, not at construction. For
 * example, PostDelegate(adapter, 4).invoke(3, post) calls updateItemListData(3, post) on a
 * FeedAdapter.
 */
class PostDelegate(boundReceiver: Any?, val kind: Int) :
    FunctionReferenceImpl(2, boundReceiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0),
    (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // The default URI result handler does nothing
            0 -> return Unit
            // p1 is the row position and p2 its binding; getOrNull means a position past the list
            // leaves the row's views as they were.
            1 -> {
                val position = (p1 as Number).toInt()
                val itemBinding = p2 as EventItemBinding
                val fragment = receiver as ItemBinder
                val context = itemBinding.root.context

                val eventItem =  fragment.listItems.getOrNull(position)
                if(eventItem!= null) {
                    itemBinding.item = eventItem
                    val thumbUrl = eventItem.channel?.images?.thumb
                    BindingAdapters.loadImage(itemBinding.itemAvatar, thumbUrl)
                    val coverUrl = eventItem.images?.banner
                    BindingAdapters.loadImage(itemBinding.itemEventCover, coverUrl)

                    ViewHelpers.bindChannelInform(itemBinding.itemChannelName, eventItem.channel)

                    // A missing start time falls back to the current time, so the badge always
                    // shows a date.
                    val timestamp = eventItem.startedAt ?: TimeUtils.now()
                    val formattedTime = DateFormatter.formatDate(context, timestamp)
                    itemBinding.itemBadge.text = formattedTime

                    itemBinding.txtTitle.text = eventItem.title

                    // Handle channel name click
                    itemBinding.itemChannelName.setOnClickListener {
                        fragment.openProfilePage(eventItem.channel, true)
                    }

                    // The button and avatar only forward clicks, so all four views end in
                    // openProfilePage for the event's channel.
                    itemBinding.btnCheckin.setOnClickListener {
                        itemBinding.root.performClick()
                    }

                    itemBinding.itemAvatar.setOnClickListener {
                        itemBinding.itemChannelName.performClick()
                    }

                    // Handle item click (open profile)
                    itemBinding.root.setOnClickListener {
                        fragment.openProfilePage(eventItem.channel, true)
                    }
                }
                // Runs even when no item was found at that position.
                itemBinding.executePendingBindings()
                return Unit
            }
            2, 3 -> {
                (receiver as MiniAppFragment).handleAction(p1 as String, p2 as String)
                return Unit
            }
            4 -> {
                (receiver as FeedAdapter).updateItemListData((p1 as Number).toInt(), p2 as PostModel?)
                return Unit
            }
            5 -> {
                val descriptor = p1 as SerialDescriptor
                val index = (p2 as Number).toInt()
                // True only for a required element whose type is nullable: a required String?
                // gives true, an optional String? or a required String gives false.
                val unmarkedNull = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
                return unmarkedNull
            }
            6 -> {
                (receiver as PostFeedAdapter).updateItemListData((p1 as Number).toInt(), p2 as PostModel?)
                return Unit
            }
            7 -> {
                (receiver as PostDetailAdapter).updateItemListData((p1 as Number).toInt(), p2 as PostModel?)
                return Unit
            }
            else -> {
                (receiver as ReplyListAdapter).updateItemListData((p1 as Number).toInt(), p2 as PostReplyModel?)
                // Also reached by kind 8 and by any kind outside 0 to 7, all of which expect a
                // ReplyListAdapter receiver.
                return Unit
            }
        }
    }

    companion object {
        /**
         * Kind 0 and unknown kinds are attributed to MediaPickerFragment.
         */
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            1 -> ItemBinder::class.java
            2, 3 -> MiniAppFragment::class.java
            4 -> FeedAdapter::class.java
            5 -> SerialDescriptor::class.java
            6 -> PostFeedAdapter::class.java
            7 -> PostDetailAdapter::class.java
            8 -> ReplyListAdapter::class.java
            else -> MediaPickerFragment::class.java
        }

        private fun nameOf(kind: Int): String = when (kind) {
            1 -> "bindItem"
            2, 3 -> "handleActionJS"
            4, 6, 7, 8 -> "updateItemListData"
            5 -> "readIfAbsent"
            else -> "onUriResultDefault"
        }

        /**
         * These strings are only reference metadata (name, toString, equality); invoke dispatches
         * on kind alone. Kind 6 declares a PostModel parameter where 4, 7 and 8 declare Object.
         */
        private fun signatureOf(kind: Int): String = when (kind) {
            1 -> "bindItem(ILandroidx/databinding/ViewDataBinding;)V"
            2, 3 -> "handleActionJS(Ljava/lang/String;Ljava/lang/String;)V"
            4, 7, 8 -> "updateItemListData(ILjava/lang/Object;)V"
            5 -> "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z"
            6 -> "updateItemListData(ILcom/drasavio/android/model/PostModel;)V"
            else -> "onUriResultDefault(Landroid/net/Uri;Ljava/lang/Object;)V"
        }
    }
}
