/*
 * Shows lucky-number results for one selected day and lets the user step that day back or forward.
 * The LuckyNumberViewModel lazy is built in init and first read in onDataReady. onDataReady starts
 * the fetches, wires the buttons and picks one of two result views by game region. updateDateLabel
 * turns selectedDateMillis into the button caption and enables or disables the badge and cover
 * images. shiftSelectedDate computes a neighbouring day into pendingDateMillis and hands it to the
 * view model's startTimer.
 */
package com.drasavio.android.game.luckynumber

import app.contest.MultiTypeItemAdapter as SingleTypeAdapter
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import com.drasavio.android.R
import app.ui.binding.TableListBinding
import app.game.dialog.LazyInitializer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import app.player.LazyViewModel as LazyValue
import app.model3.AppLocale
import app.media.AppLogger
import app.luckynumber.game.FragmentProvider
import app.luckynumber.game.GameRegion
import app.luckynumber.game.LoadResultModelCoroutine
import app.luckynumber.game.LoadResultsCoroutine
import app.luckynumber.game.LuckyNumberHostFragment
import app.luckynumber.game.LuckyNumberViewModel
import app.luckynumber.game.ResetDateFunction
import app.luckynumber.game.ResultFragmentClickListener
import app.luckynumber.game.ResultTouchListener
import app.prefs.SharedPrefsStore
import app.lifecycle.ViewModelUtils
import app.adapter.ViewModelStoreLambda2

