@file:Suppress("ClassName")

package com.bumptech.glide

import android.view.View
import androidx.core.os.bundleOf
import app.collections2.CollectionsEditFragment
import app.ui.header.ContestIconView
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import viewutils.onBackClick

/** Static holder of the toolbar click binders that bindings and fragments call, and the collection edit sheet. */
object ToolbarHelpers {
    /** Runs [listener] when the toolbar's back icon is tapped. */
    @JvmStatic
    fun setBackClick(toolbar: ContestIconView, listener: View.OnClickListener) {
        toolbar.onBackClick(listener)
    }

    /** Runs [listener] when the toolbar's right icon is tapped. */
    @JvmStatic
    fun setRightIconClick(toolbar: ContestIconView, listener: View.OnClickListener) {
        toolbar.imgIconRight.setOnClickListener(listener)
    }

    /**
     * The edit sheet of [collection], handed over as JSON under KEY_COLLECTION_DATA (none when
     * null); [onSaved] gets the collection when the sheet saves it.
     */
    @JvmStatic
    fun newCollectionEditFragment(collection: CollectionsPostModel?, onSaved: (CollectionsPostModel) -> Unit): CollectionsEditFragment =
        CollectionsEditFragment().apply {
            arguments = bundleOf(
                CollectionsEditFragment.KEY_COLLECTION_DATA to collection?.let {
                    MoshiHelper.moshiHelper.adapter(CollectionsPostModel::class.java).toJson(it)
                }
            )
            this.onSaved = onSaved
        }
}
