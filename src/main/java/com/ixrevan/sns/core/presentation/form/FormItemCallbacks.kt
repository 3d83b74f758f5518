/*
 * Receives events from form field views, such as selections, value changes, validation results,
 * clearing, resets and file removals, each keyed by its FormItem.
 */
package com.ixrevan.sns.core.presentation.form

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

interface FormItemCallbacks {

    fun onFieldSelected(field: FormItem)
    fun onUrlSelected(item: FormItem, url: String)
    fun onValuesSelected(field: FormItem, values: List<String>?)
    /**
     * Has an empty default body, so implementers may ignore validation events.
     */
    fun onValidationChanged(field: FormItem, isValid: Boolean, isBlank: Boolean) {}
    fun onFieldCleared(item: FormItem)
    fun onFileRemoved(item: FormItem, fileId: String)
    fun onValueChanged(field: FormItem, value: String?)
    fun onFieldReset(item: FormItem)

}
