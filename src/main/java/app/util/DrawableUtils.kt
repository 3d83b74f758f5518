package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import app.share.ShareBottomSheet
import com.drasavio.android.model.ShareModel
import drawables.DrawableUtils as Drawables

/** Drawables from resources and the share sheet made for a ShareModel (see drawables.DrawableUtils). */
object DrawableUtils {
    @JvmStatic fun getDrawable(context: Context, resId: Int): Drawable? = Drawables.getDrawable(context, resId)

    @JvmStatic fun newInstance(model: ShareModel?): ShareBottomSheet = Drawables.newInstance(model)

    @JvmStatic fun createShareSheet(model: ShareModel?): ShareBottomSheet = Drawables.newInstance(model)

    @JvmStatic fun shareBottomSheet(model: ShareModel?): ShareBottomSheet = Drawables.newInstance(model)
}
