/*
 * A mutable purchase record in which packageName, productId and purchaseToken are required; the
 * default purchaseTime is the moment of construction.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import java.util.Date

@Keep
public data class PurchaseModel(
  public var orderId: String? = "",
  public var packageName: String,
  public var productId: String,
  public var purchaseTime: Date? = Date(),
  public var purchaseState: String? = "",
  public var developerPayload: String? = "",
  public var purchaseToken: String,
  public var autoRenewing: Boolean? = false,
  public var receiverId: String? = null,
  public var isSubscription: Boolean? = false,
)
