/*
 * Drives a RecyclerView of form rows: each FormItem maps to a numeric view type, which picks a
 * holder and a field view built in code, and binding is delegated to that holder. Callbacks are
 * wrapped in BindingCallbacks, whose longBinding flag is raised only while a holder binds. Updates
 * are diffed with FormDiffCallback, matching rows by data id and key, and recycled holders get a
 * recycle call so holders such as the file field can clean up.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrevan.sns.core.presentation.base.adapter.BaseFormAdapter
import com.ixrevan.sns.core.presentation.form.FormItemCallbacks
import com.ixrevan.sns.core.presentation.form.FormValueProvider
import com.ixrevan.sns.core.widget.SNSApplicantDataFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBoolFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataCalendarFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDateTimeFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDescriptionView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMultipleCountrySelectionFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataPhoneFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataRadioGroupView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSectionView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSubtitleView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTextAreaFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTitleView
import com.ixrevan.sns.core.widget.applicantData.SNSIndentView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItemValues

internal class FormAdapter(
    private val valueProvider: FormValueProvider
) : BaseFormAdapter<FormItem, BaseFormViewHolder<FormItem, SNSApplicantDataBaseFieldView>>() {

    /**
     * Ids come from resolveViewType and must agree with the branches of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getViewType(getItem(position))
    }

    /**
     * Handed to holders only when they are created, so existing holders keep whatever callback was
     * in place at their creation, possibly null.
     */
    private var callback: BindingCallbacks? = null

    /**
     * Passing null clears the callback; any other value gets a new BindingCallbacks wrapper,
     * replacing the previous wrapper and its longBinding flag.
     */
    fun setCallback(callback: FormItemCallbacks?) {
        this.callback = null
        if (callback != null) this.callback = BindingCallbacks(callback)
    }

    override fun onBindViewHolder(holder: BaseFormViewHolder<FormItem, SNSApplicantDataBaseFieldView>, position: Int) {
        // The flag is true only while holder.bind runs, so callbacks fired synchronously as values
        // are pushed into the view see it set, and later ones see it false.
        callback?.longBinding = true
        // checkNotNull throws IllegalStateException if there is no item at this position.
        holder.bind(checkNotNull(getItem(position)), itemCount)
        callback?.longBinding = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFormViewHolder<FormItem, SNSApplicantDataBaseFieldView> {
        // Each holder gets a new view and the current callback; an id with no branch, including 3
        // for EmptyItem and null, falls back to a FieldViewHolder. The unchecked cast holds
        // because each id is produced only for the item subtype its holder expects, such as 15 for
        // FileItem.
        val holder = when (viewType) {
            0 -> TitleItemHolder(SNSApplicantDataTitleView(parent.context), callback, valueProvider)
            1 -> SubtitleViewAdapter(SNSApplicantDataSubtitleView(parent.context), callback, valueProvider)
            2 -> DescriptionViewHolder(SNSApplicantDataDescriptionView(parent.context), callback, valueProvider)
            5 -> FieldViewHolder(SNSApplicantDataFieldView(parent.context), callback, valueProvider)
            11 -> CountryViewHolder(SNSApplicantDataSelectionCountryFieldView(parent.context), callback, valueProvider)
            18 -> MultipleCountryViewHolder(SNSApplicantDataMultipleCountrySelectionFieldView(parent.context), callback, valueProvider)
            7 -> TextAreaItemHolder(SNSApplicantDataTextAreaFieldView(parent.context), callback, valueProvider)
            14 -> MultiselectFieldViewAdapter(SNSApplicantDataMutilselectFieldView(parent.context), callback, valueProvider)
            6 -> CalendarViewHolder(SNSApplicantDataCalendarFieldView(parent.context), callback, valueProvider)
            12 -> RadioGroupViewAdapter(SNSApplicantDataRadioGroupView(parent.context), callback, valueProvider)
            13 -> SelectionFieldViewAdapter(SNSApplicantDataSelectionFieldView(parent.context), callback, valueProvider)
            15 -> FileFieldViewHolder(SNSApplicantDataFileFieldView(parent.context), callback, valueProvider)
            16 -> FileFieldViewAdapter(SNSApplicantDataFileFieldView(parent.context), callback, valueProvider)
            9 -> DateTimeViewHolder(SNSApplicantDataDateTimeFieldView(parent.context), callback, valueProvider)
            10 -> PhoneFieldViewAdapter(SNSApplicantDataPhoneFieldView(parent.context), callback, valueProvider)
            8 -> BoolViewHolder(SNSApplicantDataBoolFieldView(parent.context), callback, valueProvider)
            4 -> SectionViewAdapter(SNSApplicantDataSectionView(parent.context), callback, valueProvider)
            17 -> IndentViewHolder(SNSIndentView(parent.context), callback, valueProvider)
            else -> FieldViewHolder(SNSApplicantDataFieldView(parent.context), callback, valueProvider)
        } as BaseFormViewHolder<FormItem, SNSApplicantDataBaseFieldView>
        // Views made in code have no layout params, so these make each row span the list width and
        // wrap its content height.
        holder.itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return holder
    }

    override fun onViewRecycled(holder: BaseFormViewHolder<FormItem, SNSApplicantDataBaseFieldView>) {
        // The base recycling runs first, then the holder's own recycle, which does nothing unless
        // a subclass overrides it.
        super.onViewRecycled(holder)
        holder.recycle()
    }

    override fun createDiffCallback(old: List<FormItem>, list: List<FormItem>): DiffUtil.Callback = FormDiffCallback(old, list)

    /**
     * Arguments: 1 - old items, 2 - new items
     */
    class FormDiffCallback(
        val oldItems: List<FormItem>,
        val newItems: List<FormItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        // Both data id and key must match, so two items sharing an id under different keys are
        // treated as different rows.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            val data1 = oldItem.data
            val data2 = newItem.data
            return data1.id == data2.id && oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // Only the old item's error picks the branch: when it has one, rows compare by
            // FormItemValues.of with a null second argument instead of full equality; otherwise
            // the whole items must be equal.
            return if (oldItem.error != null) {
                FormItemValues.of(oldItem, null) == FormItemValues.of(newItem, null)
            } else {
                oldItem == newItem
            }
        }
    }

}
