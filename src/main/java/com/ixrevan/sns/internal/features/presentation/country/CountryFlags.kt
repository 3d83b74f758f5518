package com.ixrevan.sns.internal.features.presentation.country

import android.content.Context
import android.graphics.drawable.Drawable
import com.ixrevan.sns.internal.core.common.LocaleUtils
import com.ixrevan.sns.internal.core.common.SNSCoreProvider

// Flag icons are looked up by the formatted, lowercased country code.
fun CountryItem.resolveFlagIcon(context: Context): Drawable? =
    SNSCoreProvider.instance.iconHandler.onResolveIcon(context, "Flag/${LocaleUtils.CodeFormatter.format(code).lowercase()}")
