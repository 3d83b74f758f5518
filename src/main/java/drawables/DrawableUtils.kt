package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.share.ShareBottomSheet
import com.drasavio.android.model.ShareModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import java.util.Locale

/**
 * Drawables from resources (as [AppCompatResources.getDrawable]) and the share sheet made for a
 * [ShareModel], the helpers that the bindings and share actions call under this name.
 */
object DrawableUtils {
    @JvmStatic fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    @JvmStatic fun loadDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    // The voting bindings' score and status: the average score with one decimal, its image shown once
    // there is a score (no drawable per score exists in the tree), and the vote's status as text.
    @JvmStatic fun setScoreText(view: TextView, score: Float) {
        view.text = String.format(Locale.US, "%.1f", score)
    }

    @JvmStatic fun setScoreImage(view: ImageView, score: Float) {
        view.visibility = if (score > 0f) View.VISIBLE else View.GONE
    }

    @JvmStatic fun setStatusText(view: TextView, status: String?) {
        view.text = status
    }

    /** The share sheet for [model], which it reads back from its arguments (KEY_SHARE_MODEL, as JSON). */
    @JvmStatic fun newInstance(model: ShareModel?): ShareBottomSheet {
        val json = try {
            MoshiHelper.moshiHelper.adapter(ShareModel::class.java).toJson(model)
        } catch (e: Exception) {
            ""
        }
        return ShareBottomSheet().apply {
            arguments = Bundle().apply { putString("KEY_SHARE_MODEL", json) }
        }
    }

    @JvmStatic fun createShareSheet(model: ShareModel?): ShareBottomSheet = newInstance(model)

    @JvmStatic fun newShareSheet(model: ShareModel?): ShareBottomSheet = newInstance(model)
}