class LuckyNumberResultFragment @JvmOverloads constructor(
) : BaseFragment<TableListBinding, LuckyNumberViewModel>() {
    /**
     * Set once in init; getViewModel casts its value to LuckyNumberViewModel on every call.
     */
    private val viewModelLazy: LazyValue

    init {
        val ownerProducer = FragmentProvider(this, 5)
        val factoryProducer = LazyInitializer(14, this, ownerProducer)
        viewModelLazy = ViewModelUtils.createViewModelLazy(
            this,
            LuckyNumberViewModel::class,
            ViewModelStoreLambda2(ownerProducer, 18),
            factoryProducer,
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_table;
    }

    /**
     * Day currently shown, in epoch milliseconds. 0 means no day has been chosen, and
     * updateDateLabel then leaves the button caption untouched.
     */
    var selectedDateMillis= 0L
    /**
     * Only shiftSelectedDate writes this, and it passes the same value to startTimer;
     * selectedDateMillis is not changed there.
     */
    var pendingDateMillis= 0L
    override fun getViewModel(): LuckyNumberViewModel {
        return viewModelLazy.value as LuckyNumberViewModel
    }
    /**
     * Runs the fetches first, then the label and click listeners, then the region-specific view.
     * The region is read once, so a later change to gameRegion does not switch between the list
     * and the stats table while this view exists.
     */
    override fun onDataReady() {
        val viewModel = getViewModel()
        viewModel.fetchLatestGame()
        viewModel.fetchBetChoices()
        val binder = binding
        updateDateLabel()

        binder.actionButton.setOnClickListener(ResultFragmentClickListener(this, 0))

        binder.badgeImage.setOnClickListener(ResultFragmentClickListener(this, 1))

        binder.coverImage.setOnClickListener(ResultFragmentClickListener(this, 2))

        // If parentFragmentSkipNavHost is not a LuckyNumberHostFragment, the as? cast yields null
        // and the listener is built with null.
        binder.scrollView.setOnTouchListener(ResultTouchListener(parentFragmentSkipNavHost as? LuckyNumberHostFragment, 0));

        val region = getViewModel().gameRegion;

        val statsTable = binder.statsTable;
        val contentFrame = binder.contentFrame;

        // Philippine games show contentFrame with a list fed from gameData. Every other region
        // hides contentFrame and shows statsTable fed from resultData.
        if(region == GameRegion.PHILIPPINE){
            val adapter =  SingleTypeAdapter(1)
            // The adapter gets an empty list before it is attached, so the list has items to read
            // before the first emission arrives.
            adapter.items = ArrayList()
            contentFrame.visibility = View.VISIBLE;
            statsTable.visibility = View.GONE;
            binder.listView.adapter = adapter;
            // LoadResultsCoroutine receives the adapter, so new gameData emissions reach the list
            // through it; STARTED is passed as the lifecycle state.
            ViewModelUtils.collectFlow(
                this,
                getViewModel().gameData,
                Lifecycle.State.STARTED,
                LoadResultsCoroutine(this, adapter, null)
            )
        }
        else{
            contentFrame.visibility = View.GONE
            statsTable.visibility = View.VISIBLE
            ViewModelUtils.collectFlow(
                this,
                getViewModel().resultData,
                Lifecycle.State.STARTED,
                LoadResultModelCoroutine(this, null)
            )
        }

    }

    fun updateDateLabel() {
        try {
            var text = "--:--"
            val binder = binding
            val millis = selectedDateMillis

            // The cover image is disabled only when a date range exists and the selected day
            // equals its latestDate; the badge image is disabled likewise at earliestDate. With
            // dateRange null both stay enabled. If millis equals latestDate, cover is false and
            // badge is true, unless both ends of the range are equal.
            binder.coverImage.isEnabled = getViewModel().dateRange == null || millis != getViewModel().dateRange?.latestDate
            binder.badgeImage.isEnabled =
                getViewModel().dateRange == null || millis != getViewModel().dateRange?.earliestDate

            val selected = Calendar.getInstance()
            // With millis 0 this whole block is skipped, so neither a caption nor the "--:--"
            // placeholder is written.
            if (millis != 0L) {
                selected.timeInMillis = millis

                val actionButton = binding.actionButton
                if (actionButton != null) {
                    try {
                        if (getViewModel().gameRegion.isVietnam()) {
                            // Vietnam uses the VI locale with weekday plus dd/MM/yyyy; other
                            // regions use the user's locale.
                            val locale = AppLocale.VI.locale
                            try {
                                // EEEE gives the full weekday name, followed by a two-digit day
                                // and month. The formatter uses the device's default zone, the
                                // same one Calendar.getInstance uses, so the caption shows the
                                // Calendar's day.
                                val format = SimpleDateFormat("EEEE, dd/MM/yyyy", locale)
                                format.timeZone = TimeZone.getDefault()
                                text = format.format(selected.timeInMillis)
                            } catch (exc: Exception) {
                                exc.printStackTrace()
                            }
                        } else {
                            val locale = SharedPrefsStore.instance.getLocale()
                            try {
                                // LLLL is the standalone full month name, so the caption reads
                                // month name, two-digit day, a comma and a four-digit year.
                                val format = SimpleDateFormat("LLLL dd, yyyy", locale)
                                format.timeZone = TimeZone.getDefault()
                                text = format.format(selected.timeInMillis)
                            } catch (exc: Exception) {
                                exc.printStackTrace()
                            }
                        }
                    } catch (exc: Exception) {
                        // Reached when reading the region or a locale throws, because format
                        // errors are caught by the inner blocks. It logs the error and retries
                        // with the user's-locale month format; if that also fails, text stays
                        // "--:--".
                        exc.printStackTrace()
                        AppLogger.error(Log.ERROR, null, exc)
                        try {
                            val format = SimpleDateFormat("LLLL dd, yyyy", SharedPrefsStore.instance.getLocale())
                            format.timeZone = TimeZone.getDefault()
                            text = format.format(selected.timeInMillis)
                        } catch (formatExc: Exception) {
                            formatExc.printStackTrace()
                        }
                    }
                    // Assigned even after a failed format, so in that case the button shows
                    // "--:--".
                    actionButton.text = text
                }
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
            AppLogger.error(Log.ERROR, null, exc)
        }
    }

    /**
     * Moves one calendar day from selectedDateMillis in the default time zone, keeping the time of
     * day. Calendar.add rolls months and years over, so one day after the last day of a month is
     * the first of the next. When selectedDateMillis is 0, the start point is the epoch instant.
     */
    fun shiftSelectedDate(forward: Boolean) {
        try {
            val current = Calendar.getInstance()
            current.timeInMillis = selectedDateMillis
            if (forward) {
                current.add(Calendar.DAY_OF_MONTH, 1)
            } else {
                current.add(Calendar.DAY_OF_MONTH, -1)
            }
            pendingDateMillis = current.timeInMillis
            getViewModel().startTimer(pendingDateMillis, ResetDateFunction(this, 0))
        } catch (exc: Exception) {
            exc.printStackTrace()
            AppLogger.error(Log.ERROR, null, exc)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
