package app.cache.mapping

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity
import com.drasavio.commoncomponents.blanceView.TvsBalanceView
import java.io.Closeable

/**
 * The project's text binding adapters beside [TextViewBindingAdapter]: text that hides its view
 * when empty, text from a resource, text read back from inputs, the balance view's lines, and the
 * few window, intent and stream helpers that share this name.
 */
object TextBindingAdapters {
    /** Sets the text when it differs from the shown one (as [TextViewBindingAdapter.setText]). */
    @JvmStatic fun bindText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic fun applyText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic fun setTextIfChanged(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic fun setLabel(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic fun setButtonText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic fun setTextValue(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    /** Shows [text], or removes the view from the layout when it is null or empty. */
    @JvmStatic fun setTextOrGone(view: TextView, text: CharSequence?) {
        TextViewBindingAdapter.setText(view, text)
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic fun setTextOrHide(view: TextView, text: CharSequence?) = setTextOrGone(view, text)

    /** Sets the text from a string resource; a null or 0 id clears it. */
    @JvmStatic fun setTextRes(view: TextView, resId: Int?) {
        if (resId != null && resId != 0) view.setText(resId) else view.text = null
    }

    /** Sets the text in the medium font, or in the default typeface while it is empty (the hint shows). */
    @JvmStatic fun textConfigDefaultTypeFaceMedium(view: TextView, text: CharSequence?) {
        TextViewBindingAdapter.setText(view, text)
        view.typeface = if (text.isNullOrEmpty()) Typeface.DEFAULT
        else ResourcesCompat.getFont(view.context, com.drasavio.android.R.font.font_medium)
    }

    @JvmStatic fun setContentDescription(view: View, text: CharSequence?) {
        view.contentDescription = text
    }

    /** The input's text as a string (as [TextViewBindingAdapter.getTextString]). */
    @JvmStatic fun getText(view: TextView): String? = TextViewBindingAdapter.getTextString(view)

    @JvmStatic fun readText(view: TextView): String? = TextViewBindingAdapter.getTextString(view)

    @JvmStatic fun getTextValue(view: TextView): String? = TextViewBindingAdapter.getTextString(view)

    @JvmStatic fun textOf(view: TextView): String? = TextViewBindingAdapter.getTextString(view)

    /** Tells [listener] of each change of the input's text (the two-way binding's watcher). */
    @JvmStatic fun setClickListener(view: TextView, after: TextViewBindingAdapter.AfterTextChanged?, listener: InverseBindingListener?) =
        TextViewBindingAdapter.setTextWatcher(view, null, null, after, listener)

    @JvmStatic fun bindTextWatcher(view: TextView, after: TextViewBindingAdapter.AfterTextChanged?, listener: InverseBindingListener?) =
        TextViewBindingAdapter.setTextWatcher(view, null, null, after, listener)

    @JvmStatic fun bindTextListener(view: TextView, after: TextViewBindingAdapter.AfterTextChanged?, listener: InverseBindingListener?) =
        TextViewBindingAdapter.setTextWatcher(view, null, null, after, listener)

    /** Rounds the view's corners (see [adapters.BindingAdapters.setCornerRadius]). */
    @JvmStatic fun applyStyle(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        adapters.BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    // The balance view: the amount stands beside the coin, the title above it.

    /** Shows the amount beside the coin. */
    @JvmStatic fun setBalance(view: TvsBalanceView, text: CharSequence?) =
        TextViewBindingAdapter.setText(view.binding.descriptionText, text)

    @JvmStatic fun setBalanceValue(view: TvsBalanceView, text: CharSequence?) = setBalance(view, text)

    @JvmStatic fun setBalanceText(view: TvsBalanceView, text: CharSequence?) = setBalance(view, text)

    @JvmStatic fun bindBalance(view: TvsBalanceView, text: CharSequence?) = setBalance(view, text)

    @JvmStatic fun setTextString(view: TvsBalanceView, text: CharSequence?) = setBalance(view, text)

    /** A surplus or a deficit, when there is one, stands in the amount's place. */
    @JvmStatic fun setSurplus(view: TvsBalanceView, text: CharSequence?) {
        if (text != null) setBalance(view, text)
    }

    @JvmStatic fun setDeficit(view: TvsBalanceView, text: CharSequence?) {
        if (text != null) setBalance(view, text)
    }

    /** Shown in the amount's place while there is no amount. */
    @JvmStatic fun setPlaceHolderString(view: TvsBalanceView, text: CharSequence?) {
        view.binding.descriptionText.hint = text
    }

    @JvmStatic fun setBalanceTitle(view: TvsBalanceView, text: CharSequence?) =
        TextViewBindingAdapter.setText(view.binding.titleText, text)

    @JvmStatic fun bindBalanceDetail(view: TvsBalanceView, text: CharSequence?) = setBalanceTitle(view, text)

    @JvmStatic fun setError(view: TvsBalanceView, text: CharSequence?) = setBalanceTitle(view, text)

    /** Shown in the title's place while there is no title. */
    @JvmStatic fun setBalanceSubtitle(view: TvsBalanceView, text: CharSequence?) {
        view.binding.titleText.hint = text
    }

    @JvmStatic fun bindBalanceCurrentId(view: TvsBalanceView, text: CharSequence?) = setBalanceSubtitle(view, text)

    // Window, intent and stream helpers.

    /** Whether the window's content keeps clear of the system bars (API 30 and above). */
    @JvmStatic fun setDecorFitsSystemWindows(window: Window, fits: Boolean) = window.setDecorFitsSystemWindows(fits)

    @JvmStatic fun setBreadcrumb(window: Window, fits: Boolean) = window.setDecorFitsSystemWindows(fits)

    /** Opens the collection's detail screen. */
    @JvmStatic fun collectionDetailIntent(activity: Activity?, collection: CollectionsPostModel): Intent =
        PostCollectionsDetailActivity.from(activity, collection)

    @JvmStatic fun newCollectionIntent(activity: Activity?, collection: CollectionsPostModel): Intent =
        PostCollectionsDetailActivity.from(activity, collection)

    /** Closes [closeable] after a `use` block; a failure to close is added to [cause] when there is one. */
    @JvmStatic fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (e: Throwable) {
                cause.addSuppressed(e)
            }
        }
    }
}
