/*
 * Turns a list of loosely typed content blocks, each a map with a "type" key, into Android views
 * for an intro screen. buildContentViews keeps only the map entries, and getView dispatches on the
 * type to one creator per kind. Blocks of an unknown type are dropped. Text fields pass through
 * the HtmlFormatter before they are shown, and standalone header and text blocks forward link taps
 * to the optional AppListener. Icons are looked up by string key through the shared icon handler
 * in SNSCoreProvider.
 */
package com.ixrevan.sns.core.presentation.intro

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.helper.CoreHelper
import com.ixrevan.sns.core.theme.SNSThemeMetric
import com.ixrevan.sns.core.widget.SNSBodyTextView
import com.ixrevan.sns.core.widget.SNSH2TextView
import com.ixrevan.sns.core.widget.SNSImageView
import com.ixrevan.sns.core.widget.SNSIntroItemView
import com.ixrevan.sns.core.widget.SNSListItemView
import com.ixrevan.sns.core.widget.SNSStepView
import com.ixrevan.sns.core.widget.setSnsStepState
import com.ixrevan.sns.internal.core.common.AppListener
import com.ixrevan.sns.internal.core.common.SNSCoreProvider
import com.ixrevan.sns.internal.core.common.setOnLinkClickListener
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState
import com.ixrevan.sns.internal.features.data.repository.extensions.HtmlFormatter

