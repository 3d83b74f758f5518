/*
 * Shows a link preview card for a piece of text, and hides the card when there is no text or the
 * text's host is excluded. Both bind methods first ask DialogArgs.loadMetaData for metadata it can
 * already return for the text. If it returns some, the caller's callback and bindMetaData run at
 * once; otherwise a coroutine in the supplied scope calls a loader that is given this view. Only
 * bindLinkPreviewWithJob keeps its coroutine in job, so a later bind or cancelJob can stop it.
 */
package com.drasavio.android.utils.linkpreview

import imageloading.loadImage

import app.binding.TwoTextBaseBinding
import app.linkpreview.loadLinkPreview
import app.linkpreview.loadLinkPreviewRetry
import app.effect.DispatchingClickListener
import app.ui.helpers.AppUtils

import app.helpers.DialogArgs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.drasavio.android.R

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import com.google.common.net.InternetDomainName
import com.drasavio.commoncomponents.linkpreview.MetaData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TeviPreviewLinkView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Coroutine started by bindLinkPreviewWithJob, kept so a rebind or cancelJob can cancel it.
     * bindLinkPreview never stores its coroutine here.
     */
    var job: Job? = null

    val binding: TwoTextBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tevi_preview_link, this, true)

    init {
        // The card starts as GONE and takes no layout space until bindMetaData makes it visible.
        setVisibleView(false)
    }

    fun cancelJob() {
        job?.cancel()
    }

    fun bindMetaData(metaData: MetaData) {
        setVisibleView(true)

        binding.apply {
            rootLayout.visibility = VISIBLE

            avatarView.apply {
                val cs = layoutParams as LayoutParams
                // The constraint ratio is "width:height" and falls back to 3:2 when both sizes are
                // null. For example, 1200 and 630 give "1200:630".
                cs.dimensionRatio = "${metaData.imgWidth ?: 3}:${metaData.imgHeight ?: 2}"
                layoutParams = cs
            }
            avatarView.loadImage(metaData.imageurl)

            subtitleText.text = metaData.title

            // The description is parsed as HTML in compact mode, so its markup is rendered rather
            // than shown as raw tags.
            titleText.text = HtmlCompat.fromHtml(metaData.description, HtmlCompat.FROM_HTML_MODE_COMPACT)

            rootLayout.setOnClickListener(DispatchingClickListener(13, metaData, this@TeviPreviewLinkView))
        }
    }

    fun bindLinkPreview(
        lifecycle: CoroutineScope,
        text: String?,
        function: (metaData: MetaData) -> Unit,
    ) {
        if (text == null) {
            try {
                setVisibleView(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        try {
            // topPrivateDomain throws for hosts with no registrable domain under a public suffix.
            // The catch only prints the error, so such text still goes on to the lookup below.
            val host = InternetDomainName.from(AppUtils.extractHost(text)).topPrivateDomain().toString()
            // A registrable domain containing "tiktok" hides the card and skips loading.
            // bindLinkPreviewWithJob has no such check.
            if (host.contains("tiktok")) {
                setVisibleView(false)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val data = DialogArgs.loadMetaData(text)
        if (data == null) {
            lifecycle.launch {
                loadLinkPreview(lifecycle, this@TeviPreviewLinkView, text) { function(it as MetaData) }
            }
        } else {
            function.invoke(data)
            bindMetaData(data)
        }
    }

    fun bindLinkPreviewWithJob(
        lifecycle: CoroutineScope?,
        text: String?,
        function: (metaData: MetaData) -> Unit,
    ) {
        if (text == null) {
            try {
                setVisibleView(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }

        val data = DialogArgs.loadMetaData(text)
        if (data == null) {
            // The previous lookup is cancelled before a new one starts, so a reused view drops the
            // earlier request. When the scope is null, job becomes null and nothing is loaded.
            job?.cancel()
            job = lifecycle?.let {
                it.launch {
                    loadLinkPreviewRetry(it, this@TeviPreviewLinkView, text) { data -> function(data as MetaData) }
                }
            }
        } else {
            job?.cancel()
            function.invoke(data)
            bindMetaData(data)
        }
    }

    fun setVisibleView(visible: Boolean) {
        if (visible) {
            visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so a hidden card leaves no gap in the parent layout.
            visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
