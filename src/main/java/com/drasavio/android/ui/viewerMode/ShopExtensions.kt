package com.drasavio.android.ui.viewerMode

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.text.HtmlCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * The text of html with each image drawn as drawable (its bounds already set), span over the whole
 * text, and a tap anywhere on it telling callback with model.
 */
fun Context.spannedFromHtml(
    html: String,
    drawable: Drawable?,
    model: Any,
    span: CharacterStyle,
    callback: ClickableSpanCallback,
): Spanned {
    val text = SpannableStringBuilder(
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, { drawable }, null)
    )
    text.setSpan(span, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            callback.onSpanClicked(model)
        }
    }, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}

/** Opens Google Play's purchase of the in-app product productId, once Play has told its details. */
fun BillingClient.purchaseItem(activity: Activity, productId: String) {
    val params = QueryProductDetailsParams.newBuilder()
        .setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
        )
        .build()
    queryProductDetailsAsync(params) { result, details ->
        val product = details.firstOrNull()
        if (result.responseCode == BillingClient.BillingResponseCode.OK && product != null) {
            launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build())
                    )
                    .build()
            )
        }
    }
}