internal class IntroContentFactory(
    private val extensionProvider: HtmlFormatter,
    private val appListener: AppListener?
) {

    /**
     * Output order follows input order. Non-map elements and blocks that yield no view are
     * skipped, so the result can be shorter than contentBlocks: for example, [image map, "x", map
     * with an unknown type] gives one view.
     */
    fun buildContentViews(context: Context, contentBlocks: List<*>): List<View> {
        return contentBlocks.filterIsInstance<Map<String, *>>().mapNotNull { block ->
            block.getView(context)
        }
    }

    private fun Map<String, *>.getView(
        context: Context
    ): View? {
        return when {
            // Missing or non-string fields fall back: image keys default to an empty string, and a
            // header block falls back to its "text" field, then to empty text.
            this["type"] == "image" -> createImageView(context, this["image"] as? String ?: "")
            this["type"] == "header" -> createHeaderView(context, this["header"] as? String ?: (this["text"] as? String ?: ""))
            this["type"] == "text" -> createBodyText(context, this["text"] as? String)
            this["type"] == "single" -> createSingleContent(
                context,
                this["image"] as? String ?: "",
                this["header"] as? String,
                this["text"] as? String
            )
            this["type"] == "do" -> createApprovedItem(
                context,
                this["image"] as? String ?: "",
                this["header"] as? String,
                this["text"] as? String
            )
            this["type"] == "dont" -> createRejectedItem(
                context,
                this["image"] as? String ?: "",
                this["header"] as? String,
                this["text"] as? String
            )
            // A listItems block whose "listItems" value is missing or is not a list yields null,
            // so the whole block is dropped. Non-map entries inside the list are ignored.
            this["type"] == "listItems" -> (this["listItems"] as? List<*>)
                ?.filterIsInstance<Map<String, *>>()
                ?.let { items -> createListItems(context, items) }
            else -> null
        }
    }

    private fun createImageView(context: Context, image: String): View {
        return SNSImageView(context).apply {
            setImageDrawable(SNSCoreProvider.iconHandler.onResolveIcon(context, image))
        }
    }

    private fun createHeaderView(context: Context, text: CharSequence?): View {
        return SNSH2TextView(context).apply {
            // A null header leaves the view without text, and the formatter is not called.
            this.text = text?.let { extensionProvider.toSpanned(it) }
            setOnLinkClickListener { url ->
                appListener?.onUrlClick(url)
            }

            // Inside with(CoreHelper) the TextView extension is in scope, and the title is
            // centred.
            with(CoreHelper) {
                resolveTheme()
                applyTextAlignment(SNSThemeMetric.TextAlignment.CENTER.value)
            }
        }
    }

    private fun createBodyText(context: Context, text: CharSequence?): View {
        return SNSBodyTextView(context).apply {
            this.text = text?.let { extensionProvider.toSpanned(it) }
            setOnLinkClickListener { url ->
                appListener?.onUrlClick(url)
            }
        }
    }

    private fun createSingleContent(
        context: Context,
        image: String,
        header: CharSequence?,
        text: CharSequence?
    ): View {
        // Stacks the image, the header and the body vertically. The image spans the full width at
        // the fixed huge icon height, and each text view gets its own margins.
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }

        SNSImageView(context).apply {
            // FIT_CENTER scales the drawable to fit inside the fixed-height slot while keeping its
            // aspect ratio.
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageDrawable(SNSCoreProvider.iconHandler.onResolveIcon(context, image))
        }.also {
            container.addView(
                it,
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.resources.getDimensionPixelSize(R.dimen.sns_icon_size_huge)
                ).apply {
                    bottomMargin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_medium_small)
                }
            )
        }

        SNSH2TextView(context).apply {
            this.text = header?.let { extensionProvider.toSpanned(it) }
            with(CoreHelper) {
                resolveTheme()
                applyTextAlignment(SNSThemeMetric.TextAlignment.CENTER.value)
            }
        }.also {
            container.addView(
                it,
                createLayoutParams().apply {
                    bottomMargin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_medium)
                }
            )
        }

        SNSBodyTextView(context).apply {
            this.text = text?.let { extensionProvider.toSpanned(it) }
        }.also {
            container.addView(
                it,
                createLayoutParams().apply {
                    topMargin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_small_tiny)
                    bottomMargin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_small_tiny)
                }
            )
        }
        return container
    }

    private fun createListItems(context: Context, items: List<Map<String, *>>): View {
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }

        val margin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_tiny_micro)
        // Every item except the last gets the tiny bottom margin. With three items the margins are
        // margin, margin, 0, so the list ends flush with the container.
        items.forEachIndexed { index, item ->
            val view: SNSStepView = SNSListItemView(context).apply {
                // If an image, title or subtitle value is present but is not a String, this cast
                // throws ClassCastException. A missing image becomes an empty key, and a missing
                // title or subtitle becomes null text.
                setIconStart(SNSCoreProvider.iconHandler.onResolveIcon(context, item["image"] as String? ?: ""))
                setTitle((item["title"] as String?)?.let { extensionProvider.toSpanned(it) })
                setSubtitle((item["subtitle"] as String?)?.let { extensionProvider.toSpanned(it) })
            }

            container.addView(
                view,
                createLayoutParams().apply {
                    bottomMargin = if (index == items.size - 1) 0 else margin
                }
            )
        }
        return container
    }

    private fun createApprovedItem(
        context: Context,
        image: String,
        header: CharSequence?,
        text: CharSequence?
    ): View {
        return createItemView(
            context,
            image,
            header,
            text,
            SNSStepState.APPROVED
        )
    }

    private fun createRejectedItem(
        context: Context,
        image: String,
        header: CharSequence?,
        text: CharSequence?
    ): View {
        return createItemView(
            context,
            image,
            header,
            text,
            SNSStepState.REJECTED
        )
    }

    /**
     * Shared by "do" and "dont" blocks, which differ only in the SNSStepState passed in. The state
     * is applied last, through setSnsStepState.
     */
    private fun createItemView(
        context: Context,
        image: String,
        header: CharSequence?,
        text: CharSequence?,
        state: SNSStepState
    ): View {
        return SNSIntroItemView(context).apply {
            setTitle(header?.let { extensionProvider.toSpanned(it) })
            setSubtitle(text?.let { extensionProvider.toSpanned(it) })
            setIconStart(SNSCoreProvider.iconHandler.onResolveIcon(context, image))
            setSnsStepState(state)
        }
    }

    /**
     * Full width and content height, with zero margins until the caller sets one.
     */
    private fun createLayoutParams(): ViewGroup.MarginLayoutParams {
        return ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
