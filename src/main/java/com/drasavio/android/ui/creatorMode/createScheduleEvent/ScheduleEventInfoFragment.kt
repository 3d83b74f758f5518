/*
 * Screen that gathers a scheduled live event's name, fee, start time and cover image. Its view
 * model lives in the host activity's store, so the edit flag, start time and cover URL outlive
 * this fragment. initView fills in the start time and cover and wires clicks that emit events 1
 * and 2. onNavigationResult handles action ids 1 and 2. For id 1 it opens a date picker. For id 2
 * it requests a permission, then opens an image chooser whose result goes through applyImageUrl.
 */
package com.drasavio.android.ui.creatorMode.createScheduleEvent

import android.os.Build
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelLazy
import app.prefs.SharedPrefsStore as AppPreferences2
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.drasavio.android.R
import com.drasavio.android.ui.dialog.ChooseImageDialog
import app.permission.ActivityPermissionHelper as RxPermissionsHelper
import app.permission.PermissionCallback
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import gf.ScheduleEventInfoBinding
import app.util5.DateFormatter
import app.base.BaseFragment
import wg.PickerPositiveClickListener
import scheduleevent.ScheduleEventInfoViewModel
import app.extensions.loadUrl as load
import yj.normalizeTime
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class ScheduleEventInfoFragment : BaseFragment<ScheduleEventInfoBinding, ScheduleEventInfoViewModel>() {

    /**
     * Created once in init. getViewModel reads its value, so the view model is resolved on first
     * access rather than when the fragment is built.
     */
    private val viewModelLazy: ViewModelLazy<ScheduleEventInfoViewModel>

    /**
     * Start time in epoch milliseconds. This default of now plus 300000 ms (5 × 60 × 1000) is
     * always overwritten in initView before it is read.
     */
    private var liveStartTime: Long = System.currentTimeMillis() + (60 * 5 * 1000)

    /**
     * Looked up from this fragment's Koin scope on the first format call and then reused; the
     * synchronized mode lets only one thread create it.
     */
    private val formatterLazy: Lazy<DateFormatter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(DateFormatter::class, null, null)
    }

    /**
     * Formats the same timestamp twice, first with the day, short month and year pattern, then as
     * 24-hour hours:minutes, and returns them in that order as first and second.
     */
    fun formatStartTime(timestamp: Long): Pair<String, String> {
        val date = formatterLazy.value.format(timestamp,"dd MMM yyyy")
        val time = formatterLazy.value.format(timestamp,"HH:mm")
        return date to time
    }

    companion object {
        /**
         * Stores the URL locally and pushes it into both the icon and the cover fields of the
         * shared view model. It then loads the URL into the cover image.
         */
        fun ScheduleEventInfoFragment.applyImageUrl(url: String?) {
            imageUrl = url
            viewModel.apply {
                iconUrl.value = url
                coverUrl.value = url
            }
            binding.ivCover?.load(url)
        }
    }

    /**
     * The owner producer calls requireActivity(), which fails until the fragment is attached. The
     * factory and store lambdas only run on the first read of viewModelLazy.value, so nothing here
     * may read it.
     */
    init {
        val ownerProducer = { requireActivity() }
        val factoryProducer = factoryProducer@{
            return@factoryProducer getViewModelFactory(
                ownerProducer(),
                ScheduleEventInfoViewModel::class,
                null,
                null,
                getKoinScope()
            )
         }

        // Store and factory both come from the activity, so the instance is kept in the activity's
        // ViewModelStore and survives this fragment being destroyed.
        viewModelLazy = createViewModelLazy(
            ScheduleEventInfoViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = factoryProducer
        ) as ViewModelLazy<ScheduleEventInfoViewModel>
    }

    override fun getViewModel(): ScheduleEventInfoViewModel {
        return viewModelLazy.value
    }

    /**
     * Private shortcut over getViewModel. The JvmName stops its generated getter from clashing
     * with the overridden getViewModel method.
     */
    @get:JvmName("viewModelOf") private val viewModel: ScheduleEventInfoViewModel get() = getViewModel()

    override fun getLayoutId() = R.layout.fragment_schdule_event_info

    private var imageUrl: String? = null

    /**
     * The view model outlives this fragment, so clearing the flag here stops edit mode carrying
     * over to a later instance of the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.isEditMode = false
    }

    override fun initView() {
        // The as String cast throws if the stored channel name lookup yields null.
        val channelName = resources.getString(
            R.string.newlive_lb_live_username,
            AppPreferences2.get<String>("key_channel_name") as String
        )
        viewModel.initData(channelName)

        // In edit mode the cover and start time come from the view model, falling back to now plus
        // five minutes if no start time is set. A new event instead starts 600000 ms (ten minutes)
        // from now.
        if (viewModel.isEditMode) {
            imageUrl = viewModel.coverUrl.value
            val startTime = viewModel.startTime.value

            liveStartTime = startTime ?: (System.currentTimeMillis() + (60 * 5 * 1000))

            binding.ivCover?.load(imageUrl)
        } else {
            liveStartTime = System.currentTimeMillis() + (60 * 10 * 1000)
        }
        // Both branches' results pass through normalizeTime before being formatted and stored.
        liveStartTime = normalizeTime(liveStartTime)

        val currentTime = formatStartTime(liveStartTime)
        val formattedTime =
            resources.getString(R.string.text_live_time_default, currentTime.first, currentTime.second)

        // Writes the normalized value back, so the view model holds the same start time the label
        // shows.
        viewModel.startTime.value = liveStartTime

        binding.run {

            edtName.apply {
                imeOptions = EditorInfo.IME_ACTION_DONE
                // setRawInputType changes only the input type reported to the keyboard, keeping
                // the Done action on a plain text keyboard.
                setRawInputType(InputType.TYPE_CLASS_TEXT)
            }

            edtFee.apply {
                imeOptions = EditorInfo.IME_ACTION_DONE
                setRawInputType(InputType.TYPE_CLASS_TEXT)
            }

            tvStartTime.text = formattedTime
            // The layout's bound clicks: the start time opens the date picker (event 1), the cover
            // the image chooser (event 2).
            tvStartTime.setOnClickListener { viewModel.emitEvent(1) }
            ivCover.setOnClickListener { viewModel.emitEvent(2) }
        }
    }

    override fun onNavigationResult(actionId: Int, data: Any?) {
        when (actionId) {
            // Builds a Material date picker that preselects today and rejects days before today.
            1 -> { //GotToDatePicker

                val datePicker = MaterialDatePicker.Builder.datePicker().apply {
                    setTitleText(R.string.golive_lb_start_time)

                    Calendar.getInstance()
                    // Yesterday at the current time, used as the lower bound for selectable dates
                    val date = Date()
                    // Subtracting one from the day of month rolls back across month starts, so day
                    // 1 becomes the last day of the previous month.
                    date.date = date.date - 1

                    // Picker selections are UTC-based, so the local offset is added to now to
                    // preselect the local calendar day; for example, at UTC+7 the added offset is
                    // 25200000 ms.
                    setSelection(System.currentTimeMillis() + TimeZone.getDefault().getOffset(System.currentTimeMillis()))

                    // Set the range to only allow dates from today onwards
                    val constraintsBuilder = CalendarConstraints.Builder().apply {

                        val listValidators: ArrayList<CalendarConstraints.DateValidator> = ArrayList()
                        // Days are checked at their midnight, so a bound of yesterday at the
                        // current time excludes yesterday and admits today.
                        listValidators.add(DateValidatorPointForward.from(date.time)) // Optionally add additional validators like DateValidatorPointBackward
                        val compositeDateValidator = CompositeDateValidator.allOf(listValidators)
                        setValidator(compositeDateValidator)
                    }

                    setCalendarConstraints(constraintsBuilder.build())
                }.build()!!

                datePicker.addOnPositiveButtonClickListener(
                    PickerPositiveClickListener(
                        this@ScheduleEventInfoFragment,
                        datePicker,
                        0
                    )
                )

                // The picker's toString is used as the fragment tag on the child fragment manager.
                datePicker.show(childFragmentManager, datePicker.toString())
            }

            2 -> {
                // Storage permission is requested up to API 32 (S_V2); media permission is
                // requested on API 33 and later, when Android split read access into
                // media-specific permissions.
                if (Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.S_V2) {
                    RxPermissionsHelper.requestStoragePermission(
                        requireActivity(),
                        object : PermissionCallback {
                            override fun onComplete() {
                                // showNow commits its transaction at once. Waiting until resumed
                                // keeps the dialog from being shown while the fragment is not
                                // resumed, for example as the permission result comes back.
                                this@ScheduleEventInfoFragment.lifecycleScope.launchWhenResumed {
                                    // A null URL from the chooser becomes an empty string before
                                    // applyImageUrl, so the view model gets "" rather than null.
                                    ChooseImageDialog.Factory.newInstance { _, title, imageUrl ->
                                        applyImageUrl(imageUrl ?: "")
                                    }.showNow(childFragmentManager, "ChooseImage")
                                }
                            }
                        })
                } else {
                    RxPermissionsHelper.requestMediaPermission(
                        requireActivity(),
                        object : PermissionCallback {
                            override fun onComplete() {
                                this@ScheduleEventInfoFragment.lifecycleScope.launchWhenResumed {
                                    // Same chooser flow as the storage branch; only the permission
                                    // requested first differs.
                                    ChooseImageDialog.Factory.newInstance { _, title, imageUrl ->
                                        applyImageUrl(imageUrl ?: "")
                                    }.showNow(childFragmentManager, "ChooseImage")
                                }
                            }
                        })
                }
            }
        }
    }
}
