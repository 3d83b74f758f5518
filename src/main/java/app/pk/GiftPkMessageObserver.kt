/*
 * Routes the PK fragment's flow events to the battle UI. One collector class serves three flows,
 * and its type picks the branch in emit. Gift messages become GiftModel entries in the left or
 * right reward layout, chosen by the sender's team. Pair values start the result animation
 * coroutine on the fragment. A "started" match state sets panel visibility and runs the entrance
 * animations. All UI is reached through the fragment's binding and its activity view model.
 */
package app.pk

import android.view.View
import android.view.animation.AnimationUtils
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.socket.model.MessageDetailModel
import app.ext.launchLifecycle
import gift.GiftModel
import kotlinx.coroutines.flow.FlowCollector
import app.logging.LogUtils
import app.callbacks.AnimatorEndCallback
import app.callbacks.VisibilityAnimationListener
import viewutils.setVisible

class GiftPkMessageObserver(
    val fragment: PkGameManageFragment,
    val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Type 0 expects a MessageDetailModel, type 1 a Pair and every other type a String; the
        // unchecked casts throw if a flow emits something else, while null passes through each of
        // them.
        when (type) {
            0 -> handleGiftMessage(value as MessageDetailModel?)
            1 -> fragment.launchLifecycle(
                PkResultAnimationCoroutine(value as Pair<*, *>?, fragment, null)
            )

            else -> handlePkMatchState(value as String?)
        }
    }

    private fun handleGiftMessage(model: MessageDetailModel?) {
        // Looks up the gift's teamId in the current game's team list; with no game info, no team
        // list or no matching team the message is dropped before any GiftModel is built.
        val team = fragment.viewModel.gameInfo.value?.teamInfo?.find {
            it.id == model?.giftData?.teamId
        } ?: return

        // Only built once the target gift view is known to exist
        fun createGift(): GiftModel {
            fragment.getString(R.string.just_now)
            return GiftModel(
                senderId = model?.user?.id.toString(),
                giftId = model?.giftData?.id.toString(),
                giftAmount = model?.giftAmount?.toInt() ?: 0,
                amountPerGift = model?.giftData?.priceInt ?: 0,
                user = model?.user?.name,
                imageId = model?.giftData?.thumb,
                gifImage = model?.giftData?.animBackground,
                avatar = model?.user?.avatar.orEmpty(),
                tick = model?.user?.verifiedTickBadge?.image,
                username = model?.giftData?.recipientName,
                advanceGift = false,
                allDetails = try {
                    // The whole message is serialized with Moshi into allDetails; if that throws,
                    // the error is logged and an empty string is stored, so the gift model is
                    // still built.
                    MoshiHelper.moshiHelper.adapter(MessageDetailModel::class.java).toJson(model)
                } catch (e: Exception) {
                    LogUtils.logMessage("toJson: ", e.localizedMessage, "MoshiHelper")
                    ""
                },
                hasPremium = model?.user?.hasPremium == true
            )
        }

        // Red team gifts go to the left view and any other name, null included, to the right; if
        // the chosen view is null, createGift is never called.
        if (team.identifiedName == "red") {
            fragment.binding.leftView?.let { it.binding.rewardLayout.addGift(createGift()) }
        } else {
            fragment.binding.rightView?.let { it.binding.rewardLayout.addGift(createGift()) }
        }
    }

    private fun handlePkMatchState(state: String?) {
        // Only "started" changes the UI; every other state, null included, leaves it untouched.
        if (state == "started") {
            val vd = fragment.binding
            // Visibility is reset first: both side animations are hidden, and the avatar, both
            // panels and the centre animation are shown, so the slides and the fade below act on
            // visible views.
            vd.rightAnimation.visibility = View.GONE
            vd.leftAnimation.visibility = View.GONE
            vd.avatarImage.visibility = View.VISIBLE
            vd.rightPanel.visibility = View.VISIBLE
            vd.leftPanel.visibility = View.VISIBLE
            vd.centerAnimation.setVisible(true)
            val loadAnim = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.fade_in)
            val slideLeft = AnimationUtils.loadAnimation(
                fragment.requireContext(),
                R.anim.slide_out_left
            )
            val slideRight = AnimationUtils.loadAnimation(
                fragment.requireContext(),
                R.anim.slide_out_right
            )
            val slideInLeft = AnimationUtils.loadAnimation(
                fragment.requireContext(),
                R.anim.slide_in_left
            )
            val slideInRight = AnimationUtils.loadAnimation(
                fragment.requireContext(),
                R.anim.slide_in_right
            )

            // Listeners are attached before any startAnimation call. The first slide on each panel
            // carries an AnimationStarter holding the matching right-hand animation. The
            // right-hand animations carry ViewVisibilityUpdater states 0 and 1.
            slideLeft.setAnimationListener(
                VisibilityAnimationListener(AnimationStarter(vd, slideRight, 0), 0)
            )

            slideInLeft.setAnimationListener(
                VisibilityAnimationListener(AnimationStarter(vd, slideInRight, 1), 0)
            )

            slideRight.setAnimationListener(
                VisibilityAnimationListener(ViewVisibilityUpdater(vd, 0), 0)
            )

            slideInRight.setAnimationListener(
                VisibilityAnimationListener(ViewVisibilityUpdater(vd, 1), 0)
            )

            vd.rightPanel.startAnimation(slideLeft)
            vd.leftPanel.startAnimation(slideInLeft)
            vd.avatarImage.startAnimation(loadAnim)
            // The centre view loads anim_vs_new.json and plays it; its end callback applies
            // ViewVisibilityUpdater state 2.
            vd.centerAnimation.setAnimation("anim_vs_new.json")
            vd.centerAnimation.playAnimation()

            vd.centerAnimation.addAnimatorListener(
                AnimatorEndCallback(ViewVisibilityUpdater(vd, 2), 1)
            )
        } else if ("rematch" == state) {
            // No action on rematch.
        }
    }
}
