/*
 * Binds a price form to a SubscriptionViewModel, showing prices, limits, labels and titles from
 * its ten LiveData and two StateFlow sources and attaching three text watcher listeners to its
 * inputs. setVariable() stores the model and sets 0x1000, and an observed change reaches
 * onFieldChange(), which sets that source's bit; either way a rebind runs executeBindings(). That
 * method takes and clears the flags under the lock, re-registers and reads only the sources whose
 * bit or 0x3000 is set, then writes only the matching views. The constructor must create the click
 * listener before invalidateAll() so the initial bind can attach it with the watchers.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.SubMetadataModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.base.Environment2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;
import app.core2.ChangeListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.subscription.SubscriptionViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import kotlin.text.StringsKt;

/**
 * Binds the subscription detail form to a SubscriptionViewModel. Each observed field owns one
 * dirty bit, 0x1 through 0x800, in the order of the local field ids used in onFieldChange(); 0x1000 and 0x2000
 * are set from setVariable() and invalidateAll().
 */
public final class SubscriptionDetailBinding extends FormBinding5 implements IndexCallback {
    // maps view ids to their index in the bound views array
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Text watchers for inputField, amountInput and noteInput in that pairing; each is built with
     * this binding and its own id and attached once, in the initial bind.
     */
    public final androidx.appcompat.app.TwoWayTextListener priceInputAttrChanged = new androidx.appcompat.app.TwoWayTextListener(this, 24);
    public final ChangeListener amountInputAttrChanged = new ChangeListener(this, 26);
    public final androidx.core.view.TwoWayValueListener noteInputAttrChanged = new androidx.core.view.TwoWayValueListener(this, 25);
    // 0x1000 marks a new view model, 0x2000 the initial bind
    public long dirtyFlags = -1L;
    public final AppCompatTextView minPriceText;
    public final AppCompatTextView maxPriceText;
    public final AppCompatTextView badgeText;
    public final AppCompatEditText amountInput;
    public final AppCompatTextView subtitleText;
    public final AppCompatEditText noteInput;
    public final ConstraintLayout rootLayout;
    public final View submitArea;
    public final IndexClickListener submitClickListener;

    static {
        viewIndexes.put(2131366034, 15);
        viewIndexes.put(2131365692, 16);
        viewIndexes.put(2131362054, 17);
        viewIndexes.put(2131363444, 18);
        viewIndexes.put(2131366032, 19);
        viewIndexes.put(2131364142, 20);
        viewIndexes.put(2131365564, 21);
        viewIndexes.put(2131363913, 22);
    }

    public SubscriptionDetailBinding(@NonNull final View root) {
        // The constructor reads slots 0 to 14 and slot 21, so every index in viewIndexes must stay
        // below 23.
        this(root, mapBindings(null, root, 23, null, viewIndexes));
    }

