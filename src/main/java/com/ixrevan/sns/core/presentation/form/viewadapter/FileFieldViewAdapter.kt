/*
 * Binds a file form item to its file field view. It routes pick and delete clicks to the form
 * callbacks and sets the pick label. It also translates the item's overall state and each
 * per-entry state into the view's own state enum.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemCallbacks
import com.ixrevan.sns.core.presentation.form.FormValueProvider
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem.ItemState

internal class FileFieldViewAdapter(
    itemView: SNSApplicantDataFileFieldView,
    private val callback: FormItemCallbacks?,
    valueProvider: FormValueProvider,
) : BaseFormViewHolder<FormItem.FileItem2, SNSApplicantDataFileFieldView>(itemView, callback, valueProvider) {

    /**
     * Runs cleanup only when itemView really is an SNSApplicantDataFileFieldView; for any other
     * view type recycling does nothing.
     */
    override fun recycle() {
        (itemView as? SNSApplicantDataFileFieldView)?.cleanup()
    }

    override fun bind(
        view: SNSApplicantDataFileFieldView,
        item: FormItem.FileItem2,
        itemCount: Int,
    ) {
        view.setPickFileClickListener { callback?.onFieldCleared(item) }
        view.setDeleteFileClickListener {
            callback?.onFileRemoved(item, it)
        }
        // A null label is replaced by an empty string, so the view never receives null.
        view.pickFileLabel = item.pickFileLabel ?: ""
        // Only LOADING is carried over for the whole field; every other item state shows the view
        // as DEFAULT.
        view.state = when (item.state) {
            ItemState.LOADING -> SNSApplicantDataFileFieldView.State.LOADING
            else -> SNSApplicantDataFileFieldView.State.DEFAULT
        }
        // This when has no else branch, so it must name every ItemState; adding a state means
        // adding its mapping here.
        view.itemStates = item.itemStates.map {
            when (it) {
                ItemState.LOADING -> SNSApplicantDataFileFieldView.State.LOADING
                ItemState.DEFAULT -> SNSApplicantDataFileFieldView.State.DEFAULT
            }
        }
    }
}
