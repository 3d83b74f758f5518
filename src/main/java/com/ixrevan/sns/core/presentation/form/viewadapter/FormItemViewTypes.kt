/*
 * Maps each FormItem subtype to the integer view type that FormAdapter uses to choose a holder.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

/**
 * The when in resolveViewType has no else, so a new FormItem subtype fails to compile until it
 * gets an id; EmptyItem and null share id 3.
 */
internal fun getViewType(item: FormItem?): Int {
    return item.resolveViewType()
}

// View type ids, matched by FormAdapter.onCreateViewHolder
internal fun FormItem?.resolveViewType() = when (this) {
    is FormItem.FileItem -> 15
    is FormItem.RadioGroupItem -> 12
    is FormItem.SelectionItem -> 13
    is FormItem.MultiselectItem -> 14
    is FormItem.CalendarItem -> 6
    is FormItem.DescriptionItem -> 2
    is FormItem.SubtitleItem -> 1
    is FormItem.TitleItem -> 0
    is FormItem.TextAreaItem -> 7
    is FormItem.TextItem -> 5
    is FormItem.BoolItem -> 8
    is FormItem.EmptyItem, null -> 3
    is FormItem.CountryItem -> 11
    is FormItem.MultipleCountryItem -> 18
    is FormItem.PhoneItem -> 10
    is FormItem.DateTimeItem -> 9
    is FormItem.SectionItem -> 4
    is FormItem.IndentItem -> 17
    is FormItem.FileItem2 -> 16
}