    private SubscriptionDetailBinding(final View view, final Object[] views) {
        // The superclass receives the views from slots 14, 7, 0, 1, 21, 4, 5 and 8 in that order.
        super(null, view, (TeviButtonSolidMain) views[14], (AppCompatEditText) views[7], (LinearLayout) views[0], (DsAppBar) views[1], (MaterialTextView) views[21], (AppCompatTextView) views[4], (AppCompatTextView) views[5], (AppCompatTextView) views[8]);
        // Clears the tags mapBindings used to locate the views: the superclass views first, each
        // new field as it is assigned, then the app bar and labels.
        submitButton.setTag(null);
        inputField.setTag(null);
        formLayout.setTag(null);
        minPriceText = (AppCompatTextView) views[10];
        minPriceText.setTag(null);
        maxPriceText = (AppCompatTextView) views[11];
        maxPriceText.setTag(null);
        badgeText = (AppCompatTextView) views[12];
        badgeText.setTag(null);
        amountInput = (AppCompatEditText) views[13];
        amountInput.setTag(null);
        subtitleText = (AppCompatTextView) views[2];
        subtitleText.setTag(null);
        noteInput = (AppCompatEditText) views[3];
        noteInput.setTag(null);
        rootLayout = (ConstraintLayout) views[6];
        rootLayout.setTag(null);
        submitArea = (View) views[9];
        submitArea.setTag(null);
        appBar.setTag(null);
        labelOne.setTag(null);
        labelTwo.setTag(null);
        labelThree.setTag(null);
        setRootTag(view);
        // Created before invalidateAll() so the initial bind at 0x2000 can attach it to submitArea.
        submitClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemSelected(int sourceId) {}

    @Override
    protected final void executeBindings() {
        long flags;
        // Flags are copied and reset under the lock, so a change reported while the bind runs sets
        // a fresh bit that the next pass will see.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The view model is read once; every source below comes from this snapshot, and a null
        // model makes each registration null and each value its default.
        SubscriptionViewModel subscription = viewModel;
        String badge;
        Boolean priceSelected;
        String priceValue;
        String rangeMessage;
        boolean optionEnabled;
        Boolean minPriceVisible;
        int priceColor;
        boolean submitEnabled;
        String priceRange;
        Boolean maxPriceVisible;
        String maxPriceLabel;
        String subtitle;
        String minPriceLabel;
        String note;
        String title;
        String summary;
        String amount;
        // 0x3fff covers the twelve field bits plus 0x1000 and 0x2000; with none set, every value
        // takes its default below and no view is written.
        if ((0x3fffL & flags) != 0L) {
            // Each group tests its own field bit together with 0x3000, so a new model or the
            // initial bind recomputes every group, while a single change, for example 0x20 from
            // priceLive, recomputes and writes only the matching group.
            if ((flags & 0x3001L) != 0L) {
                androidx.lifecycle.MediatorLiveData liveData;
                if (subscription != null) {
                    // priceLabelLive feeds the labelThree summary.
                    liveData = subscription.priceLabelLive;
                } else {
                    liveData = null;
                }
                // Registering under local id 0 routes later changes of this LiveData to
                // onFieldChange(0, ...) and bit 0x1; registering null drops any earlier observer
                // at that id.
                updateLiveDataRegistration(0, liveData);
                String summaryValue = liveData != null ? (String) liveData.getValue() : null;
                // Formats the resource with the label value as its argument, which is null when
                // the model or its value is missing.
                summary = labelThree.getResources().getString(2132020445, summaryValue);
            } else {
                summary = null;
            }
            if ((flags & 0x3002L) != 0L) {
                androidx.lifecycle.MediatorLiveData liveData;
                if (subscription != null) {
                    liveData = subscription.submitEnabledLive;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                // safeUnbox turns a null value into false, so a missing model or value disables
                // submitButton.
                submitEnabled = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                submitEnabled = false;
            }
            if ((flags & 0x3004L) != 0L) {
                androidx.lifecycle.MediatorLiveData liveData;
                if (subscription != null) {
                    // priceValidationLive drives minPriceText visibility.
                    liveData = subscription.priceValidationLive;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    // Kept boxed, so ViewHelpers.setVisible receives null when there is no value.
                    minPriceVisible = (Boolean) liveData.getValue();
                } else {
                    minPriceVisible = null;
                }
            } else {
                minPriceVisible = null;
            }
            if ((flags & 0x3008L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (subscription != null) {
                    // descriptionLive is written into amountInput.
                    liveData = subscription.descriptionLive;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    amount = (String) liveData.getValue();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }
            // packageLoaded is a StateFlow, so it is registered through
            // updateStateFlowRegistration under local id 4, mapped to bit 0x10.
            long priceSelectedFlags = flags & 0x3010L;
            if (priceSelectedFlags != 0L) {
                StateFlow holder;
                if (subscription != null) {
                    holder = subscription.packageLoaded;
                } else {
                    holder = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, holder);
                if (holder != null) {
                    priceSelected = (Boolean) holder.getValue();
                } else {
                    priceSelected = null;
                }
                // A null value unboxes to false. Example: true picks the first color resource and
                // disables rootLayout; false or null picks the second and enables it.
                boolean selected = safeUnbox(priceSelected);
                if (priceSelectedFlags != 0L) {
                    flags |= selected ? 32768L : 16384L;
                }
                // The color is resolved through inputField's resources.
                priceColor = getColorFromResource(inputField, selected ? 2131099753 : 2131100238);
                optionEnabled = !selected;
            } else {
                priceColor = 0;
                priceSelected = null;
                optionEnabled = false;
            }
            if ((flags & 0x3020L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (subscription != null) {
                    // priceLive is the text of inputField.
                    liveData = subscription.priceLive;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    priceValue = (String) liveData.getValue();
                } else {
                    priceValue = null;
                }
            } else {
                priceValue = null;
            }
            long editModeFlags = flags & 0x3040L;
            if (editModeFlags != 0L) {
                StateFlow holder;
                if (subscription != null) {
                    holder = subscription.pending;
                } else {
                    holder = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, holder);
                // pending is registered under local id 6, bit 0x40; a null value unboxes to false
                // and chooses the second title resource.
                boolean editing = safeUnbox(holder != null ? (Boolean) holder.getValue() : null);
                if (editModeFlags != 0L) {
                    flags |= editing ? 131072L : 65536L;
                }
                Resources resources;
                int titleRes;
                if (editing) {
                    resources = appBar.getResources();
                    titleRes = 2132020419;
                } else {
                    resources = appBar.getResources();
                    titleRes = 2132020437;
                }
                // The chosen title goes to the app bar.
                title = resources.getString(titleRes);
            } else {
                title = null;
            }
            if ((flags & 0x3080L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (subscription != null) {
                    // subMetadata supplies the min and max price strings for four labels.
                    liveData = subscription.subMetadata;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                SubMetadataModel metadata;
                if (liveData != null) {
                    metadata = (SubMetadataModel) liveData.getValue();
                } else {
                    metadata = null;
                }
                // Both strings stay null when metadata or its LiveData is missing, and all four
                // labels below are still formatted with them.
                String minSubUsdPriceString;
                String maxSubUsdPriceString;
                if (metadata != null) {
                    minSubUsdPriceString = metadata.getMinSubUsdPriceString();
                    maxSubUsdPriceString = metadata.getMaxSubUsdPriceString();
                } else {
                    maxSubUsdPriceString = null;
                    minSubUsdPriceString = null;
                }
                minPriceLabel = minPriceText.getResources().getString(2132020451, minSubUsdPriceString);
                maxPriceLabel = maxPriceText.getResources().getString(2132020452, maxSubUsdPriceString);
                // priceRange is later searched for inside rangeMessage so that it can be bolded.
                priceRange = labelTwo.getResources().getString(2132020444, minSubUsdPriceString, maxSubUsdPriceString);
                rangeMessage = labelTwo.getResources().getString(2132020449, minSubUsdPriceString, maxSubUsdPriceString);
            } else {
                maxPriceLabel = null;
                priceRange = null;
                rangeMessage = null;
                minPriceLabel = null;
            }
            if ((flags & 0x3100L) != 0L) {
                androidx.lifecycle.MediatorLiveData liveData;
                if (subscription != null) {
                    // descriptionLabelLive goes to badgeText.
                    liveData = subscription.descriptionLabelLive;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    badge = (String) liveData.getValue();
                } else {
                    badge = null;
                }
            } else {
                badge = null;
            }
            if ((flags & 0x3200L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (subscription != null) {
                    // nameLive is written into noteInput.
                    liveData = subscription.nameLive;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    note = (String) liveData.getValue();
                } else {
                    note = null;
                }
            } else {
                note = null;
            }
            if ((flags & 0x3400L) != 0L) {
                androidx.lifecycle.MediatorLiveData liveData;
                if (subscription != null) {
                    // priceLimitLive drives maxPriceText visibility.
                    liveData = subscription.priceLimitLive;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    maxPriceVisible = (Boolean) liveData.getValue();
                } else {
                    maxPriceVisible = null;
                }
            } else {
                maxPriceVisible = null;
            }
            if ((flags & 0x3800L) != 0L) {
                androidx.lifecycle.MediatorLiveData liveData;
                if (subscription != null) {
                    // nameLabelLive goes to subtitleText.
                    liveData = subscription.nameLabelLive;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                if (liveData != null) {
                    subtitle = (String) liveData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            // Defaults used when no relevant bit is set; none of them reach a view, since every
            // write below needs a bit within 0x3fff.
            minPriceLabel = null;
            maxPriceLabel = null;
            maxPriceVisible = null;
            optionEnabled = false;
            priceSelected = null;
            priceRange = null;
            rangeMessage = null;
            priceColor = 0;
            badge = null;
            submitEnabled = false;
            priceValue = null;
            minPriceVisible = null;
            amount = null;
            summary = null;
            title = null;
            note = null;
            subtitle = null;
        }
        if ((flags & 0x3002L) != 0L) {
            submitButton.setEnabled(submitEnabled);
        }
        if ((flags & 0x3020L) != 0L) {
            // The data binding setText adapter returns early when the new text equals the current
            // text, so rebinding an unchanged value leaves the field as it is.
            TextViewBindingAdapter.setText(inputField, priceValue);
        }
        // submitArea visibility takes the boxed priceSelected, which can be null, while the color
        // and enabled state use the unboxed result.
        if ((flags & 0x3010L) != 0L) {
            inputField.setTextColor(priceColor);
            rootLayout.setEnabled(optionEnabled);
            ViewHelpers.setVisible(submitArea, priceSelected);
        }
        // Runs only on the initial bind (0x2000), not on a new model, so the watchers, click
        // listener and labelOne text are set once per invalidateAll().
        if ((0x2000L & flags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, priceInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, amountInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(noteInput, null, null, null, noteInputAttrChanged);
            submitArea.setOnClickListener(submitClickListener);
            AppCompatTextView hint = labelOne;
            // labelOne is formatted with the fixed argument "7" and depends on no model value.
            TextViewBindingAdapter.setText(hint, hint.getResources().getString(2132020462, "7"));
        }
        if ((flags & 0x3080L) != 0L) {
            TextViewBindingAdapter.setText(minPriceText, minPriceLabel);
            TextViewBindingAdapter.setText(maxPriceText, maxPriceLabel);
            AppCompatTextView range = labelTwo;
            String boldLabel = range.getResources().getString(2132020430);
            // bolds the label and the price range inside the message
            try {
                // If either substring is missing, indexOf returns -1 and setSpan throws, so the
                // catch shows the message unstyled.
                SpannableString spannable = new SpannableString(rangeMessage);
                // StyleSpan(1) is Typeface.BOLD, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted at either edge of a span is not bolded.
                StyleSpan labelSpan = new StyleSpan(1);
                StyleSpan rangeSpan = new StyleSpan(1);
                // The search is case-sensitive and starts at index 0, so only the first match is
                // bolded.
                int labelStart = StringsKt.indexOf(rangeMessage, boldLabel, 0, false);
                // Example: with rangeMessage "Range 2 to 9" and boldLabel "Range", labelStart is 0
                // and the span covers 0 to 5; with priceRange "2 to 9", rangeStart is 6 and the
                // second span covers 6 to 12.
                spannable.setSpan(labelSpan, labelStart, boldLabel.length() + labelStart, 33);
                int rangeStart = StringsKt.indexOf(rangeMessage, priceRange, 0, false);
                spannable.setSpan(rangeSpan, rangeStart, priceRange.length() + rangeStart, 33);
                range.setText(spannable);
            } catch (Exception e) {
                range.setText(rangeMessage);
                Environment2.factory.getClass();
            }
        }
        if ((flags & 0x3004L) != 0L) {
            ViewHelpers.setVisible(minPriceText, minPriceVisible);
        }
        if ((0x3400L & flags) != 0L) {
            ViewHelpers.setVisible(maxPriceText, maxPriceVisible);
        }
        if ((0x3100L & flags) != 0L) {
            TextViewBindingAdapter.setText(badgeText, badge);
        }
        if ((flags & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(amountInput, amount);
        }
        if ((0x3800L & flags) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        if ((0x3200L & flags) != 0L) {
            TextViewBindingAdapter.setText(noteInput, note);
        }
        if ((flags & 0x3040L) != 0L) {
            appBar.setTitle(title);
        }
        if ((flags & 0x3001L) != 0L) {
            TextViewBindingAdapter.setText(labelThree, summary);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including 0x1000 and 0x2000, counts as pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to the flags; pending field bits are dropped, which loses
            // nothing because 0x2000 makes every group recompute.
            dirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Maps local field id n to dirty bit 1 << n, for example id 5 (priceLive) to 0x20. Only
     * fieldId 0 sets a bit; any other field id returns false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = true;
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 1:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 2:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 3:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Cases 4 and 6 receive the StateFlows registered through updateStateFlowRegistration,
            // and their bits work like the LiveData ones.
            case 4:
                {
                    StateFlow field = (StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 5:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 6:
                {
                    StateFlow field = (StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 7:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 8:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 9:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 10:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 11:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x800L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            default:
                // Only local ids 0 to 11 are registered in executeBindings().
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        boolean handled;
        if (61 == variableId) {
            // The cast throws ClassCastException for a non-null model of another type; null is
            // accepted, and the next pass then writes default values to every bound view.
            viewModel = (SubscriptionViewModel) model;
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            // Notifies listeners of property 61 before requesting the rebind that applies the new
            // model.
            notifyPropertyChanged(61);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
