/*
 * Renders a single RecyclerView row that tells who may reply to a post, with an optional title
 * line for paid or follower-only replies. The row count depends only on whether post is set, so
 * callers set post and priceVisible before notifying the adapter. Binding reads those values
 * through the view holder's holder reference, picks the subtitle from replyAllowedUser, then sets
 * the title's text, color, spans and click listeners. Each of the three constructor callbacks
 * receives Unit and is tied to a different tappable part of the title.
 */
package app.post3

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.outline.BaseBindingAdapter
import app.ui.binding.TextPairBinding3
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan

class ReplyAllowedAdapter(
    val onSpanClick: (Any) -> Unit,
    val onPaidClick: (Any) -> Unit,
    val onItemClick: (Any) -> Unit,
) : BaseBindingAdapter() {

    /**
     * While null the adapter shows no rows; binding reads its reply audience, replyAllowed flag
     * and price.
     */
    var post: PostModel? = null
    /**
     * For paid replies, chooses between the price or free text and the hidden-price text.
     */
    var priceVisible: Boolean = false

    /**
     * For example, a set post gives 1 row and a null post gives 0.
     */
    override fun getItemCount(): Int {
        return if (post != null) 1 else 0
    }

    /**
     * Every row uses the same holder type, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PostItemViewHolder(this, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as PostItemViewHolder
        val textBinding = holder.binding as TextPairBinding3
        val replyAllowedUser = holder.holder.post?.replyAllowedUser
        // Maps the reply audience to a subtitle; a null or unlisted value falls back to the
        // mentioned-people text.
        val text = when (replyAllowedUser) {
            "FOLLOWINGS" -> holder.itemView.context.getString(R.string.txt_only_followers)
            "VERIFIED_SPACES" -> holder.itemView.context.getString(R.string.txt_only_mentioned_verified_users)
            "FOLLOWERS" -> holder.itemView.context.getString(R.string.txt_only_followers_that_follow_you)
            "PAID_USERS" -> holder.itemView.context.getString(R.string.txt_only_mentioned_paid_users)
            "MENTIONED_SPACES" -> holder.itemView.context.getString(R.string.txt_only_mentioned_users)
            else -> holder.itemView.context.getString(R.string.txt_people_you_mentioned)
        }
        // replyAllowed false overrides the audience text with the mentioned-people text; a null
        // replyAllowed keeps the audience text.
        textBinding.subtitleView.text = if (holder.holder.post?.replyAllowed == false)
            holder.itemView.context.getString(R.string.txt_people_you_mentioned) else text

        // The title line shows only for PAID_USERS or FOLLOWERS audiences; every other audience
        // hides it.
        val isPaidPrice = holder.holder.post?.replyAllowedUser == "PAID_USERS"
        if (isPaidPrice) {
            textBinding.titleView.visibility = View.VISIBLE
            val title = if (holder.holder.priceVisible) {
                // A missing price counts as 0 and shows the free text; a price of 500 shows the
                // price value text.
                if ((holder.holder.post?.price ?: 0L) > 0L)
                    textBinding.titleView.context.getString(R.string.txt_participation_price_value)
                else
                    textBinding.titleView.context.getString(R.string.txt_participation_price_free)
            } else {
                textBinding.titleView.context.getString(R.string.txt_price_hidden)
            }
            textBinding.titleView.text = title

            // Only a visible, positive price gets the styled, span-clickable text below; a hidden
            // price, or one of 0 or less, falls to the plain tappable title.
            if (holder.holder.priceVisible && (holder.holder.post?.price ?: 0L) > 0L) {
                textBinding.titleView.setTextColor(
                    ContextCompat.getColor(
                        textBinding.titleView.context,
                        R.color.title_color
                    )
                )

                // Highlight the free and hidden phrases inside the price text and make them clickable
                val mainText = holder.itemView.context.getString(R.string.txt_participation_price_value)
                val clickText = holder.itemView.context.getString(R.string.txt_participation_price_free)
                val clickText2 = holder.itemView.context.getString(R.string.txt_price_hidden)

                val typefaceSpan = TeviTypefaceSpan(ResourcesCompat.getFont(holder.itemView.context, R.font.semibold))

                val spannableStr = SpannableStringBuilder(mainText)
                // Spans are added only if the free phrase occurs in the price text; for a phrase
                // starting at index 7 with 4 characters, they cover 7 until 11.
                val startIndex = mainText.indexOf(clickText)
                if (startIndex != -1) {
                    val endIndex = startIndex + clickText.length
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Tapping the free phrase calls onPaidClick.
                            onPaidClick.invoke(Unit)
                        }
                    }
                    spannableStr.setSpan(
                        typefaceSpan,
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStr.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.green
                            )
                        ), startIndex, endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStr.setSpan(
                        clickableSpan,
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // The hidden phrase gets the same font and green color, but its tap calls
                // onItemClick instead.
                val idx2 = mainText.indexOf(clickText2)
                if (idx2 != -1) {
                    val endIndex2 = idx2 + clickText2.length
                    val clickableSpan2: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onItemClick.invoke(Unit)
                        }
                    }
                    spannableStr.setSpan(
                        typefaceSpan,
                        idx2,
                        endIndex2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStr.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.green
                            )
                        ), idx2, endIndex2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStr.setSpan(
                        clickableSpan2,
                        idx2,
                        endIndex2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                textBinding.titleView.text = spannableStr
                // LinkMovementMethod routes touches to the ClickableSpans; without it the phrases
                // would not react to taps.
                textBinding.titleView.movementMethod = LinkMovementMethod.getInstance()
                // A transparent highlight keeps a colored box from appearing over a tapped phrase.
                textBinding.titleView.highlightColor = Color.TRANSPARENT
                textBinding.titleView.isAllCaps = false

                textBinding.executePendingBindings()
                // Bindings were already executed just above, so returning skips only the shared
                // call at the end.
                return
            } else {
                // Here the whole title is tappable and calls onPaidClick, shown in green instead
                // of the title color.
                textBinding.titleView.setOnClickListener { onPaidClick.invoke(Unit) }
                textBinding.titleView.setTextColor(
                    ContextCompat.getColor(
                        textBinding.titleView.context,
                        R.color.green
                    )
                )
            }
        } else if (holder.holder.post?.replyAllowedUser == "FOLLOWERS") {
            textBinding.titleView.visibility = View.VISIBLE
            textBinding.titleView.text = textBinding.titleView.context.getString(R.string.txt_share_monetize)
            // For FOLLOWERS the title shows the share-monetize text and a tap calls onSpanClick.
            textBinding.titleView.setOnClickListener { onSpanClick.invoke(Unit) }
        } else {
            // GONE also removes the title's space from the layout.
            textBinding.titleView.visibility = View.GONE
        }
        textBinding.executePendingBindings()
    }
}
