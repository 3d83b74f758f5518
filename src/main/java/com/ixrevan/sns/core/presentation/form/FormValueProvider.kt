/*
 * Supplies stored single or list values for a FormItem to bindValue.
 */
package com.ixrevan.sns.core.presentation.form

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

interface FormValueProvider {

    fun getValue(field: FormItem): String?
    fun getValues(field: FormItem): List<String>?
}
