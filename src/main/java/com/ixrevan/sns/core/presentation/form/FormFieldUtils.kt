/*
 * Moves values between FormItem models and the applicant-data field views, and checks whether a
 * view's current contents satisfy the item's rules. bindValue pulls stored data from a
 * FormValueProvider into a view. readValue and readValues pull the user's input back out as
 * strings. Single-valued items go through readValue; list-valued items (MultiselectItem,
 * FileItem2, MultipleCountryItem) go through readValues. isValid is built on those two readers, so
 * a view must be paired with the item it was built for before it is read or validated.
 * Display-only items such as InfoItem or DividerItem carry no value: they bind to nothing, read as
 * null and always validate as true.
 */
package com.ixrevan.sns.core.presentation.form

import com.ixrevan.sns.core.presentation.form.viewutils.applyCountryValue
import com.ixrevan.sns.core.presentation.form.viewutils.applyDateTimeValue
import com.ixrevan.sns.core.presentation.form.viewutils.applyDateValue
import com.ixrevan.sns.core.presentation.form.viewutils.applyFiles
import com.ixrevan.sns.core.presentation.form.viewutils.applyMultiselect
import com.ixrevan.sns.core.presentation.form.viewutils.applyPhoneValue
import com.ixrevan.sns.core.presentation.form.viewutils.applyRadioSelection
import com.ixrevan.sns.core.presentation.form.viewutils.applySelectedCountries
import com.ixrevan.sns.core.presentation.form.viewutils.applySelection
import com.ixrevan.sns.core.presentation.form.viewutils.applySingleFile
import com.ixrevan.sns.core.presentation.form.viewutils.getPhoneE164
import com.ixrevan.sns.core.presentation.form.viewutils.isFileFieldFilled
import com.ixrevan.sns.core.presentation.form.viewutils.isPhoneValid
import com.ixrevan.sns.core.presentation.form.viewutils.readDateTimeValue
import com.ixrevan.sns.core.presentation.form.viewutils.readDateValue
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBoolFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataCalendarFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDateTimeFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMultipleCountrySelectionFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataPhoneFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataRadioGroupView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItemRules
import com.ixrevan.sns.internal.core.presentation.util.FieldValidation

/*
 * Utility functions for FormItem <-> FieldView value exchange and validation.
 *
 * These functions encapsulate:
 * - how a FormItem value is applied to a specific FieldView implementation (bind)
 * - how a value is read back from a FieldView (read)
 * - how the FieldView should be validated (isValid)
 */

fun SNSApplicantDataBaseFieldView.bindValue(item: FormItem, valueProvider: FormValueProvider) {
    // Each branch casts with as?, so a view whose type does not match the item is silently left
    // unchanged. List-valued items take getValues from the provider and all others take getValue,
    // except PhoneItem, which hands the whole provider to applyPhoneValue. A BoolItem is checked
    // only when the stored string is "true" in any letter case; null or any other text unchecks
    // it.
    when (item) {
        is FormItem.TextItem, is FormItem.TextAreaItem -> {
            // Skipped when the view has no editText.
            editText?.text = valueProvider.getValue(item)
        }
        is FormItem.BoolItem -> {
            (this as? SNSApplicantDataBoolFieldView)?.isChecked = valueProvider.getValue(item)?.toBoolean() ?: false
        }
        is FormItem.CalendarItem -> {
            (this as? SNSApplicantDataCalendarFieldView)?.applyDateValue(valueProvider.getValue(item))
        }
        is FormItem.DateTimeItem -> {
            (this as? SNSApplicantDataDateTimeFieldView)?.applyDateTimeValue(valueProvider.getValue(item))
        }
        is FormItem.RadioGroupItem -> {
            (this as? SNSApplicantDataRadioGroupView)?.applyRadioSelection(valueProvider.getValue(item))
        }
        is FormItem.SelectionItem -> {
            (this as? SNSApplicantDataSelectionFieldView)?.let { selectionView ->
                selectionView.applySelection(valueProvider.getValue(item))
            }
        }
        is FormItem.CountryItem -> {
            (this as? SNSApplicantDataSelectionCountryFieldView)?.applyCountryValue(item, valueProvider.getValue(item))
        }
        is FormItem.PhoneItem -> {
            (this as? SNSApplicantDataPhoneFieldView)?.applyPhoneValue(item, valueProvider)
        }
        is FormItem.FileItem -> {
            (this as? SNSApplicantDataFileFieldView)?.applySingleFile(item, valueProvider.getValue(item))
        }
        is FormItem.MultiselectItem -> {
            (this as? SNSApplicantDataMutilselectFieldView)?.applyMultiselect(item, valueProvider.getValues(item))
        }
        is FormItem.FileItem2 -> {
            (this as? SNSApplicantDataFileFieldView)?.applyFiles(item, valueProvider.getValues(item))
        }
        is FormItem.MultipleCountryItem -> {
            (this as? SNSApplicantDataMultipleCountrySelectionFieldView)?.applySelectedCountries(
                item,
                valueProvider.getValues(item)
            )
        }
        is FormItem.InfoItem,
        is FormItem.SpacerItem,
        is FormItem.DividerItem,
        is FormItem.LabelItem,
        is FormItem.SectionItem,
        is FormItem.ButtonItem -> {
        }
    }
}

