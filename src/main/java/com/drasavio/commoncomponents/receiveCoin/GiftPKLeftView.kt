/*
 * Shows gift streak rows for the left PK card and is the GiftAdapter handed to its rewardLayout.
 * The GiftModel carries shared state between the calls. bindView sets count from serialSize, and
 * animateCount adds later batches to it. Both mark the model accumulated once a batch exceeds one.
 * playGiftAnimation reads that state and reports a gift through onSendGiftMessage only when it is
 * unaccumulated and worth at least 5, routing failures to onException.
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
import app.binding.RewardCardBinding
import gift.GiftAdapter
import gift.GiftAnimationListener
import gift.GiftModel
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.drasavio.commoncomponents.R
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView
import imageloading.loadImage

class GiftPKLeftView : ConstraintLayout, GiftAdapter {

    val binding: RewardCardBinding
    /**
     * Invoked with six values in this order: gift image URL, user name, gift id as Long, count as
     * a string, count times price as a string, and verify tick. The seventh type argument is the
     * return type, which is ignored.
     */
    var onSendGiftMessage: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>? = null
    var onException: ((e:Exception)->Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs, -1
    )

    /**
     * Runs after the ConstraintLayout constructor. It inflates the card with attachToParent true,
     * then gives rewardLayout this view as its GiftAdapter.
     */
    init {
        binding = RewardCardBinding.inflate(LayoutInflater.from(context), this, true)
        binding.rewardLayout.setGiftAdapter(this)
    }

    /**
     * Two models match when sender and gift ids are equal. If both models are null, each side
     * compares null with null and the result is true.
     */
    override fun isSameGift(model: GiftModel?, nextModel: GiftModel?): Boolean {
        return model?.senderId == nextModel?.senderId && model?.giftId == nextModel?.giftId
    }

    override fun animateIn(convertView: View) {
        val giftCountView = convertView.findViewById<TextView>(R.id.giftCount)

        val animationIn =
            AnimationUtils.loadAnimation(context, 2130772014) as TranslateAnimation
        val combinationFadeOut =
            AnimationUtils.loadAnimation(context, 2130772014) as TranslateAnimation
        val animatorListener = TwoWayValueListener(4)
        combinationFadeOut.startTime = 500
        combinationFadeOut.setAnimationListener(GiftAnimationListener(giftCountView, animatorListener, 0))
        convertView.startAnimation(animationIn)
    }

    override fun playGiftAnimation(model: GiftModel): AnimationSet {
        try {
            // bindView or animateCount sets accumulated once a batch larger than one arrives, so
            // streaks skip the message. Count 1 at price 5 gives 5 and sends; count 2 at price 2
            // gives 4 and does not.
            if(!model.accumulated){
                //沒有經過 count 累加來的,可直接發訊息
                if(model.count * model.price >= 5){
                    onSendGiftMessage?.invoke(
                        model.giftImageUrl,
                        model.userName,
                        model.giftId.toLong(),
                        "${model.count}",
                        "${(model.count * model.price)}",
                        model.verifyTick
                    )
                }
            }
        }catch (e: Exception){
            // Any exception from the model or the callback is logged and passed to onException,
            // and the exit animation below is still returned.
            e.printStackTrace()
            onException?.invoke(e)
        }

        return AnimationUtils.loadAnimation(context, 2130772016) as AnimationSet
    }

    override fun bindView(convertView: View, model: GiftModel): View {
        val giftCountView = convertView.findViewById<TextView>(R.id.giftCount)
        val userNameView = convertView.findViewById<ChannelNameCommonView>(R.id.user_nick_name)
        val giftImageView = convertView.findViewById<ShapeableImageView>(R.id.giftImage)
        val userBadge = convertView.findViewById<ShapeableImageView>(R.id.user_level)
        val userFrame = convertView.findViewById<ShapeableImageView>(R.id.user_avatar)
        
        userFrame.loadImage(model.avatarFrameUrl ?: "", 2131232407)
        userBadge.loadImage(model.badgeUrl ?: "", 2131233094)

        // With serialSize 3 this shows "x3 " and resets count to 3, dropping any earlier total on
        // this model. Only a batch above one marks it accumulated.
        giftCountView.text = "x${model.serialSize}" + " "
        model.count =  model.serialSize
        if(model.count > 1){
            //連刷數量大於 1 時不再發訊息
            model.accumulated = true
        }

        userNameView.setTitle(model.userName)
        userNameView.setVerifyTick(model.verifyTick)

        val url = model.giftImageUrl
        if(url != null)    {
            val r = Glide.with(context).load(url)
            r.placeholder(2131100277)
            r.into(giftImageView)
        }else{
            Glide.with(context).load(2131100277).into(giftImageView)
        }
        return convertView
    }

    /**
     * Adds the new batch to the running total. Count 3 with serialSize 2 shows "x5 " and stores 5,
     * and the batch above one also marks the model accumulated.
     */
    override fun animateCount(view: View, model: GiftModel): View {
        val textView = view.findViewById<TextView>(R.id.giftCount)
        val textNum = model.count
        val num = textNum + model.serialSize
        if(model.serialSize > 1){
            //連刷數量大於 1 時不再發訊息
            model.accumulated = true
        }
        textView.text = "x$num" + " "
        // Pulses the count text from 1.2 to 1.0 scale on both axes over 150 ms with an overshoot.
        val view1 = ObjectAnimator.ofFloat(textView, "scaleX", *floatArrayOf(1.2f, 1.0f))
        val view2 = ObjectAnimator.ofFloat(textView, "scaleY", *floatArrayOf(1.2f, 1.0f))
        val set1 = AnimatorSet()
        set1.duration = 150L
        set1.interpolator = (OvershootInterpolator())
        set1.playTogether(*arrayOf(view1, view2))
        set1.start()
        // count is stored after the text is set, so the next call adds its serialSize to this new
        // total.
        model.count = num
        return view
    }

    override fun copyModel(model: GiftModel): GiftModel? {
        return try {
            val cloned: GiftModel = model.clone() as GiftModel
            cloned
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
            null
        }
    }
}
