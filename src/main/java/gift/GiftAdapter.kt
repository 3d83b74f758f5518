package gift

import android.view.View
import android.view.animation.AnimationSet

/**
 * What a RewardLayout asks of the view that shows its gifts: whether two gifts merge into one row,
 * how a row is bound, counted up, animated in, and the animation that takes it out.
 */
interface GiftAdapter {
    fun isSameGift(model: GiftModel?, nextModel: GiftModel?): Boolean
    fun animateIn(convertView: View)
    fun playGiftAnimation(model: GiftModel): AnimationSet
    fun bindView(convertView: View, model: GiftModel): View
    fun animateCount(view: View, model: GiftModel): View
    fun copyModel(model: GiftModel): GiftModel?
}
