/*
 * Fills an intro screen from a map of loosely typed data: an optional title and subtitle, a list
 * of content blocks and a button caption. bindIntroContent builds a padded vertical container and
 * adds the title, the subtitle and the views made by IntroContentFactory, in that order. It then
 * replaces whatever the container with the given id holds. The standalone flag chooses larger or
 * smaller text styles for the title and subtitle.
 */
package com.ixrevan.sns.core.presentation.intro

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.helper.CoreHelper
import com.ixrevan.sns.core.theme.SNSThemeMetric
import com.ixrevan.sns.core.widget.SNSBodyTextView
import com.ixrevan.sns.core.widget.SNSH1TextView
import com.ixrevan.sns.core.widget.SNSH2TextView
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView
import com.ixrevan.sns.internal.core.common.AppListener
import com.ixrevan.sns.internal.core.common.setOnLinkClickListener
import com.ixrevan.sns.internal.features.data.repository.extensions.HtmlFormatter

internal class IntroScreenBuilder(
    private val extensionProvider: HtmlFormatter,
    private val standalone: Boolean = true,
    private val appListener: AppListener?
) {

    fun bindIntroContent(
        rootView: View,
        data: Map<String, *>,
        contentContainerId: Int,
        buttonId: Int
    ) {
        // Returns early, leaving the screen unchanged, if the view has no context.
        val context = rootView.context ?: return
        val textContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val paddingLeftRight = context.resources.getDimensionPixelSize(R.dimen.sns_margin_medium)
            setPadding(paddingLeftRight, 0, paddingLeftRight, 0)
        }

        val header = data["title"] as? String
        val text = data["subtitle"] as? String
        // A missing or non-list contentBlocks value becomes an empty list, so no content views are
        // built.
        val contentBlocks = data["contentBlocks"] as? List<*> ?: emptyList<String>()
        val actionTitle = data["actionTitle"] as? String

        var margin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_small)
        val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_large)
        // The title gets the small gap only when a subtitle follows it. Title plus subtitle gives
        // a small gap, then a large one; a title alone gets the large gap.
        if (text == null) margin = bottomMargin

        header?.let { textContainer.addView(createTitleView(context, header), createContentParams(margin)) }
        text?.let { textContainer.addView(createSubtitleView(context, text), createContentParams(bottomMargin)) }
        if (contentBlocks.isNotEmpty()) {
            val contentViews = IntroContentFactory(extensionProvider, appListener).buildContentViews(context, contentBlocks)
            // Each content view gets the small-tiny bottom margin except the last, which gets 0.
            contentViews.onEachIndexed { index, content ->
                textContainer.addView(content,
                    createContentParams(
                        if (index == contentViews.size - 1) 0
                        else context.resources.getDimensionPixelSize(R.dimen.sns_margin_small_tiny)
                    )
                )
            }
        }

        // If no view has contentContainerId, the built container is never attached. Otherwise the
        // old children are removed first, so repeated binds do not stack content.
        rootView.findViewById<ViewGroup>(contentContainerId)?.let {
            it.removeAllViews()
            it.addView(textContainer, createContentParams())
        }

        // The button keeps its current label when actionTitle is missing or when no Button has
        // buttonId.
        actionTitle?.let { rootView.findViewById<Button>(buttonId)?.setText(it) }
    }

    private fun createTitleView(context: Context, text: CharSequence?): View {
        // Standalone screens use H1 for the title and H2 otherwise. The subtitle follows the same
        // rule with Subtitle2 and Body.
        val view: TextView = if (standalone) SNSH1TextView(context) else SNSH2TextView(context)
        return view.apply {
            this.text = text?.let { extensionProvider.toSpanned(it) }

            setOnLinkClickListener { url ->
                appListener?.onUrlClick(url)
            }

            with(CoreHelper) {
                resolveTheme()
                applyTextAlignment(SNSThemeMetric.TextAlignment.CENTER.value)
            }
        }
    }

    private fun createSubtitleView(context: Context, text: CharSequence?): View {
        val view: TextView = if (standalone) SNSSubtitle2TextView(context) else SNSBodyTextView(context)
        return view.apply {
            this.text = text?.let { extensionProvider.toSpanned(it) }

            setOnLinkClickListener { url ->
                appListener?.onUrlClick(url)
            }

            with(CoreHelper) {
                resolveTheme()
                applyTextAlignment(SNSThemeMetric.TextAlignment.CENTER.value)
            }
        }
    }

    /**
     * With a null argument the bottom margin stays at its default of 0.
     */
    private fun createContentParams(bottomMargin: Int? = null) = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        bottomMargin?.let { this.bottomMargin = it }
    }
}
