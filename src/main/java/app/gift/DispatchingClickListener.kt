/*
 * Routes clicks from many screens through one View.OnClickListener: the integer kind picks a
 * branch, and that branch casts target and payload to the types it needs, so each kind must be
 * paired with matching objects or the cast throws ClassCastException. Branches invoke callbacks
 * stored on adapters, change selection flags and redraw lists, write settings to SharedPrefsStore,
 * open URLs or dialogs, or start view-model work through launchInBackground and launchTask. Kinds
 * without a branch, such as 10, 14, 15 and 22, do nothing. The product-package branch lives in
 * selectProductPackage, which reads the same target and payload fields.
 */
package app.gift

import app.luckynumber.game.MultiTypeListAdapter as ChoiceAdapter
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.util.Log
import com.drasavio.android.base.MainApplication
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.paging.LanguageAdapter
import language.LanguageDialog
import androidx.recyclerview.widget.RecyclerView
import callbacks.AdRewardCallback
import app.braladex.CoinAdapter as ChargeCoinAdapter
import app.braladex.PackageViewHolder as ChargeCoinOptionViewHolder
import app.braladex.CoinPackViewHolder as ChargeCoinViewHolder
import app.braladex.GameItemViewHolder as ProductPackageViewHolder
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.chip.Chip
import com.google.android.material.timepicker.MaterialTimePicker
import com.drasavio.android.R
import com.drasavio.android.model.AnalyticMetricModel
import app.feed.MixedItemAdapter
import com.drasavio.android.model.ChargeCoinModel
import com.drasavio.android.model.ClaimedBadge
import com.drasavio.android.model.CountryWrapper
import com.drasavio.android.model.CurrencyExchangeModel
import com.drasavio.android.model.EventSettingCountriesModel
import com.drasavio.android.model.InteractionTransactionModel
import com.drasavio.android.model.LuckyWheelTask
import com.drasavio.android.model.ProductPackageModel
import com.drasavio.android.model.SocialModel
import com.drasavio.android.model.SocialPlatformModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.commoncomponents.horizontalPicker.PickerLayoutManager
import com.drasavio.socket.model.PublisherModel
import common.BoundAction
import core.FallbackHandler
import exchangedialog.CurrencySettingsFragment as CurrencyDialog
import app.ui.binding.SearchListBinding3 as EventCountryHeaderBinding
import app.ui.binding.SettingsLiveBinding as EventKeywordBinding
import app.ui.binding.FilterSheetBinding as KeywordDialogBinding
import app.ui.binding.LuckyWheelBinding
import app.ui.binding.ProfileScreenBinding as ProfileHeaderBinding
import app.ui.binding.EditProfileBinding5 as ScheduleBinding
import app.lifecycle.ViewModelUtils
import app.event.editor.CountrySettingsFragment as EventCountryFragment
import app.event.editor.ChipFieldFragment as EventKeywordFragment
import app.event.editor.EventSettingViewModel
import app.event.editor.SettingLiveBottomSheetDialog as KeywordDialog
import app.event.editor.PostChatFilterContinuation
import app.event.editor.PostInvitationEmailsContinuation as SaveKeywordsTask
import exchange.ExchangeRefreshTask
import app.base.BaseViewModel.Companion.createViewModelScope
import app.base.BaseViewModel.Companion.launchInBackground
import app.base.BaseViewModel.Companion.launchInLifecycleScopeFromJava as launchTask
import ext.DialogExt
import core.FallbackHandler as FallbackAction
import app.media.AppLogger
import app.media.RewardedAdHolder
import app.media.RewardedAdLoadListener
import hooks.BoundHook
import java.util.Calendar
import java.util.TimeZone
import app.ui.helpers.AppUtils.hideKeyboard
import app.core3.FragmentRef as OwnerListener
import app.gift.SortedPackageFragment as PackagePurchaseDialog
import app.luckywheel.LuckyWheelActionFunction
import app.luckywheel.LuckyWheelResultFunction
import app.luckywheel.BalanceFragment
import app.luckywheel.LuckyWheelTaskAdapter
import mcn.McnInfoDialog
import app.payout.adapter.MultiTypeListAdapter as SelectableAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as SelectableViewHolder
import app.prefs.SharedPrefsStore
import app.channel2.ContentAdapter as BadgeAdapter
import profile.BadgeCallback
import profile.BadgeErrorTask
import app.channel2.ChannelTabsFragment as BadgeFragment
import profile.BadgeRefreshTask
import app.channel2.ChannelHomeFragment as ProfileFragment
import app.adapter.MultiTypeAdapter2 as PublisherAdapter
import app.adapters.MultiTypeAdapter
import app.live.create.EventTimerFragment as ScheduleDialog
import app.adapters.ToggleSettingsFragment as SpaceInfoFragment
import app.dispatch2.ScrollRunnable as ViewPositionTask
import app.util5.DateFormatter
import app.ui.helpers.formatGroupedNumber as formatRate

