/*
 * Every open method hands its screen class to the one private helper, which starts it with an
 * explicit intent from the given context.
 */
package com.drasavio.ds.preview

import android.content.Context
import android.content.Intent

/**
 * Opens each component preview screen listed by DsPreviewActivity.
 */
object PreviewLauncher {
    fun openButtonPreview(context: Context) = open(context, DsButtonPreviewActivity::class.java)

    fun openButtonsTopPreview(context: Context) = open(context, DsButtonsTopPreviewActivity::class.java)

    fun openAppBarPreview(context: Context) = open(context, DsAppBarPreviewActivity::class.java)

    fun openStarBalancePreview(context: Context) = open(context, DsStarBalancePreviewActivity::class.java)

    fun openTypographyPreview(context: Context) = open(context, DsTypographyPreviewActivity::class.java)

    /**
     * The intent adds no new-task flag, so callers pass an Activity context.
     */
    private fun open(context: Context, screen: Class<*>) {
        context.startActivity(Intent(context, screen))
    }
}
