/*
 * Binds a home-screen layout to a LuckyWheelViewModel supplied through setVariable(61). Six
 * StateFlows of that model drive a label, content visibility, an error text and its visibility, a
 * list's loading state, an empty-layout visibility and an amount text. dirtyFlags gives each flow
 * a bit (0x1 to 0x20, set by onFieldChange() for slots 0 to 5), 0x40 to a new view model and 0x80
 * to the first pass. executeBindings() takes and clears the flags under the lock, then
 * re-registers and reads only the flows whose bit, 0x40 or 0x80 is set. It also updates only the
 * views tied to those bits.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.luckywheel.LuckyWheelViewModel;
import loading.LoadState;
import app.rive.runtime.kotlin.RiveAnimationView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.widget.RollingNumberView;
import com.drasavio.android.widget.StrokeTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import java.util.List;

public final class MainPageBinding extends HomeScreenBinding3
   implements app.ui.callbacks.IndexCallback
{
    /**
     * Maps view ids to slots 9 to 53; slots 0 to 8 have no entry here.
     */
    public static final SparseIntArray viewIdIndexMap;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(2131362602, 9);
        sparseIntArray.put(2131365174, 10);
        sparseIntArray.put(2131362450, 11);
        sparseIntArray.put(2131366247, 12);
        sparseIntArray.put(2131364457, 13);
        sparseIntArray.put(2131362526, 14);
        sparseIntArray.put(2131362555, 15);
        sparseIntArray.put(2131366262, 16);
        sparseIntArray.put(2131365590, 17);
        sparseIntArray.put(2131364678, 18);
        sparseIntArray.put(2131364664, 19);
        sparseIntArray.put(2131362037, 20);
        sparseIntArray.put(2131363718, 21);
        sparseIntArray.put(2131365439, 22);
        sparseIntArray.put(2131366110, 23);
        sparseIntArray.put(2131362367, 24);
        sparseIntArray.put(2131362534, 25);
        sparseIntArray.put(2131365385, 26);
        sparseIntArray.put(2131365384, 27);
        sparseIntArray.put(2131366264, 28);
        sparseIntArray.put(2131364628, 29);
        sparseIntArray.put(2131362568, 30);
        sparseIntArray.put(2131365900, 31);
        sparseIntArray.put(2131365694, 32);
        sparseIntArray.put(2131363569, 33);
        sparseIntArray.put(2131366265, 34);
        sparseIntArray.put(2131364637, 35);
        sparseIntArray.put(2131366239, 36);
        sparseIntArray.put(2131364451, 37);
        sparseIntArray.put(2131362587, 38);
        sparseIntArray.put(2131364316, 39);
        sparseIntArray.put(2131362585, 40);
        sparseIntArray.put(2131365334, 41);
        sparseIntArray.put(2131365531, 42);
        sparseIntArray.put(2131364671, 43);
        sparseIntArray.put(2131363506, 44);
        sparseIntArray.put(2131363487, 45);
        sparseIntArray.put(2131365898, 46);
        sparseIntArray.put(2131365945, 47);
        sparseIntArray.put(2131365308, 48);
        sparseIntArray.put(2131362586, 49);
        sparseIntArray.put(2131365901, 50);
        sparseIntArray.put(2131366266, 51);
        sparseIntArray.put(2131364454, 52);
        sparseIntArray.put(2131363744, 53);
    }

    /**
     * Attached to headerLayout once, during the first pass.
     */
    public final app.ui.callbacks.IndexClickListener clickListener;
    /**
     * Slot 7 view; it is bound with a dimension on the first pass, and its visibility follows
     * contentVisible.
     */
    public final ConstraintLayout contentLayout3;
    public long dirtyFlags = -1L;
    /**
     * Slot 8 text view that shows labelText.
     */
    public final AppCompatTextView labelView;

    public MainPageBinding(final View root) {
        // Length 54 covers slots 0 to 53.
        this(root, mapBindings(null, root, 54, null, viewIdIndexMap));
    }

    private MainPageBinding(final View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order; the locals that follow cast
        // the same array again.
        super(null, root, (ConstraintLayout)bindings[20], (TeviButton)bindings[24], (MaterialCardView)bindings[11], (ConstraintLayout)bindings[30], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[38], (ConstraintLayout)bindings[4], (AppCompatImageView)bindings[45],
                (AppCompatImageView)bindings[44], (AppCompatImageView)bindings[33], (CoordinatorLayout)bindings[0], (LottieAnimationView)bindings[39], (RecyclerView)bindings[29], (RecyclerView)bindings[35], (TeviRecyclerView)bindings[6],
                (RiveAnimationView)bindings[19], (RollingNumberView)bindings[18], (DsAppBar)bindings[10], (AppCompatTextView)bindings[48], (MaterialTextView)bindings[2], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[32], (AppCompatTextView)bindings[3],
                (AppCompatTextView)bindings[46], (AppCompatTextView)bindings[47], (ViewFlipper)bindings[36], (FrameLayout)bindings[12], (View)bindings[16],
                (View)bindings[28], (View)bindings[34], (View)bindings[51], (AppCompatTextView)bindings[50], (AppCompatTextView)bindings[41], (AppCompatTextView)bindings[31]);
        final ConstraintLayout layoutAt20 = (ConstraintLayout)bindings[20];
        final TeviButton buttonAt24 = (TeviButton)bindings[24];
        final MaterialCardView cardAt11 = (MaterialCardView)bindings[11];
        final AppCompatImageView imageAt14 = (AppCompatImageView)bindings[14];
        final ConstraintLayout layoutAt25 = (ConstraintLayout)bindings[25];
        final ConstraintLayout layoutAt15 = (ConstraintLayout)bindings[15];
        final ConstraintLayout layoutAt30 = (ConstraintLayout)bindings[30];
        final ConstraintLayout layoutAt5 = (ConstraintLayout)bindings[5];
        final ConstraintLayout layoutAt40 = (ConstraintLayout)bindings[40];
        final ConstraintLayout layoutAt49 = (ConstraintLayout)bindings[49];
        final ConstraintLayout layoutAt38 = (ConstraintLayout)bindings[38];
        final ConstraintLayout layoutAt9 = (ConstraintLayout)bindings[9];
        final ConstraintLayout layoutAt4 = (ConstraintLayout)bindings[4];
        final AppCompatImageView imageAt45 = (AppCompatImageView)bindings[45];
        final AppCompatImageView imageAt44 = (AppCompatImageView)bindings[44];
        final AppCompatImageView imageAt33 = (AppCompatImageView)bindings[33];
        final ShapeableImageView shapeableImageAt21 = (ShapeableImageView)bindings[21];
        final AppCompatImageView imageAt53 = (AppCompatImageView)bindings[53];
        final CoordinatorLayout coordinatorAt0 = (CoordinatorLayout)bindings[0];
        final LottieAnimationView lottieAt39 = (LottieAnimationView)bindings[39];
        final NavigationBarPadding paddingAt37 = (NavigationBarPadding)bindings[37];
        final NavigationBarPadding paddingAt52 = (NavigationBarPadding)bindings[52];
        final NestedScrollView scrollAt13 = (NestedScrollView)bindings[13];
        final RecyclerView recyclerAt29 = (RecyclerView)bindings[29];
        final RecyclerView recyclerAt35 = (RecyclerView)bindings[35];
        final TeviRecyclerView teviRecyclerAt6 = (TeviRecyclerView)bindings[6];
        final RiveAnimationView riveAt19 = (RiveAnimationView)bindings[19];
        final RelativeLayout relativeAt43 = (RelativeLayout)bindings[43];
        final RollingNumberView rollingNumberAt18 = (RollingNumberView)bindings[18];
        final DsAppBar appBarAt10 = (DsAppBar)bindings[10];
        final AppCompatTextView textAt48 = (AppCompatTextView)bindings[48];
        final AppCompatTextView textAt41 = (AppCompatTextView)bindings[41];
        final AppCompatTextView textAt27 = (AppCompatTextView)bindings[27];
        final AppCompatTextView textAt26 = (AppCompatTextView)bindings[26];
        final MaterialTextView materialTextAt2 = (MaterialTextView)bindings[2];
        final StrokeTextView strokeTextAt22 = (StrokeTextView)bindings[22];
        final AppCompatTextView textAt42 = (AppCompatTextView)bindings[42];
        final AppCompatTextView textAt17 = (AppCompatTextView)bindings[17];
        final AppCompatTextView textAt1 = (AppCompatTextView)bindings[1];
        final AppCompatTextView textAt32 = (AppCompatTextView)bindings[32];
        final AppCompatTextView textAt3 = (AppCompatTextView)bindings[3];
        final AppCompatTextView textAt46 = (AppCompatTextView)bindings[46];
        final AppCompatTextView textAt31 = (AppCompatTextView)bindings[31];
        final AppCompatTextView textAt50 = (AppCompatTextView)bindings[50];
        final AppCompatTextView textAt47 = (AppCompatTextView)bindings[47];
        final MaterialTextView materialTextAt23 = (MaterialTextView)bindings[23];
        this.headerLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.coordinator.setTag(null);
        // Slots 7 and 8 are not passed to the superclass constructor, so this class keeps them in
        // its own fields.
        final ConstraintLayout obj = (ConstraintLayout)bindings[7];
        this.contentLayout3 = obj;
        obj.setTag(null);
        final AppCompatTextView labelView = (AppCompatTextView)bindings[8];
        this.labelView = labelView;
        labelView.setTag(null);
        this.teviList.setTag(null);
        this.subtitleText.setTag(null);
        this.labelOne.setTag(null);
        this.labelThree.setTag(null);
        setRootTag(root);
        // Created before invalidateAll() so that the first executeBindings() pass, which attaches it to headerLayout, never
        // sees a null listener.
        this.clickListener = new app.ui.callbacks.IndexClickListener(this, 1);
        // Marks only the 0x80 bit dirty, which forces the one-time setup in executeBindings() on the first pass.
        invalidateAll();
    }

    @Override
    public final void onItemSelected(int changes) {
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock, so a change arriving mid-pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every section of this pass works with the same instance.
        final LuckyWheelViewModel viewModel = this.viewModel;
        String labelText;
        Boolean contentVisible;
        boolean errorVisible;
        LoadState loadingState;
        String amountText;
        String errorText;
        boolean hasTasks;
        // 0xFF covers all eight bits; when none is set, every value takes its empty default and
        // every update block below is skipped.
        if ((dirtyFlags & 0xFFL) != 0x0L) {
            // 0xC1 combines 0x80 (first pass), 0x40 (new view model) and 0x1 (slot 0 changed); the
            // later sections repeat this with 0x2, 0x4, 0x8, 0x10 and 0x20. For example, after
            // setVariable() the flags are 0x40, which passes all six tests, so every flow is
            // re-registered.
            if ((dirtyFlags & 0xC1L) != 0x0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.labelText;
                }
                else {
                    flow = null;
                }
                // Registers this flow at local slot 0 even when it is null, which drops any
                // listener left on the flow of a previous view model; onFieldChange() then receives changes
                // for slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);
                if (flow != null) {
                    labelText = (String)flow.getValue();
                }
                else {
                    labelText = null;
                }
            }
            else {
                labelText = null;
            }
            if ((dirtyFlags & 0xC2L) != 0x0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.contentVisible;
                }
                else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow);
                if (flow != null) {
                    contentVisible = (Boolean)flow.getValue();
                }
                else {
                    contentVisible = null;
                }
            }
            else {
                contentVisible = null;
            }
            if ((dirtyFlags & 0xC4L) != 0x0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.getError2();
                }
                else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow);
                if (flow != null) {
                    errorText = (String)flow.getValue();
                }
                else {
                    errorText = null;
                }
                // True for any non-null string, including an empty one; false when the flow or the
                // view model is missing.
                errorVisible = errorText != null;
            }
            else {
                // These defaults are never shown, because the matching update at the end tests the
                // same 0xC4 mask.
                errorText = null;
                errorVisible = false;
            }
            if ((dirtyFlags & 0xC8L) != 0x0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.loadingState;
                }
                else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow);
                if (flow != null) {
                    loadingState = (LoadState)flow.getValue();
                }
                else {
                    loadingState = null;
                }
            }
            else {
                loadingState = null;
            }
            if ((dirtyFlags & 0xD0L) != 0x0L) {
                StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.getTasks();
                }
                else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, flow);
                // Only whether the list is non-null counts, so an empty list still gives true.
                hasTasks = (flow != null ? (List)flow.getValue() : null) != null;
            }
            else {
                hasTasks = false;
            }
            if ((dirtyFlags & 0xE0L) != 0x0L) {
                StateFlow flow;
                if (viewModel != null) {
                    // formattedAmount is built with stateIn, so it is a StateFlow under its Flow type.
                    flow = (StateFlow)viewModel.getFormattedAmount();
                }
                else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, flow);
                if (flow != null) {
                    amountText = (String)flow.getValue();
                }
                else {
                    amountText = null;
                }
            }
            else {
                amountText = null;
            }
        }
        else {
            // Reached only when dirtyFlags is 0, in which case none of the blocks below runs
            // either.
            amountText = null;
            labelText = null;
            hasTasks = false;
            contentVisible = null;
            loadingState = null;
            errorText = null;
            errorVisible = false;
        }
        // Only on the first pass: the bit is set by invalidateAll() and is never part of any later change.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            this.headerLayout.setOnClickListener(this.clickListener);
            final ConstraintLayout obj = this.contentLayout3;
            adapters.ImageBinder.bind(obj, resources.ResourceUtils.dimension(obj, 2131165412), null, null, null, null);
            final MaterialTextView subtitleText = this.subtitleText;
            // Formats a string resource with the literal argument "5"; this text is set only once.
            TextViewBindingAdapter.setText(subtitleText, subtitleText.getResources().getString(2132022583, "5"));
        }
        // View updates come after all the reads, and each one tests the same mask as the value it
        // shows.
        if ((dirtyFlags & 0xD0L) != 0x0L) {
            ViewHelpers.setVisibleIfTrue(this.emptyLayout, hasTasks);
        }
        if ((dirtyFlags & 0xC2L) != 0x0L) {
            // contentVisible is a Boolean and is passed as is, which means it can be null when the
            // flow or the view model is missing.
            ViewHelpers.setVisibleIfTrue(this.contentLayout3, contentVisible);
        }
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        if ((dirtyFlags & 0xC8L) != 0x0L) {
            // loadingState can be null in the same way and is handed on unchecked.
            this.teviList.onLoadingStateChanged(loadingState);
        }
        if ((dirtyFlags & 0xE0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.labelOne, amountText);
        }
        if ((dirtyFlags & 0xC4L) != 0x0L) {
            // Visibility and text both come from the single errorText read earlier in this pass.
            ViewHelpers.setVisibleIfTrue(this.labelThree, errorVisible);
            TextViewBindingAdapter.setText(this.labelThree, errorText);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so pending flow bits are replaced by 0x80; because 0x80
            // is in every mask, the next pass still re-reads all six flows.
            this.dirtyFlags = 128L;
        }
        // Called outside the lock, after the new flags are in place.
        this.requestRebind();
    }
    
    /**
     * Each case maps a local slot registered in executeBindings() to its own flag bit (slot k to 1 << k). Only a
     * field id of 0 is accepted; any other returns false and nothing is marked.
     */
    @Override
    protected final boolean onFieldChange(final int generation, final Object o, final int dirtyFlags) {
        // Example: a new value on the loadingState flow, registered at slot 3, arrives as case 3
        // and sets 0x8, so the next pass updates only teviList.
        switch (generation) {
            default: {
                return false;
            }
            case 5: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)o;
                if (dirtyFlags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)o;
                if (dirtyFlags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)o;
                if (dirtyFlags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)o;
                if (dirtyFlags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)o;
                if (dirtyFlags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)o;
                if (dirtyFlags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object viewModel) {
        // 61 is the only variable id; any other returns false and stores nothing.
        if (61 != n) {
            return false;
        }
        // A null argument is accepted, and it makes every flow read as null on the next pass; an
        // argument of another type fails this cast.
        this.viewModel = (LuckyWheelViewModel)viewModel;
        synchronized (this) {
            // 0x40 is in every flow mask, so the next pass re-registers all six flows against the
            // new instance.
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(61);
        // Observers are notified before the pass is requested.
        this.requestRebind();
        return true;
    }
}
