/*
 * Shows a full-height bottom sheet that lists countries with a search field and reports the chosen
 * ones to a listener passed to a factory method. The factory puts the items, the preselected
 * items, the selection mode and a sort flag into the arguments bundle. onCreate reads the mode and
 * builds a SelectionStrategy; onViewCreated then builds a CountryListAdapter and hands it to that
 * strategy. Both strategies turn the adapter's selectedItems flow into a StateFlow on the
 * fragment's lifecycleScope. Single mode returns the first selected item and dismisses at once,
 * while multi mode shows a count on the primary button and returns the whole set when the button
 * is clicked.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.BaseSNSActivity
import com.ixrevan.sns.core.presentation.base.adapter.decorator.ListSeparatorDecoration
import com.ixrevan.sns.core.presentation.helper.CoreHelper
import com.ixrevan.sns.core.theme.SNSColorElement
import com.ixrevan.sns.core.theme.SNSTypographyElement
import com.ixrevan.sns.core.widget.SNSTextInputLayout
import com.ixrevan.sns.core.widget.SNSToolbarView
import com.ixrevan.sns.databinding.DialogCountryPickerBinding
import com.ixrevan.sns.internal.core.analytics.AnalyticsEventBuilder
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.SNSCoreProvider
import com.ixrevan.sns.internal.core.common.ScreenTypeResolver
import com.ixrevan.sns.internal.core.common.collectWith
import com.ixrevan.sns.internal.core.common.observe
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class CountryPickerDialog : BottomSheetDialogFragment() {

    /**
     * Only the field that matches the factory method used is set; the other stays null for the
     * life of the instance.
     */
    private var multiSelectionCallback: CountryPickerLauncher.MultiItemSelectedListener? = null
    private var singleSelectionCallback: CountryPickerLauncher.OnItemSelectedListener? = null

    /**
     * Measured again on every read; expandSheet uses it to make the sheet as tall as the display
     * in pixels.
     */
    private val screenHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    /**
     * Read from the arguments on every access; a missing array gives an empty list, and any entry
     * that is not a CountryItem is dropped.
     */
    private val items: List<CountryItem>
        get() {
            return (requireArguments().getParcelableArray(EXTRA_ITEMS) ?: emptyArray()).filterIsInstance<CountryItem>()
        }

    /**
     * Preselected items.
     */
    private val preselectedItems: List<CountryItem>
        get() {
            return (requireArguments().getParcelableArray(EXTRA_PRESELECTED_ITEMS) ?: emptyArray()).filterIsInstance<CountryItem>()
        }

    /**
     * Returns a single/multi selection mode.
     */
    private val selectionMode: SelectionMode
        get() = requireArguments().getParcelable(EXTRA_SELECTION_MODE)!!

    /**
     * Whether the items are sorted.
     */
    private val isSortEnabled: Boolean
        get() = requireArguments().getBoolean(EXTRA_SORT, true)

    /**
     * Set in onCreateView and read with ?. elsewhere, so calls made without a view do nothing.
     */
    private var binding: DialogCountryPickerBinding? = null
    /**
     * Assigned in onCreate, which runs before onViewCreated, the first place that reads it.
     */
    private lateinit var strategy: SelectionStrategy

    /**
     * Each strategy gets the callback field for its own mode, so the mode in the arguments must
     * match the factory that set the callback.
     */
    private fun SelectionMode.createStrategy(): SelectionStrategy {
        return when (this) {
            SelectionMode.SINGLE -> SingleSelectionStrategy(singleSelectionCallback)
            SelectionMode.MULTI -> MultiSelectionStrategy(multiSelectionCallback)
        }
    }

    /**
     * Falls back to "TYPE_UNKNOWN" when the resolver returns no screen type.
     */
    private fun trackScreen() {
        val screenName = ScreenTypeResolver.resolve(this)
        AnalyticsEventBuilder.newEvent()
            .screen(Screen.CountriesScreen, screenName ?: "TYPE_UNKNOWN")
            .build()
            .addDefaults().toEvent()
            .track()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The selectionMode getter uses !!, so this throws if the bundle has no mode; both factory
        // methods always put one.
        val selectionMode = selectionMode
        strategy = selectionMode.createStrategy()
    }

    /**
     * The sheet is expanded and coloured from a show listener, so this runs every time the dialog
     * is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            fun onDialogShow(di: DialogInterface) {
                // The cast holds because BottomSheetDialogFragment's onCreateDialog builds a
                // BottomSheetDialog.
                val bottomSheet = di as BottomSheetDialog
                expandSheet(bottomSheet)
                applySheetColor(bottomSheet)
            }

            setOnShowListener(::onDialogShow)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogCountryPickerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Runs for every way the dialog closes, including the close button, a finished selection and
     * confirm.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        multiSelectionCallback?.onDismiss()
        singleSelectionCallback?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            toolbar.applyCloseIcon()
            toolbar.setOnCloseButtonClickListener { onToolbarCloseClick(it) }
            searchLayout.applySearchStyle()
            val preselectedItems = preselectedItems
            val allItems = items.toSet()
            // Keeps only preselected items that are also in the list, using CountryItem equality;
            // for items {A, B, C} and preselected {B, D}, the adapter gets {B}.
            val itemMap = preselectedItems.intersect(allItems)
            val itemAdapter = CountryListAdapter(
                items = items,
                isSortEnabled = isSortEnabled,
                preselectedItems = itemMap,
                showCheckMarks = strategy.config.showCheckboxes,
            )
            strategy.setAdapter(itemAdapter)
            // Every edit sends the whole current text to the adapter, so the filter always matches
            // what is in the field.
            searchLayout.editText?.addTextChangedListener { s -> itemAdapter.performSearch(s.toString()) }
            list.run {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                addListSeparator()
                adapter = itemAdapter
            }
            primaryButton.run {
                setOnClickListener { onPrimaryButtonClick(it) }
                // Single mode emits one null; multi mode emits the selected count as text, such as
                // "3", or null when nothing is selected.
                strategy.itemsFlow.observe(this@CountryPickerDialog) { text ->
                    setText(text)
                }
            }
        }

        trackScreen()
    }

    private fun SNSToolbarView.applyCloseIcon() {
        val context = requireContext()
        // The icon handler may supply a custom icon; the bundled close drawable is used only when
        // it returns null.
        val closeDrawable = SNSCoreProvider.iconHandler.onResolveIcon(
            context = context,
            iconName = SNSIconHandler.SNSCommonIcons.CLOSE.imageName
        ) ?: ResourcesCompat.getDrawable(context.resources, R.drawable.sns_ic_close, context.theme)

        setCloseButtonDrawable(closeDrawable)
    }

    private fun SNSTextInputLayout.applySearchStyle() {
        val context = requireContext()
        val drawable = SNSCoreProvider.iconHandler.onResolveIcon(
            context = context,
            iconName = SNSIconHandler.SNSCommonIcons.SEARCH.imageName
        ) ?: ResourcesCompat.getDrawable(context.resources, R.drawable.sns_ic_search, context.theme)
        setStartIconDrawable(drawable)

        with(CoreHelper) {
            resolveTheme()
            editText?.resolveTypography(SNSTypographyElement.SUBTITLE2, SNSColorElement.FIELD_CONTENT)
        }
        // The placeholder is loaded in a coroutine on the fragment's lifecycle, so the hint
        // appears later and stays unset when getStrings returns null.
        lifecycle.coroutineScope.launch {
            val str = getStrings()?.getString("sns_countries_search_placeholder")
            editText?.hint = str
        }
    }

    /**
     * Separators are inset by the medium margin on both sides.
     */
    private fun RecyclerView.addListSeparator() {
        CoreHelper.resolveTheme()
        val color = ContextCompat.getColor(context, R.color.sns_listSeparator)
        val height = resources.getDimensionPixelSize(R.dimen.sns_list_separator_height_default).toFloat()
        val marginStart = resources.getDimensionPixelSize(R.dimen.sns_margin_medium).toFloat()
        val marginEnd = resources.getDimensionPixelSize(R.dimen.sns_margin_medium).toFloat()
        addItemDecoration(ListSeparatorDecoration(marginStart, marginEnd, height, color))
    }

    private fun onPrimaryButtonClick(view: View) {
        strategy.confirm()
    }

    private fun onToolbarCloseClick(view: View) {
        dismiss()
    }

    private fun expandSheet(bottomSheetDialog: BottomSheetDialog) {
        val dialog = bottomSheetDialog
        // The as FrameLayout cast throws if the dialog has no design_bottom_sheet view.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        // Setting the full screen height and then STATE_EXPANDED makes the sheet open at full
        // height.
        layoutParams?.height = screenHeight
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // No custom sheet color is resolved, so the sheet keeps its default background.
    private fun resolveSheetColor(bottomSheet: FrameLayout?): Int? {
        CoreHelper.resolveTheme()
        return null
    }

    /**
     * Does nothing unless resolveSheetColor returns a colour.
     */
    private fun applySheetColor(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        resolveSheetColor(bottomSheet)?.let { color ->
            val bgDrawable = bottomSheet!!.background
            if (bgDrawable is MaterialShapeDrawable) {
                CoreHelper.resolveTheme()
                bgDrawable.fillColor = ColorStateList.valueOf(color)
                binding?.root?.background = null

            } else {
                bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * The dialog sets the adapter once in onViewCreated, reads config to choose whether checkmarks
     * show, binds itemsFlow to the primary button's text, and calls confirm when that button is
     * clicked.
     */
    private interface SelectionStrategy {

        data class Config(
            val showCheckboxes: Boolean,
        )

        val config: Config

        val itemsFlow: Flow<String?>

        fun setAdapter(adapter: CountryListAdapter)
        fun confirm()
    }

    private inner class SingleSelectionStrategy(
        private val callback: CountryPickerLauncher.OnItemSelectedListener?,
    ) : SelectionStrategy {
        override val config: SelectionStrategy.Config =
            SelectionStrategy.Config(showCheckboxes = false)

        /**
         * Stays null until setAdapter emits; filterNotNull keeps the selection flow waiting until
         * then.
         */
        private val adapterFlow = MutableStateFlow<CountryListAdapter?>(null)
        /**
         * With SharingStarted.Eagerly, collection starts in lifecycleScope as soon as the strategy
         * is built in onCreate, with an empty set as the first value.
         */
        private val selectedItemsFlow = adapterFlow
            .filterNotNull()
            .flatMapLatest { it.selectedItems }
            .stateIn(lifecycleScope, SharingStarted.Eagerly, emptySet())

        /**
         * A single null, so the primary button shows no count in this mode.
         */
        override val itemsFlow: Flow<String?>
            get() = flowOf(null)

        override fun setAdapter(adapter: CountryListAdapter) {
            lifecycleScope.run {
                launch {
                    adapterFlow.emit(adapter)
                    // Empty sets are skipped and only the first item of each selection is kept;
                    // distinctUntilChanged stops the same item from firing twice, so each new
                    // choice calls the callback once and then dismisses.
                    selectedItemsFlow
                        .filter { it.isNotEmpty() }
                        .map { it.firstOrNull() }
                        .filterNotNull()
                        .distinctUntilChanged()
                        .collectWith(lifecycleScope) { selectedItem ->
                            callback?.onItemSelected(selectedItem)
                            dismiss()
                        }
                }
            }
        }

        override fun confirm() {

        }
    }

    private inner class MultiSelectionStrategy(
        private val callback: CountryPickerLauncher.MultiItemSelectedListener?,
    ) : SelectionStrategy {

        override val config: SelectionStrategy.Config = SelectionStrategy.Config(showCheckboxes = true)
        private val adapterFlow = MutableStateFlow<CountryListAdapter?>(null)
        private val selectedItemsFlow = adapterFlow
            .filterNotNull()
            .flatMapLatest { it.selectedItems }
            .stateIn(lifecycleScope, SharingStarted.Eagerly, emptySet())

        /**
         * Maps the count to button text, for example 0 to null and 2 to "2".
         */
        override val itemsFlow: Flow<String?>
            get() = selectedItemsFlow
                .map { it.size }
                .map { count -> if (count > 0) count.toString() else null }

        override fun setAdapter(adapter: CountryListAdapter) {
            lifecycleScope.launch {
                adapterFlow.emit(adapter)
            }
        }

        override fun confirm() {
            // Takes the current StateFlow value, so an empty selection passes an empty list.
            callback?.onItemsSelected(selectedItemsFlow.value.toList())
            dismiss()
        }
    }

    /**
     * Parcelled by constant name.
     */
    internal enum class SelectionMode : Parcelable {
        SINGLE,
        MULTI,
        ;

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(this.name)

        internal class SelectionModeCreator : Parcelable.Creator<SelectionMode> {

            // valueOf throws on a name that matches no constant.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<SelectionMode>(size)
        }

        companion object {

            /**
             * Android finds the Parcelable creator through this static CREATOR field, so it must
             * stay even though no Kotlin code reads it.
             */
            @Suppress("unused")
            @JvmField
            val CREATOR = SelectionModeCreator()
        }

    }

    /**
     * Returns null when the activity is not a BaseSNSActivity or when it has no service locator or
     * dynamic repository.
     */
    private suspend fun getStrings(): DynamicRepository.DynamicStrings? {
        val activity = requireActivity() as? BaseSNSActivity ?: return null
        val serviceLocator = activity.serviceLocator ?: return null
        val repository = serviceLocator.dynamicRepository ?: return null

        return repository.getStrings()?.valueOrNull as DynamicRepository.DynamicStrings?
    }

    companion object {

        /**
         * Keys for the arguments bundle that the getters above read.
         */
        private const val EXTRA_ITEMS = "extra_items"
        private const val EXTRA_PRESELECTED_ITEMS = "extra_preselected_items"
        private const val EXTRA_SELECTION_MODE = "extra_selection_mode"
        private const val EXTRA_SORT = "extra_sort"

        /**
         * Sorting is always turned on, and the preselected set is stored as an array.
         */
        fun newMultiInstance(
            items: List<CountryItem>,
            preselectedItems: Set<CountryItem>,
            callback: CountryPickerLauncher.MultiItemSelectedListener,
        ): CountryPickerDialog = CountryPickerDialog().apply {
            multiSelectionCallback = callback
            arguments = Bundle().apply {
                putParcelable(EXTRA_SELECTION_MODE, SelectionMode.MULTI)
                putParcelableArray(EXTRA_ITEMS, items.toTypedArray())
                putParcelableArray(EXTRA_PRESELECTED_ITEMS, preselectedItems.toTypedArray())
                putBoolean(EXTRA_SORT, true)
            }
        }

        /**
         * Preselection defaults to empty, so by default no country starts selected.
         */
        fun newSingleInstance(
            items: List<CountryItem>,
            preselectedItems: Set<CountryItem> = emptySet(),
            callback: CountryPickerLauncher.OnItemSelectedListener,
        ): CountryPickerDialog = CountryPickerDialog().apply {
            singleSelectionCallback = callback
            arguments = Bundle().apply {
                putParcelable(EXTRA_SELECTION_MODE, SelectionMode.SINGLE)
                putParcelableArray(EXTRA_ITEMS, items.toTypedArray())
                putParcelableArray(EXTRA_PRESELECTED_ITEMS, preselectedItems.toTypedArray())
                putBoolean(EXTRA_SORT, true)
            }
        }
    }

}
