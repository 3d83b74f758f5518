package media

/** One picture of a thumbnail grid (BankListAdapter kind 4): the image at [imageUrl] and its [title]. */
data class ThumbnailItem(@JvmField val imageUrl: String?, @JvmField val title: String?)
