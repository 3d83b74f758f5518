package app.gift

import com.drasavio.android.model.ProductPackageModel

/**
 * What ChannelGiftFragment's package pages report when a package is bought as a gift
 * (RecipientSelectFunction): the quantity, the price, the package, and the recipient
 * (a PublisherModel) or, in PK mode, whether every live of the PK receives it.
 */
typealias GiftListener = (Int?, Long?, ProductPackageModel?, Any?) -> Any?
