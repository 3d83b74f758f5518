/*
 * Renders a gift streak row and is the GiftAdapter registered on RewardPanelBinding's
 * rewardLayout. Besides frame, badge, name, count and gift image, bindView sets the sender's name
 * tag and a gift message line. That line names the receiver when one is present and showReceiver
 * is on. bindView and animateCount maintain count and accumulated on the GiftModel.
 * playGiftAnimation uses them to send the model's buildMessage() text through onSendGiftMessage
 * for unaccumulated gifts whose price times count is at least 5.
 */
package com.drasavio.commoncomponents.receiveCoin

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.TwoWayValueListener
import app.binding.RewardPanelBinding
import gift.GiftAdapter
import gift.GiftAnimationListener
import gift.GiftModel
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.drasavio.commoncomponents.R
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView
import imageloading.loadImage
import listeners.NameTagListener

class GiftView : ConstraintLayout, GiftAdapter {

    val binding: RewardPanelBinding
    /**
     * Receives the single string built by model.buildMessage(), not separate gift fields.
     */
    var onSendGiftMessage: ((message:String)->Unit)? = null
    var onException: ((e:Exception)->Unit)? = null

    /**
     * This is the only constructor. It requires an AttributeSet and forwards -1 as the default
     * style attribute.
     */
    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs, -1
    )

    init {
        binding = RewardPanelBinding.inflate(LayoutInflater.from(context), this, true)
        binding.rewardLayout.setGiftAdapter(this)
    }

    /**
     * True when sender id and gift id both match. Two null models also compare equal.
     */
    override fun isSameGift(model: GiftModel?, nextModel: GiftModel?): Boolean {
        return model?.senderId == nextModel?.senderId && model?.giftId == nextModel?.giftId
    }

    override fun animateIn(convertView: View) {
        val giftCountView = convertView.findViewById<TextView>(R.id.giftCount)

        // The cast throws ClassCastException if the animation resource is not a
        // TranslateAnimation.
        val animationIn =
            AnimationUtils.loadAnimation(context, 2130772014) as TranslateAnimation
        val combinationFadeOut =
            AnimationUtils.loadAnimation(context, 2130772014) as TranslateAnimation
        val animatorListener = TwoWayValueListener(4)
        combinationFadeOut.startTime = 500
        combinationFadeOut.setAnimationListener(GiftAnimationListener(giftCountView, animatorListener, 2))
        convertView.startAnimation(animationIn)
    }

    override fun playGiftAnimation(model: GiftModel): AnimationSet {
        try {
            // Both conditions sit in one check. Price 10 with count 1 gives 10 and sends, while an
            // accumulated streak does not send whatever its value.
            if(!model.accumulated && model.price * model.count >= 5){
                onSendGiftMessage?.invoke(model.buildMessage())
            }
        }catch (e: Exception){
            // Errors from buildMessage or the callback are printed and handed to onException, and
            // the exit animation is still returned.
            e.printStackTrace()
            onException?.invoke(e)
        }
        return AnimationUtils.loadAnimation(context, 2130772016) as AnimationSet
    }

    override fun bindView(convertView: View, model: GiftModel): View {
        val giftCountView = convertView.findViewById<TextView>(R.id.giftCount)
        val giftMessageView = convertView.findViewById<TextView>(R.id.giftMessage)
        val userNameView = convertView.findViewById<ChannelNameCommonView>(R.id.user_nick_name)
        val giftImageView = convertView.findViewById<ShapeableImageView>(R.id.giftImage)
        val userBadge = convertView.findViewById<ShapeableImageView>(R.id.user_level)
        val userFrame = convertView.findViewById<ShapeableImageView>(R.id.user_avatar)

        userFrame.loadImage(model.avatarFrameUrl ?: "", 2131232407)
        userBadge.loadImage(model.badgeUrl ?: "", 2131233094)

        // serialSize 1 shows "x1 " and leaves accumulated as it was. Larger batches mark the model
        // accumulated, so playGiftAnimation sends no message for it.
        giftCountView.text = "x${model.serialSize}" + " "
        model.count =  model.serialSize
        if(model.count > 1){
            //連刷數量大於 1 時不再發訊息
            model.accumulated = true
        }

        userNameView.setTitle(model.userName)
        userNameView.setVerifyTick(model.verifyTick)
        val nameTagListener = NameTagListener(9)
        userNameView.setNameTag(model.nameTag, nameTagListener)

        val url = model.giftImageUrl
        if(url != null)    {
            val r = Glide.with(context).load(url)
            r.placeholder(2131100277)
            r.into(giftImageView)
        }else{
            Glide.with(context).load(2131100277).into(giftImageView)
        }

        val coupleName = model.receiverName
        // The " to " suffix needs a non-null, non-empty receiverName and showReceiver set.
        // Otherwise only the base string resource is shown.
        if(coupleName != null && coupleName.isNotEmpty() && model.showReceiver){
            val message = context.getString(2132022993) + " to " + coupleName
            giftMessageView.text = message
        }else{
            giftMessageView.text = context.getString(2132022993)
        }
        return convertView
    }

    override fun animateCount(view: View, model: GiftModel): View {
        val textView = view.findViewById<TextView>(R.id.giftCount)
        val textNum = model.count
        // With count 1 and serialSize 3, this shows "x4 ", stores 4 and marks the model
        // accumulated.
        val num = textNum + model.serialSize
        if(model.serialSize > 1){
            //連刷數量大於 1 時不再發訊息
            model.accumulated = true
        }
        textView.text = "x$num" + " "
        val view1 = ObjectAnimator.ofFloat(textView, "scaleX", *floatArrayOf(1.2f, 1.0f))
        val view2 = ObjectAnimator.ofFloat(textView, "scaleY", *floatArrayOf(1.2f, 1.0f))
        val set1 = AnimatorSet()
        set1.duration = 150L
        set1.interpolator = (OvershootInterpolator())
        set1.playTogether(*arrayOf(view1, view2))
        set1.start()
        // Stored last, so a further animateCount call builds on this total.
        model.count = num
        return view
    }

    /**
     * Returns a clone, or null after printing a CloneNotSupportedException.
     */
    override fun copyModel(model: GiftModel): GiftModel? {
        return try {
            val cloned: GiftModel = model.clone() as GiftModel
            cloned
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
            null
        }
    }

    companion object{
        /**
         * Constant 0. Nothing in this class reads it.
         */
        const val DEFAULT_VIEW_TYPE = 0
    }
}