/**
 * Holds the branch selector and the two objects its branch casts; all three are set once at
 * construction, so an instance always handles one kind of click with the same target and payload.
 */
class DispatchingClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * Each branch does its own casts; the clicked view is passed on only by the subscribe task
     * action in kind 3 and by kind 27.
     */
    override fun onClick(view: View) {
        when (kind) {
            // The adapter's source field must hold a one-argument lambda here; it receives the
            // clicked PublisherModel and its result is discarded.
            0 -> ((target as PublisherAdapter).source as (Any?) -> Any?).invoke(payload as PublisherModel)
            1 -> {
                val item = target as AnalyticMetricModel
                // Tapping a metric that is already selected does nothing; only an unselected one
                // reaches the adapter's onItemClick.
                if (item.isSelected.not()) {
                    (payload as MixedItemAdapter).onItemClick.invoke(item)
                }
            }
            2 -> {
                val adapter = target as SelectableAdapter
                // In this branch the adapter's context field holds the RecyclerView itself; a null
                // view or a layout manager other than PickerLayoutManager skips the scroll.
                val layoutManager = (adapter.context as RecyclerView?)?.layoutManager
                if (layoutManager is PickerLayoutManager) {
                    val recyclerView = adapter.context as RecyclerView?
                    if (recyclerView != null) {
                        val holder = payload as SelectableViewHolder
                        val position = holder.layoutPosition
                        // The scroll task is posted 200 ms later on the main looper with the
                        // holder's layout position, read now, and the value 4.
                        Handler(Looper.getMainLooper()).postDelayed(ViewPositionTask(recyclerView, position, 4), 200L)
                    }
                }
            }
            3 -> {
                val listener = (target as LuckyWheelTaskAdapter).onTaskClick
                // With no task-click listener on the adapter the click is ignored; button actions
                // not listed below also have no effect.
                if (listener != null) {
                    val action = payload as LuckyWheelTask
                    val dialogFragment = listener.owner as BalanceFragment
                    val userProgress = action.userProgress
                    when (action.buttonAction) {
                        "home" -> {
                            // home and my_following are handled the same way: the close callback
                            // gets the action string, then the dialog is dismissed with
                            // dismissAllowingStateLoss, which does not throw if the fragment state
                            // is already saved.
                            dialogFragment.onCloseCallback?.invoke(action.buttonAction)
                            dialogFragment.dismissAllowingStateLoss()
                        }
                        "my_following" -> {
                            dialogFragment.onCloseCallback?.invoke(action.buttonAction)
                            dialogFragment.dismissAllowingStateLoss()
                        }
                        // The lucky wheel's star purchase sheet, as its buy-star button opens it; once
                        // bought, action function 7 reports the task to the wheel.
                        "buy_star" -> ViewModelUtils.openPurchaseSheet(
                            dialogFragment, "lucky_wheel", dialogFragment.getViewModel().balanceState.value.formatMoney(),
                            onDone = LuckyWheelActionFunction(dialogFragment, 7)
                        )
                        "subscribe" -> {
                            // Subscribed users get no action; others get the wheel's subscribe click
                            // (the premium dialog, SpinClickListener kind 0).
                            if (!SharedPrefsStore.isSubscribed()) {
                                app.luckywheel.SpinClickListener(dialogFragment, 0).onClick(view)
                            }
                        }
                        "watch_ads" -> {
                            // A task with no progress counts as unclaimed; once claimed, further
                            // taps are ignored.
                            if ((userProgress?.claimed ?: false).not()) {
                                // The view model is told about the request before any ad is shown
                                // or loaded.
                                dialogFragment.getViewModel().onAdRequested()
                                // The ad holder is created once and kept on the dialog, so later
                                // taps reuse an ad it has already loaded.
                                if (dialogFragment.disposable == null) {
                                    dialogFragment.disposable = RewardedAdHolder(dialogFragment.requireContext())
                                }
                                val s = dialogFragment.disposable
                                dialogFragment.disposable = s
                                if (s != null) {
                                    // adLoad is called with the ad unit id and the loaded
                                    // adapter's ad source id, each falling back to an empty
                                    // string; adFail is only handed to the load listener.
                                    val adLoad = AdRewardCallback(4, dialogFragment, action)
                                    val adFail = LuckyWheelResultFunction(dialogFragment, 3)
                                    val rewardedAd = s.ad
                                    // An ad already held is used at once; otherwise a load starts
                                    // only if none is in progress.
                                    if (rewardedAd != null) {
                                        val adUnitId = rewardedAd.adUnitId ?: ""
                                        val responseAdapterId = s.ad?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
                                        adLoad.invoke(adUnitId, responseAdapterId)
                                    } else if (s.loading.not()) {
                                        // The flag is set before RewardedAd.load, so a second tap
                                        // while loading finds loading true and starts no duplicate
                                        // request.
                                        s.loading = true
                                        val request = AdRequest.Builder().build()
                                        RewardedAd.load(s.uiContext, s.label, request, RewardedAdLoadListener(s, adLoad, adFail))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                val entity = target as SocialModel
                val fragment = payload as ProfileFragment
                try {
                    // wrapUrl is preferred over url; with neither set nothing opens. Any
                    // exception, such as no app to handle the VIEW intent, is only printed.
                    val actionUrl = entity.wrapUrl ?: entity.url
                    if (actionUrl != null) {
                        fragment.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl))
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Shows the logout confirmation with BoundAction kind 15, bound to the profile
            // fragment and its header binding, as the confirm action.
            5 -> DialogExt.showConfirmDialog((target as ProfileFragment).requireActivity(), target.getString(R.string.confirm_message_logout), onConfirm = BoundAction(15, target, payload as ProfileHeaderBinding))
            6 -> {
                // Every badge animation is cancelled and the list emptied before the reload, so
                // the list holds no views from before the refresh.
                val animationViews = (target as BadgeAdapter).animationViews as ArrayList<LottieAnimationView>
                for (animationView in animationViews) {
                    animationView.cancelAnimation()
                }
                animationViews.clear()
                val fragment = payload as BadgeFragment
                val viewModel = fragment.getViewModel()
                val action = BadgeCallback(fragment, 1)
                // Reloads badges in the background; BadgeErrorTask and FallbackAction(6) go to the
                // scope builder, and BadgeCallback kind 1 on the fragment is handed to the refresh
                // task.
                launchInBackground(
                    viewModel,
                    createViewModelScope(viewModel, false, BadgeErrorTask(viewModel, null), FallbackAction(6), 15),
                    null,
                    BadgeRefreshTask(viewModel, action, null),
                    3,
                )
            }
            // The adapter's listener field must hold a one-argument lambda; it receives the
            // clicked ClaimedBadge.
            7 -> ((target as MultiTypeAdapter).listener as (Any?) -> Any?).invoke(payload as ClaimedBadge)
            8 -> {
                val mcn = (target as SpaceModel).mcn
                if (mcn != null) {
                    // Each rate is formatted with formatRate before the percent sign is added, so
                    // a rate that formats as 70 shows as 70%.
                    val creatorRate = "${mcn.creatorRate?.let { formatRate(it) }}%"
                    val roomRate = "${mcn.mcnRevenueRate?.let { formatRate(it) }}%"
                    // A missing join date becomes 0 and a missing name or identifier becomes an
                    // empty string, so the dialog always gets non-null arguments.
                    val joinDate = mcn.joinedAt ?: 0L
                    val manageIdOfCode = mcn.name ?: ""
                    val manageIdOfName = mcn.identifier ?: ""
                    // The dialog is shown through the SpaceInfoFragment's child fragment manager,
                    // tying it to that fragment.
                    McnInfoDialog.newInstance(joinDate, manageIdOfCode, creatorRate, roomRate, manageIdOfName).showDialog((payload as SpaceInfoFragment).childFragmentManager)
                }
            }
            9 -> {
                val entity = target as SocialModel
                val fragment = payload as SpaceInfoFragment
                // Same URL choice as kind 4, but a null URL is checked before the try, which
                // covers only the activity start.
                val actionUrl = entity.wrapUrl ?: entity.url
                if (actionUrl != null) {
                    try {
                        fragment.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl))
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            11 -> {
                (target as ChoiceAdapter).source = payload as CurrencyExchangeModel
                target.extra = payload.code ?: "USD"
                target.notifyDataSetChanged()
            }
            12 -> {
                val adapter = target as ChoiceAdapter
                // Saves the currency that kind 11 stored on the adapter. If nothing was tapped,
                // code is null, and SharedPreferences treats putString with a null value as
                // removing the key.
                val code = adapter.extra as String?
                val currencyKey = "KEY_CURRENCY_EXCHANGE" + SharedPrefsStore.keySuffix()
                // Each preference write has its own try, so one failure does not stop the later
                // writes; errors are only logged and printed.
                try {
                    val editor = SharedPrefsStore.getPreferences().edit()
                    editor.putString(currencyKey, code)
                    editor.apply()
                } catch (e: Exception) {
                    AppLogger.error("SharedPrefsHelper", "put", e)
                    e.printStackTrace()
                }
                try {
                    val editor = SharedPrefsStore.getPreferences().edit()
                    // The exchange-rate time to live is reset to 0 each time a currency is saved,
                    // before the refresh below starts.
                    editor.putLong("KEY_EXCHANGE_RATE_TIME_TO_LIVE", 0L)
                    editor.apply()
                } catch (e: Exception) {
                    AppLogger.error("SharedPrefsHelper", "put", e)
                    e.printStackTrace()
                }
                // With no chosen model the digit count falls back to 0.
                val digits = (adapter.source as CurrencyExchangeModel?)?.decimalDigits ?: 0
                val digitsKey = "KEY_CURRENCY_DIGITS" + SharedPrefsStore.keySuffix()
                try {
                    val editor = SharedPrefsStore.getPreferences().edit()
                    editor.putInt(digitsKey, digits)
                    editor.apply()
                } catch (e: Exception) {
                    AppLogger.error("SharedPrefsHelper", "put", e)
                    e.printStackTrace()
                }
                val symbol = (adapter.source as CurrencyExchangeModel?)?.symbol
                try {
                    val editor = SharedPrefsStore.getPreferences().edit()
                    // The symbol is stored under the currency code itself as its key, defaulting
                    // to $ when the model has none.
                    editor.putString(code, symbol ?: "$")
                    editor.apply()
                } catch (e: Exception) {
                    AppLogger.error("SharedPrefsHelper", "put", e)
                    e.printStackTrace()
                }
                val dialog = payload as CurrencyDialog
                val viewModel = dialog.viewModel
                val onDone = BoundHook(dialog, 12)
                // The exchange refresh starts only after every preference above is written;
                // BoundHook kind 12 on the dialog is handed to it as the completion hook.
                launchInBackground(
                    viewModel,
                    createViewModelScope(viewModel, false, null, FallbackHandler(27), 31),
                    null,
                    ExchangeRefreshTask(viewModel, onDone, null),
                    3,
                )
            }
            13 -> {
                val instance = Calendar.getInstance(TimeZone.getDefault())
                val dialog = target as ScheduleDialog
                val time = dialog.endTimeMillis
                // An end time of 0 or less means none is set yet, so the current date is used;
                // only hour and minute come from the picker, and seconds and milliseconds are
                // zeroed.
                instance.timeInMillis = if (time <= 0L) System.currentTimeMillis() else time
                instance.set(Calendar.SECOND, 0)
                instance.set(Calendar.MILLISECOND, 0)
                val selectedTime = payload as MaterialTimePicker
                instance.set(Calendar.HOUR_OF_DAY, selectedTime.hour)
                instance.set(Calendar.MINUTE, selectedTime.minute)
                var pickTime = instance.timeInMillis
                // At least ten minutes ahead, rounded up to the next five-minute mark
                val timeLeft300s = System.currentTimeMillis() + 300 * 2 * 1000L
                // Example in UTC: at 12:00:30 a pick of 12:03 is below the 12:10:30 floor and is
                // raised to it, then rounds up to 12:15:00; a pick of 12:32 passes the floor and
                // rounds to 12:35:00. Rounding works on epoch milliseconds.
                if (pickTime < timeLeft300s) {
                    pickTime = timeLeft300s
                }
                val interval = 1000L * 60 * 5
                val remainder = pickTime % interval
                if (remainder != 0L) {
                    pickTime += interval - remainder
                }
                dialog.endTimeMillis = pickTime
                // A separate pattern keyed CN is handed to the formatter beside the default
                // pattern.
                val dateFormat = "yyyy年MM月dd日 - HH:mm"
                val dtfValueMap = mapOf("CN" to dateFormat)
                val endAtTextView = (dialog.binding as ScheduleBinding).hintText
                endAtTextView?.text = DateFormatter().formatDate(
                    dialog.endTimeMillis,
                    "MMM dd, yyyy - HH:mm",
                    dtfValueMap,
                )
                // The view model gets the same rounded value that the label shows.
                dialog.viewModel.deadline.value = dialog.endTimeMillis
            }
            // Removes the chip's text from the view model's tags, then its view from the tag
            // group; apply runs on the Boolean result, so the view is removed even when the text
            // was not in the list.
            16 -> ((target as EventKeywordFragment).getViewModel() as EventSettingViewModel).tags.remove((payload as Chip).text.toString())
                .apply { (target.getBinding2() as EventKeywordBinding).tagGroup?.removeView(payload) }
            // Hides the keyboard for the name input, then clears its focus.
            17 -> hideKeyboard((target as EventKeywordFragment).requireContext(), (payload as EventKeywordBinding).nameInput).apply { payload.nameInput.clearFocus() }
            // Removes only the chip view; the view model's tags are left unchanged.
            18 -> (target as EventKeywordBinding).tagGroup.removeView(payload as Chip)
            19 -> {
                val header = target as EventCountryHeaderBinding
                val selectAll = header.mEmptyView
                // mEmptyView acts as the select-all toggle: its selected state flips, and every
                // country in the current list is set to match it.
                selectAll.isSelected = !selectAll.isSelected
                val fragment = payload as EventCountryFragment
                val list = fragment.getViewModel().selectedCountriesFlow.value
                for (model in list) {
                    model.isChecked = header.mEmptyView.isSelected
                }
                val viewModel = fragment.getViewModel()
                // The models were changed in place, so the same list is posted through
                // PostChatFilterContinuation and shown at once by the adapter redraw and the
                // confirm-button update.
                launchTask(viewModel, viewModel, PostChatFilterContinuation(viewModel, list, null))
                fragment.countryAdapter.notifyDataSetChanged()
                fragment.updateConfirmButton()
            }
            20 -> {
                // Collects the text of every Chip in the group in display order, skipping children
                // that are not chips; an empty group saves an empty list.
                val list: ArrayList<String> = ArrayList()
                val viewChild = (target as KeywordDialogBinding).chipGroup
                val viewCount = viewChild.childCount
                for (i in 0 until viewCount) {
                    (viewChild.getChildAt(i) as? Chip)?.let {
                        val chip = it.text.toString()
                        list.add(chip)
                    }
                }
                (payload as KeywordDialog).let {
                    val viewModel = it.getViewModel()
                    launchTask(viewModel, viewModel, SaveKeywordsTask(viewModel, list, null))
                    // The sheet is dismissed right after the save task is launched, without
                    // waiting for it to finish.
                    it.dismissAllowingStateLoss()
                }
            }
            // Passes the wrapped data, not the wrapper, to the adapter's listener lambda.
            21 -> ((target as MultiTypeAdapter).listener as (Any?) -> Any?).invoke((payload as CountryWrapper).data)
            // Here the adapter's extra field holds a lambda, unlike kinds 11 and 12, where it
            // holds the currency code.
            23 -> ((target as ChoiceAdapter).extra as (Any?) -> Any?).invoke(payload as SocialPlatformModel)

            24 -> (target as MixedItemAdapter).onItemClick.invoke(payload as InteractionTransactionModel)
            25 -> {
                // The selected language's name, id and region are saved under three keys, one try
                // each. A value already a String is stored as is; any other value is turned into
                // JSON with Moshi's String adapter, and an empty string is stored if that throws.
                val selected = (target as LanguageAdapter).selectedLanguage
                val name = selected.name
                try {
                    val editor = SharedPrefsStore.getPreferences().edit()
                    if (name is String) {
                        editor.putString("setting_display_language", name)
                    } else {
                        val json = try {
                            MoshiHelper.moshiHelper.adapter(String::class.java).toJson(name)
                        } catch (e: Exception) {
                            Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
                            ""
                        }
                        editor.putString("setting_display_language", json)
                    }
                    editor.apply()
                } catch (e: Exception) {
                    AppLogger.error("SharedPrefsHelper", "put", e)
                    e.printStackTrace()
                }
                val id = selected.id
                try {
                    val editor = SharedPrefsStore.getPreferences().edit()
                    if (id is String) {
                        editor.putString("Locale.Helper.Selected.Language", id)
                    } else {
                        val json = try {
                            MoshiHelper.moshiHelper.adapter(String::class.java).toJson(id)
                        } catch (e: Exception) {
                            Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
                            ""
                        }
                        editor.putString("Locale.Helper.Selected.Language", json)
                    }
                    editor.apply()
                } catch (e: Exception) {
                    AppLogger.error("SharedPrefsHelper", "put", e)
                    e.printStackTrace()
                }
                val region = selected.region
                try {
                    val editor = SharedPrefsStore.getPreferences().edit()
                    if (region is String) {
                        editor.putString("Locale.Helper.Selected.Region", region)
                    } else {
                        val json = try {
                            MoshiHelper.moshiHelper.adapter(String::class.java).toJson(region)
                        } catch (e: Exception) {
                            Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
                            ""
                        }
                        editor.putString("Locale.Helper.Selected.Region", json)
                    }
                    editor.apply()
                } catch (e: Exception) {
                    AppLogger.error("SharedPrefsHelper", "put", e)
                    e.printStackTrace()
                }
                (payload as LanguageDialog).apply {
                    // After saving, the main view model is told not to reload, the app-wide
                    // localeChanged flag is set, and the host activity, if attached, is recreated
                    // so it is rebuilt after the new settings. The !! throws if
                    // MainApplication.instance is null.
                    mainViewModelLazy.value.shouldReload = false
                    MainApplication.instance!!.localeChanged = true
                    activity?.recreate()
                    dismissAllowingStateLoss()
                }
            }

            // onItemClick gets the holder's layout position, then every coin model is deselected,
            // the tapped one selected, and the whole list redrawn, so exactly one stays selected.
            26 -> (target as ChargeCoinAdapter).onItemClick.invoke((payload as ChargeCoinViewHolder).layoutPosition).also {
                (target.items as List<ChargeCoinModel>).map {
                    it.isSelected = false
                }
                (target.items[payload.layoutPosition] as ChargeCoinModel).isSelected = true
                target.notifyDataSetChanged()
            }
            // Product packages need the two-step select-then-buy handling below.
            27 -> selectProductPackage(view)

            // Same handling as kind 26, for the other holder type.
            28 -> (target as ChargeCoinAdapter).onItemClick.invoke((payload as ChargeCoinOptionViewHolder).layoutPosition).also {
                (target.items as List<ChargeCoinModel>).map {
                    it.isSelected = false
                }
                (target.items[payload.layoutPosition] as ChargeCoinModel).isSelected = true
                target.notifyDataSetChanged()
            }

        }
    }

    // Buys the package when it is already selected, otherwise selects it.
    private fun selectProductPackage(view: View) {
        // The adapter's payload field holds the owner reference whose owner is the purchase
        // dialog; a null reference leaves only the local selection change.
        val holder = target as SelectableAdapter
        val arrayList = holder.items as ArrayList<ProductPackageModel>
        val viewHolder = payload as ProductPackageViewHolder
        val selected = arrayList[viewHolder.layoutPosition]
        // A tap on a package that is already selected buys it.
        if (selected.isSelected) {
            (holder.payload as OwnerListener?).let { activity ->
                if (activity != null && selected.isSelected) {
                    val dialogFragment = activity.owner as PackagePurchaseDialog
                    // The price comes from the dialog's selectedPackage, not from the tapped row;
                    // with no package or price nothing happens.
                    dialogFragment.selectedPackage?.priceInt?.let { price ->
                        val priceInt = price.toInt()
                        val balance = dialogFragment.getViewModel().balance.value?.amount ?: 0.0
                        // A balance below the price opens the gift dialog instead; for example, a
                        // balance of 80.0 and a price of 100 shows it, while 120.0 buys and leaves
                        // 20.0.
                        if (balance < priceInt.toDouble()) {
                            dialogFragment.onShowGiftDialog?.invoke()
                        } else {
                            // The id and quantity fall back to 0 when the package is missing.
                            dialogFragment.onPurchase?.invoke(
                                dialogFragment.selectedPackage?.id ?: 0,
                                dialogFragment.selectedPackage?.quantity?.toLong() ?: 0L,
                                dialogFragment.selectedPackage
                            )
                            // The balance is lowered in the view model right after onPurchase is
                            // invoked.
                            dialogFragment.getViewModel().updateBalance(balance - priceInt)
                        }
                    }
                }
            }
        } else {
            // Only one package stays selected: all are cleared before the tapped one is marked.
            for (item in arrayList) {
                item.isSelected = false
            }
            selected.isSelected = true
            holder.notifyDataSetChanged()

            // Pass the new selection to the purchase dialog
            (holder.payload as OwnerListener?).let { activity ->
                if (activity != null) {
                    val position = viewHolder.layoutPosition
                    val dialogFragment = activity.owner as PackagePurchaseDialog
                    // The dialog's packages list is read at the adapter's layout position, so both
                    // lists must have the same order and size.
                    val item = dialogFragment.packages[position]
                    dialogFragment.selectedPackage = item
                    if (item != null) {
                        dialogFragment.onPackageSelected?.invoke(item)
                    }
                    val viewModel = dialogFragment.getViewModel()
                    val selectedPackage = dialogFragment.selectedPackage
                    // While the view model reports loading, no SelectPackageTask starts, but the
                    // dialog's selectedPackage has still changed.
                    if (!viewModel.isLoading()) {
                        launchTask(viewModel, viewModel, SelectPackageTask(viewModel, selectedPackage, null))
                    }
                }
            }
        }
    }

}
