/*
 * Compares pairs of old and new list items, choosing the comparison by the integer kind fixed at
 * construction. Most kinds come in pairs for one model type. One kind checks identity (id, key or
 * label) and the other checks whether the displayed content changed, each returning a Boolean
 * typed as Any?. Kind 21 returns a change payload string or null. Kind 28 and the fallback branch
 * check a typed price string against the limits in a SubMetadataModel. The only outside state read
 * is the NSFW preference from SharedPrefsStore.
 */
package app.diffing

import app.prefs.SharedPrefsStore
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ChatItemMenuModel
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.ConversationThreadModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.SessionModel
import com.drasavio.android.model.SubMetadataModel
import com.drasavio.android.model.WhoCanReplyModel

/**
 * Item comparison callbacks; [kind] selects which comparison is performed.
 */
class DiffComparator(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The result is the value of the matching when branch. Each branch first casts both arguments
     * to its expected types, so a null or wrongly typed argument makes the cast throw instead of
     * returning false. Every kind value not listed, negatives included, falls through to the
     * maximum price check.
     */
    override fun invoke(oldItem: Any?, newItem: Any?): Any? {
        return when (kind) {
            // Full content check for a post. It starts from true and turns false as soon as any
            // listed field differs between the two posts.
            0 -> { // PostModel
                val oldPost = oldItem as PostModel
                val newPost = newItem as PostModel
                var isSameContent = true
                // The NSFW term compares the old post's stored flag with the current preference,
                // not with newPost, so changing that setting makes posts whose flag no longer
                // matches count as changed. listPostSpam is compared only by size: same-length
                // lists with different entries pass, and null against an empty list fails, since
                // null is not 0.
                if (!(oldPost.text == newPost.text && oldPost.replyCount == newPost.replyCount && oldPost.deletedAt == newPost.deletedAt && oldPost.editedAt == newPost.editedAt && oldPost.reactionCount == newPost.reactionCount && oldPost.pinned == newPost.pinned && oldPost.userReaction == newPost.userReaction && oldPost.images == newPost.images && oldPost.needUnlock == newPost.needUnlock && oldPost.viewer == newPost.viewer && oldPost.viewerDetail == newPost.viewerDetail && oldPost.video == newPost.video && oldPost.price == newPost.price && oldPost.priceCurrency == newPost.priceCurrency && oldPost.requiredPackages == newPost.requiredPackages && oldPost.userStateAllowNSFW == SharedPrefsStore.instance.isAllowNsfw() && oldPost.listPostSpam?.size == newPost.listPostSpam?.size && oldPost.parentGroupId == newPost.parentGroupId && oldPost.translateText == newPost.translateText && oldPost.hideTranslate == newPost.hideTranslate && oldPost.quotedPost == newPost.quotedPost && oldPost.postQuote == newPost.postQuote && oldPost.donationConfigModel == newPost.donationConfigModel && oldPost.donationConfigModel?.isActive == newPost.donationConfigModel?.isActive && oldPost.donationConfigModel?.allowPostDonation == newPost.donationConfigModel?.allowPostDonation && oldPost.isBookmark == newPost.isBookmark && oldPost.channel?.paidInteractionEnabled == newPost.channel?.paidInteractionEnabled && oldPost.channel?.paidInteractionCost == newPost.channel?.paidInteractionCost)) isSameContent =
                    false
                isSameContent
            }

            // Identity check for the posts handled by kind 0. Only the id decides whether the two
            // are the same item.
            1 -> { // PostModel
                val oldPost = oldItem as PostModel
                val newPost = newItem as PostModel
                oldPost.id == newPost.id
            }

            2 -> { // PostModel
                val oldPost = oldItem as PostModel
                val newPost = newItem as PostModel
                var isSameContent = true
                // A lighter content check than kind 0. It covers text, media, creation time and
                // the two counters, so edits, pins or price changes alone leave the item
                // unchanged.
                if (!(oldPost.text == newPost.text && oldPost.images == newPost.images && oldPost.video == newPost.video && oldPost.createdAt == newPost.createdAt && oldPost.reactionCount == newPost.reactionCount && oldPost.replyCount == newPost.replyCount)) isSameContent =
                    false
                isSameContent
            }

            3 -> { // List<ChatItemMenuModel>
                val oldPost = oldItem as List<ChatItemMenuModel>
                val newPost = newItem as List<ChatItemMenuModel>
                var isSameContent = true
                // Only the first menu entry's action, label and target are compared. For example,
                // [A, B] against [A, C] counts as the same. Two empty lists also match, because
                // both sides of every term are null.
                if (!(oldPost.firstOrNull()?.action == newPost.firstOrNull()?.action && oldPost.firstOrNull()?.label == newPost.firstOrNull()?.label && oldPost.firstOrNull()?.target == newPost.firstOrNull()?.target)) isSameContent =
                    false
                isSameContent
            }

            4 -> { // List
                val oldPost = oldItem as List<*>
                val newPost = newItem as List<*>
                // List equality is order-sensitive and uses each element's own equals, so the same
                // items in a new order count as different.
                oldPost == newPost
            }

            5 -> { // ConversationThreadModel
                val oldConversation = oldItem as ConversationThreadModel
                val newConversation = newItem as ConversationThreadModel
                var isSameContent = true
                // A thread counts as changed only when its name or creation time differs.
                if (!(oldConversation.name == newConversation.name && oldConversation.createdAt == newConversation.createdAt)) isSameContent =
                    false
                isSameContent
            }

            6 -> { // ConversationThreadModel
                val oldConversation = oldItem as ConversationThreadModel
                val newConversation = newItem as ConversationThreadModel
                oldConversation.id == newConversation.id
            }

            7 -> { // ChatItemMenuModel
                val oldItemMenu = oldItem as ChatItemMenuModel
                val newItemMenu = newItem as ChatItemMenuModel
                // The label serves as the identity of a menu entry, so two entries with equal
                // labels are treated as the same item.
                oldItemMenu.label == newItemMenu.label
            }

            8 -> { // ChatItemMenuModel
                val oldItemMenu = oldItem as ChatItemMenuModel
                val newItemMenu = newItem as ChatItemMenuModel
                // Content check using the model's own equals across all of its properties.
                oldItemMenu == newItemMenu
            }

            9 -> { // CollectionsPostModel
                val oldCollectionsPostModel = oldItem as CollectionsPostModel
                val newCollectionsPostModel = newItem as CollectionsPostModel
                // Identity of a collection is its id.
                oldCollectionsPostModel.id == newCollectionsPostModel.id
            }

            10 -> { // CollectionsPostModel
                val oldCollectionsPostModel = oldItem as CollectionsPostModel
                val newCollectionsPostModel = newItem as CollectionsPostModel
                // isChecked is part of the content, so toggling a collection's selection alone
                // counts as a change.
                oldCollectionsPostModel.name == newCollectionsPostModel.name && oldCollectionsPostModel.createdAt == newCollectionsPostModel.createdAt && oldCollectionsPostModel.postCount == newCollectionsPostModel.postCount && oldCollectionsPostModel.isChecked == newCollectionsPostModel.isChecked
            }

            11 -> { // PostModel
                val oldPostModel = oldItem as PostModel
                val newPostModel = newItem as PostModel
                // Identity of a post by id, paired with kind 12.
                oldPostModel.id == newPostModel.id
            }

            12 -> { // PostModel
                val oldPostModel = oldItem as PostModel
                val newPostModel = newItem as PostModel
                var isSameContent = true
                // Like kind 0 but it also checks deleted, edited, replyAllowed and lang. It leaves
                // out listPostSpam, parentGroupId and the channel's paid interaction fields. The
                // NSFW term again uses the current preference.
                if (!(oldPostModel.replyCount == newPostModel.replyCount && oldPostModel.deletedAt == newPostModel.deletedAt && oldPostModel.deleted == newPostModel.deleted && oldPostModel.editedAt == newPostModel.editedAt && oldPostModel.edited == newPostModel.edited && oldPostModel.replyAllowed == newPostModel.replyAllowed && oldPostModel.reactionCount == newPostModel.reactionCount && oldPostModel.text == newPostModel.text && oldPostModel.viewer == newPostModel.viewer && oldPostModel.images == newPostModel.images && oldPostModel.needUnlock == newPostModel.needUnlock && oldPostModel.userStateAllowNSFW == SharedPrefsStore.instance.isAllowNsfw() && oldPostModel.video == newPostModel.video && oldPostModel.pinned == newPostModel.pinned && oldPostModel.price == newPostModel.price && oldPostModel.priceCurrency == newPostModel.priceCurrency && oldPostModel.requiredPackages == newPostModel.requiredPackages && oldPostModel.translateText == newPostModel.translateText && oldPostModel.hideTranslate == newPostModel.hideTranslate && oldPostModel.lang == newPostModel.lang && oldPostModel.quotedPost == newPostModel.quotedPost && oldPostModel.postQuote == newPostModel.postQuote && oldPostModel.donationConfigModel == newPostModel.donationConfigModel && oldPostModel.donationConfigModel?.isActive == newPostModel.donationConfigModel?.isActive && oldPostModel.donationConfigModel?.allowPostDonation == newPostModel.donationConfigModel?.allowPostDonation && oldPostModel.isBookmark == newPostModel.isBookmark)) isSameContent =
                    false
                isSameContent
            }

            13 -> { // String
                val oldText = oldItem as String
                val newText = newItem as String
                // Plain string equality, so strings that differ only in case or whitespace count
                // as different.
                oldText == newText
            }

            14 -> { // Int, AvailableMethodModel
                val index = oldItem as Int
                val method = newItem as AvailableMethodModel
                Unit
            }

            15 -> { // ChannelInformModel
                val oldChannel = oldItem as ChannelInformModel
                val newChannel = newItem as ChannelInformModel
                // Channel identity by id.
                oldChannel.id == newChannel.id
            }

            16 -> { // ChannelInformModel
                val oldChannel = oldItem as ChannelInformModel
                val newChannel = newItem as ChannelInformModel
                // A channel counts as unchanged when its name and slug match. Other fields, such
                // as images, are not looked at here, unlike kinds 25 and 27.
                oldChannel.name == newChannel.name && oldChannel.slug == newChannel.slug
            }

            17 -> { // WhoCanReplyModel
                val oldReply = oldItem as WhoCanReplyModel
                val newReply = newItem as WhoCanReplyModel
                // The key is the identity of a reply option.
                oldReply.key == newReply.key
            }

            18 -> { // WhoCanReplyModel
                val oldReply = oldItem as WhoCanReplyModel
                val newReply = newItem as WhoCanReplyModel
                // Content check using the model's own equals.
                oldReply == newReply
            }

            19 -> { // SessionModel
                val oldSession = oldItem as SessionModel
                val newSession = newItem as SessionModel
                // A session counts as changed when its device name, location or last seen time
                // differs, so a fresh lastSeenAt alone triggers it.
                oldSession.deviceName == newSession.deviceName && oldSession.location == newSession.location && oldSession.lastSeenAt == newSession.lastSeenAt
            }

            20 -> { // SessionModel
                val oldSession = oldItem as SessionModel
                val newSession = newItem as SessionModel
                // Session identity by id.
                oldSession.id == newSession.id
            }

            21 -> { // PostModel, change payload when the estimated revenue differs
                val oldPostModel = oldItem as PostModel
                val newPostModel = newItem as PostModel
                // For example, an old revenue of 10 and a new one of 12 give "PAYLOAD_EARNING".
                // Equal revenue, including both null, gives null, meaning no payload.
                if (oldPostModel.estRevenue != newPostModel.estRevenue) "PAYLOAD_EARNING" else null
            }

            22 -> { // PostModel
                val oldPostModel = oldItem as PostModel
                val newPostModel = newItem as PostModel
                var isSameContent = true
                // The widest post check here: it includes everything in kind 12, plus the
                // channel's paid interaction fields and the estimated revenue. The revenue is
                // compared as a whole and also by postTotalRevenue.
                if (!(oldPostModel.replyCount == newPostModel.replyCount && oldPostModel.deletedAt == newPostModel.deletedAt && oldPostModel.deleted == newPostModel.deleted && oldPostModel.editedAt == newPostModel.editedAt && oldPostModel.edited == newPostModel.edited && oldPostModel.replyAllowed == newPostModel.replyAllowed && oldPostModel.reactionCount == newPostModel.reactionCount && oldPostModel.text == newPostModel.text && oldPostModel.viewer == newPostModel.viewer && oldPostModel.images == newPostModel.images && oldPostModel.needUnlock == newPostModel.needUnlock && oldPostModel.userStateAllowNSFW == SharedPrefsStore.instance.isAllowNsfw() && oldPostModel.video == newPostModel.video && oldPostModel.pinned == newPostModel.pinned && oldPostModel.price == newPostModel.price && oldPostModel.priceCurrency == newPostModel.priceCurrency && oldPostModel.requiredPackages == newPostModel.requiredPackages && oldPostModel.translateText == newPostModel.translateText && oldPostModel.hideTranslate == newPostModel.hideTranslate && oldPostModel.lang == newPostModel.lang && oldPostModel.quotedPost == newPostModel.quotedPost && oldPostModel.postQuote == newPostModel.postQuote && oldPostModel.donationConfigModel == newPostModel.donationConfigModel && oldPostModel.donationConfigModel?.isActive == newPostModel.donationConfigModel?.isActive && oldPostModel.donationConfigModel?.allowPostDonation == newPostModel.donationConfigModel?.allowPostDonation && oldPostModel.isBookmark == newPostModel.isBookmark && oldPostModel.channel?.paidInteractionEnabled == newPostModel.channel?.paidInteractionEnabled && oldPostModel.channel?.paidInteractionCost == newPostModel.channel?.paidInteractionCost && oldPostModel.estRevenue == newPostModel.estRevenue && oldPostModel.estRevenue?.postTotalRevenue == newPostModel.estRevenue?.postTotalRevenue)) isSameContent =
                    false
                isSameContent
            }

            23 -> { // PostModel
                val oldPostModel = oldItem as PostModel
                val newPostModel = newItem as PostModel
                // Post identity by id, paired with kind 22.
                oldPostModel.id == newPostModel.id
            }

            24 -> { // ChannelInformModel
                val ol = oldItem as ChannelInformModel
                val ne = newItem as ChannelInformModel
                // Channel identity by id, paired with kind 25.
                ol.id == ne.id
            }

            25 -> {
                val ol = oldItem as ChannelInformModel
                val ne = newItem as ChannelInformModel
                // Content check by slug, name and images. A new avatar list alone counts as a
                // change.
                ol.slug == ne.slug && ol.name == ne.name && ol.images == ne.images
            }

            26 -> { // ChannelInformModel
                val ol = oldItem as ChannelInformModel
                val ne = newItem as ChannelInformModel
                // Channel identity by id, paired with kind 27, which holds the same rule as kinds
                // 24 and 25.
                ol.id == ne.id
            }

            27 -> {
                val ol = oldItem as ChannelInformModel
                val ne = newItem as ChannelInformModel
                ol.slug == ne.slug && ol.name == ne.name && ol.images == ne.images
            }

            28 -> { // String, SubMetadataModel: price below the minimum (empty or unparsable counts as below)
                val priceText = oldItem as String
                val metadata = newItem as SubMetadataModel
                try {
                    // Commas become dots, so "4,99" reads as 4.99; with a minimum of 5 that is
                    // below, so the result is true. A missing minimum falls back to 0.0, so only
                    // negative prices are below it. "1,000.5" turns into "1.000.5", fails to parse
                    // and lands in the catch.
                    priceText.isEmpty() || priceText.replace(",", ".").toDouble() < (metadata.minSubUsdPrice?.toDouble()
                        ?: 0.0)
                } catch (e: Exception) {
                    // Any parse failure, whether in the price text or in converting the minimum,
                    // counts as below the minimum.
                    true
                }
            }

            else -> { // String, SubMetadataModel: price above the maximum
                val priceText = oldItem as String
                val metadata = newItem as SubMetadataModel
                try {
                    // As in the minimum check, commas become dots before parsing, so "4,99" reads
                    // as 4.99. An empty string is never above. A missing maximum means no upper
                    // limit, so no price counts as above.
                    priceText.isNotEmpty() && priceText.replace(",", ".").toDouble() > (metadata.maxSubUsdPrice?.toDouble() ?: Double.MAX_VALUE)
                } catch (e: Exception) {
                    // Text that fails to parse is not reported as above the maximum, so text like
                    // "abc" is flagged only by the minimum check of kind 28.
                    false
                }
            }

        }
    }
}
