/*
 * Checks form input against a FieldLimit rule, chooses the matching error text, and sets an
 * EditText's filters and input type to suit the rule. A null limit or blank input always counts as
 * valid, so emptiness is caught only by the required check in getErrorMessage.
 */
package com.ixrevan.sns.internal.core.presentation.util

import android.telephony.PhoneNumberUtils
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import com.ixrevan.sns.internal.core.presentation.screen.base.EmailValidator
import com.ixrevan.sns.internal.features.data.model.common.FieldLimit

internal fun FieldLimit?.isValid(input: String?): Boolean {
    // No limit means nothing to check. Blank input is left to the required check.
    if (this == null) return true
    if (input.isNullOrBlank()) return true

    return when (this) {
        is FieldLimit.MinLength -> input.length >= minLength
        is FieldLimit.MaxLength -> input.length <= maxLength
        is FieldLimit.DigitsOnly -> TextUtils.isDigitsOnly(input)
        is FieldLimit.LettersOnly -> input.isLettersOnly()
        is FieldLimit.MinValue -> (input.toDoubleOrNull() ?: 0.0) >= minValue
        is FieldLimit.CountLimit -> (input.toDoubleOrNull() ?: 0.0) <= countLimit
        is FieldLimit.SizeLimit -> range.contains(input.toDoubleOrNull())
        is FieldLimit.Pattern -> input.matches(regex.toRegex())
        is FieldLimit.Email -> EmailValidator.isValid(input)
        is FieldLimit.Phone -> PhoneNumberUtils.isGlobalPhoneNumber(input)
        is FieldLimit.NoLimit -> true
        is FieldLimit.Custom -> EmailValidator.isValid(input)
    }
}

/**
 * Spaces count as letters, so "Ann Lee" passes, and an empty string passes because all is true on
 * no characters.
 */
internal fun String.isLettersOnly(): Boolean {
    return this.all { char ->
        Character.isLetter(char) || Character.isSpaceChar(char)
    }
}

/**
 * The required check runs first, and a null input skips it and falls through to isValid, which
 * returns "". Missing string keys give "".
 */
internal fun FieldLimit?.getErrorMessage(strings: Map<String, String>, input: String?, required: Boolean?): String =
    if (required == true && input != null && input.isBlank())
        strings["sns_quiestionnaire_field_isRequired"] ?: ""
    else if (this.isValid(input)) ""
    else strings["sns_quiestionnaire_field_isNotValid"] ?: ""

/**
 * MaxLength only replaces the filters and leaves the input type unchanged. Every other case clears
 * the filters and returns null when the limit has no mapped input type.
 */
internal fun FieldLimit?.applyInputConstraints(editText: EditText?): Unit? =
    when (this) {
        is FieldLimit.MaxLength -> {
            editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            Unit
        }
        else -> {
            editText?.filters = arrayOf()
            inputType?.let {
                editText?.inputType = it
            }
        }
    }

/**
 * MinLength, MaxLength, LettersOnly, Pattern, Phone and null map to null, which leaves the
 * EditText's current input type in place.
 */
private val FieldLimit?.inputType: Int?
    get() = when (this) {
        is FieldLimit.MinValue,
        is FieldLimit.CountLimit,
        is FieldLimit.SizeLimit,
        -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        is FieldLimit.DigitsOnly -> InputType.TYPE_CLASS_NUMBER
        is FieldLimit.Email -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        is FieldLimit.NoLimit -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        is FieldLimit.Custom -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        else -> null
    }
