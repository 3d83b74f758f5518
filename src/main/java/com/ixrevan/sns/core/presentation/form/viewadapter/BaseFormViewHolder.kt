/*
 * Binds a form item to its field view in two passes: the subclass's bind handles type-specific
 * setup, then bindCommon applies label, example, enabled state, hint, link and title callbacks,
 * value, error, title icon and input mask. The callbacks and value provider are fixed at
 * construction and reused for every item the holder is bound to.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.base.adapter.BaseViewHolder
import com.ixrevan.sns.core.presentation.form.FormFieldUtils
import com.ixrevan.sns.core.presentation.form.FormItemCallbacks
import com.ixrevan.sns.core.presentation.form.FormValueProvider
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.internal.core.common.SNSCoreProvider
import com.ixrevan.sns.internal.core.common.format
import com.ixrevan.sns.internal.core.common.toSpanned
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.util.FieldValidation
import com.ixrevan.sns.internal.features.data.model.common.FieldLimit

internal abstract class BaseFormViewHolder<T : FormItem, V : SNSApplicantDataBaseFieldView>(
    itemView: V,
    private val callback: FormItemCallbacks?,
    private val valueProvider: FormValueProvider
) : BaseViewHolder<T>(itemView) {

    val view: V = itemView

    abstract fun bind(v: V, item: T, itemCount: Int)

    open fun recycle() = Unit

    /**
     * Final so every subclass keeps this order; since bindCommon runs last, its settings are the
     * ones left on the view wherever both passes set the same property.
     */
    final override fun bind(item: T, itemCount: Int) {
        bind(view, item, itemCount)
        bindCommon(view, item)
    }

    open fun bindCommon(v: V, item: T) {
        val ctx = v.context
        val data = item.data
        v.setLabel(data.label?.toSpanned(ctx)?.format(ctx, item.textColor) ?: "")
        v.setExample(data.example?.toSpanned(ctx))
        v.setEnabled(item.enabled)
        v.setHint(data.hint)
        v.setOnLinkClicked {
            callback?.onUrlSelected(item, it)
        }
        FormFieldUtils.bindValue(v, item, valueProvider)
        view.setError(item.error)

        item.titleIconName?.let { v.setTitleIcon(SNSCoreProvider.iconHandler.onResolveIcon(v.context, it)) }
        if (item.isTitleClickable) v.setOnTitleClickCallback { callback?.onFieldSelected(item) }

        if (item !is FormItem.TextItem || item.masks.isNullOrEmpty()) { // мы не должны добавлять маску к полю, если установлена маска для полей
            // A mask from the item data is applied only if FieldLimit.parse recognises it;
            // otherwise the edit text gets no constraint from it.
            item.data.mask?.let { mask ->
                FieldLimit.parse(mask)?.let {
                    FieldValidation.applyInputConstraints(it, v.editText)
                }
            }
        }
    }
}
