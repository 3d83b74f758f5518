/*
 * Collects the view model's flows for the wheel screen, with caseId choosing how each emitted
 * value is cast and applied. The cases fill the task and winner lists, set the adapters' language,
 * drive the rolling balance animation and put the ads countdown on the matching task. List cases
 * copy the emitted list into the fragment's own item lists before notifying the adapter, so the
 * adapters read those lists, not the flow values. Every cast is unchecked, so a flow emitting a
 * type its case does not expect fails inside emit.
 */
package app.luckywheel

import com.drasavio.android.R
import com.drasavio.android.model.LuckyWheelTask
import com.drasavio.android.model.LuckyWheelWinnerModel
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import app.widget.AnimationUpdateListener
import app.widget.AnimatorCallbackAdapter
import app.core3.AppUtils2
import app.prefs.SharedPrefsStore
import app.thread.UiThread
import app.ui.binding.HomeScreenBinding3
import app.ui.helpers.AppUtils
import app.callbacks.ViewHelpers
import kotlinx.coroutines.flow.FlowCollector
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * One instance serves one flow, so caseId has to match what that flow emits.
 */
class LuckyWheelFlowCollector(val fragment: BalanceFragment, val caseId: Int) : FlowCollector<Any?> {
            override suspend fun emit(flowValue: Any?) {
                val f = fragment
                when (caseId) {
                    0 -> {
                        val items = flowValue as List<Nothing>
                        f.secondaryItems.clear()
                        // Only the first three items go to the secondary list. Five items, for
                        // example, show three and reveal iconThird and moreIndicator, while three
                        // or fewer show all of them and hide both.
                        val preview = if (items.size > 3) items.subList(0, 3) else items
                        val binding = f.binding as HomeScreenBinding3
                        if (items.size > 3) {
                            binding.iconThird?.visibility = View.VISIBLE
                            binding.moreIndicator?.visibility = View.VISIBLE
                        } else {
                            binding.iconThird?.visibility = View.GONE
                            binding.moreIndicator?.visibility = View.GONE
                        }
                        f.secondaryItems.addAll(ArrayList(preview))
                        binding.contentLayout?.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
                        f.secondaryAdapter?.notifyDataSetChanged()
                        // The main adapter always gets the full list, and mainAdapter must already
                        // be set when this flow emits.
                        f.mainAdapter!!.submitData(items)
                    }
                    1 -> {
                        // A null list leaves the primary items untouched.
                        val primary = flowValue as List<Nothing>?
                        if (primary != null) {
                            f.primaryItems.clear()
                            f.primaryItems.addAll(ArrayList(primary))
                            f.primaryAdapter?.notifyDataSetChanged()
                        }
                    }
                    2 -> {
                        val secondary = flowValue as List<Nothing>?
                        if (secondary != null) {
                            f.secondaryItems.clear()
                            // Caps the list at three like case 0, so two items copy both and seven
                            // copy the first three, but iconThird and moreIndicator are left
                            // alone.
                            f.secondaryItems.addAll(ArrayList(secondary.subList(0, minOf(secondary.size, 3))))
                            val binding2 = f.binding as HomeScreenBinding3
                            binding2.contentLayout?.visibility = if (secondary.isNotEmpty()) View.VISIBLE else View.GONE
                            f.secondaryAdapter?.notifyDataSetChanged()
                        }
                    }
                    3 -> {
                        // The emitted number is truncated to Int and handed on to the UI thread.
                        val time = (flowValue as Number).toInt()
                        UiThread.post(RunOnUiAction(f, time, 0))
                    }
                    4 -> {
                        val code = flowValue as String
                        val a = f.secondaryAdapter
                        // An empty code leaves both adapters on their previous language, though
                        // mainAdapter is still force-unwrapped.
                        if (a != null && code.isNotEmpty()) {
                            a.languageCode = code
                        }
                        val a2 = f.mainAdapter!!
                        if (code.isNotEmpty()) {
                            a2.languageCode = code
                        }
                    }
                    5 -> {
                        // The pair's first string is the new amount and the second the old one; if
                        // either is empty, the animation is skipped.
                        val dates = flowValue as Pair<*, *>
                        val start = dates.first as String
                        val end = dates.second as String
                        if (start.isNotEmpty() && end.isNotEmpty()) {
                            val prefix = SharedPrefsStore.getCurrencySymbol()
                            val newWithPrefix = prefix.plus(start)
                            val oldWithPrefix = prefix.plus(end)
                            val rolling = (f.binding as HomeScreenBinding3).rollingNumber
                            if (rolling != null) {
                                // Any running roll is cancelled before the texts and progress are
                                // reseeded.
                                rolling.animator?.cancel()
                                rolling.prefix = prefix.trim().toString()
                                val prefixed = newWithPrefix
                                val newRaw = oldWithPrefix
                                // The currency prefix is split off so only the amount rolls;
                                // removePrefix leaves the text as is when it does not start with
                                // that prefix.
                                rolling.previousText = newRaw.trim().toString().removePrefix(rolling.prefix)
                                rolling.text = prefixed.trim().toString().removePrefix(rolling.prefix)
                                rolling.progress = 0.0f
                                rolling.animating = true
                                rolling.fitTextSize()
                                var changingDigits = 0
                                for (ch in rolling.previousText) {
                                    if (Character.isDigit(ch)) {
                                        changingDigits++
                                    }
                                }
                                // Spreads wavePercentage over the gaps between digits of the old
                                // text. An old "1,250" has four digits, so the delay is
                                // wavePercentage / 3, while one digit or none gives 0.
                                rolling.digitDelay = if (changingDigits > 1) rolling.wavePercentage / (changingDigits - 1) else 0.0f
                                val anim = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                                    // Progress runs from 0 to 1 over 3000 ms, and the case-0
                                    // listeners update the view on each frame and at the end.
                                    duration = 3000
                                    interpolator = rolling.interpolator
                                    addUpdateListener(AnimationUpdateListener(rolling, 0))
                                    addListener(AnimatorCallbackAdapter(rolling, 0))
                                }
                                anim.start()
                                // The animator is kept so the next emission can cancel it.
                                rolling.animator = anim
                            }
                        }
                    }
                    6 -> {
                        val winners = flowValue as List<LuckyWheelWinnerModel>
                        // An empty winner list leaves the flipper untouched.
                        if (winners.isNotEmpty()) {
                            for (winner in winners) {
                                // Each row is inflated without a parent and then added to the
                                // flipper at the end of its iteration.
                                val view = LayoutInflater.from(f.context).inflate(R.layout.item_winner_v2, null)
                                val labelWinnerText = view.findViewById<AppCompatTextView>(R.id.winner_text)
                                val typeFace = TeviTypefaceSpan(AppUtils2.getFont(f.requireContext(), R.font.sf_pro_display_bold))
                                val maskString = winner.displayName ?: ""
                                // A null displayName highlights nothing and shows as an empty
                                // name in the message.
                                val fullText = f.getString(R.string.congratulations, maskString)
                                // Shows the display name in bold and in the given colour inside
                                // the congratulations text.
                                ViewHelpers.setHighlightedText(labelWinnerText, fullText, maskString, typeFace, R.color._fce47e)
                                val rewardIcon = view.findViewById<ImageView>(R.id.icon)
                                // For an unknown reward type, the icon keeps whatever background
                                // the layout gives it.
                                when (winner.rewardType) {
                                    "TEVI_COIN" -> {
                                        rewardIcon.background = androidx.core.content.ContextCompat.getDrawable(rewardIcon.context, R.drawable.reward_icon_coin_v4)
                                    }
                                    "CASH" -> {
                                        rewardIcon.background = androidx.core.content.ContextCompat.getDrawable(rewardIcon.context, R.drawable.reward_icon_cash_v4)
                                    }
                                    "STAR" -> {
                                        rewardIcon.background = androidx.core.content.ContextCompat.getDrawable(rewardIcon.context, R.drawable.ic_star_reward)
                                    }
                                }
                                // Cash winners show the exchange text as given, and other types
                                // show the grouped amount.
                                if (winner.rewardType == "CASH") {
                                    view.findViewById<TextView>(R.id.reward_amount).text = winner.rewardCashExchange
                                } else {
                                    view.findViewById<TextView>(R.id.reward_amount).text = AppUtils.formatGroupedNumber(winner.rewardAmount)
                                }
                                val flipper = (f.binding as HomeScreenBinding3).flipper
                                flipper?.addView(view)
                            }
                            val flipper2 = (f.binding as HomeScreenBinding3).flipper
                            if (flipper2 != null) {
                                // Flipping starts once, after all winner views are added.
                                flipper2.startFlipping()
                            }
                        }
                    }
                    else -> {
                        // Every other caseId treats the value as the ads expiry time.
                        val expireTime = flowValue as String
                        val adapter = f.primaryAdapter
                        if (adapter != null) {
                            val tasks = adapter.tasks
                            // Only the first task whose buttonAction is watch_ads gets the time,
                            // and if there is none, nothing changes.
                            val index = tasks.indexOfFirst { it.buttonAction == "watch_ads" }
                            if (index >= 0) {
                                (tasks.get(index) as LuckyWheelTask).adsCountTime = expireTime
                                // Notifies only that row, with bind_ads_time as the change
                                // payload.
                                adapter.notifyItemChanged(index, "bind_ads_time")
                            }
                        }
                    }
                }
            }
        }