fun SNSApplicantDataBaseFieldView.readValue(item: FormItem): String? {
    // Blank text or radio input, for example "   ", reads as null, so callers never see bare
    // whitespace as a value. Items meant for readValues return null here, as do display-only
    // items. Other branches return null when the view is not the expected subtype, except
    // BoolItem, as noted below.
    return when (item) {
        is FormItem.TextItem, is FormItem.TextAreaItem, is FormItem.RadioGroupItem -> value.takeIf { it.isNotBlank() }
        is FormItem.PhoneItem -> (this as? SNSApplicantDataPhoneFieldView)?.getPhoneE164()
        is FormItem.SelectionItem -> (this as? SNSApplicantDataSelectionFieldView)?.selectedItem?.value
        // A view of another type yields the string "null" here.
        is FormItem.BoolItem -> (this as? SNSApplicantDataBoolFieldView)?.isChecked.toString()
        is FormItem.CalendarItem -> (this as? SNSApplicantDataCalendarFieldView)?.readDateValue()
        is FormItem.DateTimeItem -> (this as? SNSApplicantDataDateTimeFieldView)?.readDateTimeValue()
        is FormItem.CountryItem -> (this as? SNSApplicantDataSelectionCountryFieldView)?.selectedCountry?.code
        is FormItem.FileItem -> (this as? SNSApplicantDataFileFieldView)?.files?.firstOrNull()?.id
        is FormItem.FileItem2,
        is FormItem.MultiselectItem,
        is FormItem.MultipleCountryItem,
        is FormItem.InfoItem,
        is FormItem.SpacerItem,
        is FormItem.LabelItem,
        is FormItem.SectionItem,
        is FormItem.ButtonItem,
        is FormItem.DividerItem -> null
    }
}

fun SNSApplicantDataBaseFieldView.readValues(item: FormItem): List<String>? {
    // Unlike readValue, these casts are unchecked: the view must be the subtype matching the item,
    // or a ClassCastException is thrown. An empty file list becomes null, while an empty
    // multiselect or country selection stays an empty list; isValid treats both as unset.
    return when (item) {
        is FormItem.MultiselectItem -> (this as SNSApplicantDataMutilselectFieldView).selectedItems.map { it.value }
        is FormItem.FileItem2 -> (this as SNSApplicantDataFileFieldView).files.map { it.id }.takeIf { it.isNotEmpty() }
        is FormItem.MultipleCountryItem -> (this as SNSApplicantDataMultipleCountrySelectionFieldView).selectedCountries.map { it.code }
        is FormItem.BoolItem,
        is FormItem.CountryItem,
        is FormItem.CalendarItem,
        is FormItem.DateTimeItem,
        is FormItem.FileItem,
        is FormItem.PhoneItem,
        is FormItem.RadioGroupItem,
        is FormItem.SelectionItem,
        is FormItem.TextItem,
        is FormItem.TextAreaItem,
        is FormItem.SpacerItem,
        is FormItem.InfoItem,
        is FormItem.LabelItem,
        is FormItem.SectionItem,
        is FormItem.DividerItem,
        is FormItem.ButtonItem -> null
    }
}

fun SNSApplicantDataBaseFieldView.isValid(item: FormItem): Boolean {
    // Text, bool, date, date-time, country and selection items pass when FormItemRules.getError
    // reports no error for the value returned by readValue. The phone branch uses an unchecked
    // cast and delegates to isPhoneValid.
    return when (item) {
        is FormItem.TextItem,
        is FormItem.TextAreaItem,
        is FormItem.BoolItem,
        is FormItem.CalendarItem,
        is FormItem.DateTimeItem,
        is FormItem.CountryItem,
        is FormItem.SelectionItem -> FormItemRules.getError(item.options, readValue(item)) == null
        is FormItem.PhoneItem -> (this as SNSApplicantDataPhoneFieldView).isPhoneValid(item)
        is FormItem.RadioGroupItem -> {
            val value = readValue(item)
            // This reads as (value present and non-empty) or not required, and a required flag of
            // null counts as optional. Blank radio input is already null from readValue, so a
            // required group with nothing picked fails.
            value != null && value.isNotEmpty() || item.options.required != true
        }
        is FormItem.MultiselectItem,
        is FormItem.MultipleCountryItem -> {
            // An empty selection list counts as unset, so a required multiselect or country list
            // with nothing chosen is invalid.
            val values = readValues(item)
            // Because && binds tighter than ||, an optional list passes even when it is null.
            values != null && values.isNotEmpty() || item.options.required != true
        }
        is FormItem.FileItem -> {
            val value = readValue(item)
            // Only the first file's id is read, so a single uploaded file satisfies a required
            // FileItem.
            value != null || item.options.required != true
        }
        is FormItem.FileItem2 -> {
            // A null list from readValues, meaning no files, becomes empty, so the count checked
            // below is "0".
            val values = readValues(item) ?: emptyList()
            // When isFileFieldFilled returns false, the field passes without any rules check.
            // Otherwise the number of file ids is validated as a string; for example, three files
            // give "3", which is checked against the rules from FormItemRules.getRules.
            !isFileFieldFilled(item) || FieldValidation.isValid(FormItemRules.getRules(item.options), values.size.toString())
        }
        is FormItem.InfoItem,
        is FormItem.SpacerItem,
        is FormItem.LabelItem,
        is FormItem.SectionItem,
        is FormItem.ButtonItem,
        is FormItem.DividerItem -> true
    }
}
