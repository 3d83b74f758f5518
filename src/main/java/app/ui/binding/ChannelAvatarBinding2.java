/*
 * Binds a screen header whose included avatar layout shows the thumbnail of the channel held in
 * the WatchLiveViewModel's pendingFlow. Setting the view model sets bit 2, a new value in the
 * observed flow sets bit 1 and a full invalidation sets bit 4. Each of these makes executeBindings
 * re-read the flow, walk from channel to banner to thumbnail and pass the result to the included
 * binding. The primary button gets an IndexClickListener built on this object, and onItemSelected
 * handles a selection by starting a request on the view model. The included binding is
 * invalidated, queried, given the lifecycle owner and executed alongside this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.StatusBarPadding;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonCircle;

import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.channel.WatchLiveViewModel;
import files.FileUriHelper;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ChannelAvatarBinding2 extends CircleButtonBinding implements IndexCallback {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // One included layout is attached under the view in slot 0 and held in slot 2 of the
        // eight-slot bindings array, which the constructor reads back as includedAvatar.
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(
            0, new String[]{"include_channel_avatar_blur"},
            new int[]{2},
            new int[]{2131559044});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365061, 3);
        sViewsWithIds.put(2131363509, 4);
        sViewsWithIds.put(2131365594, 5);
        sViewsWithIds.put(2131363499, 6);
        sViewsWithIds.put(2131364451, 7);
    }

    public final IndexClickListener clickListener;

    public long dirtyFlags;
    public final ChannelAvatarBlurBinding includedAvatar;

    public ChannelAvatarBinding2(View view) {
        this(view, mapBindings(null,  view, 8, includedLayouts, sViewsWithIds ));
    }

    private ChannelAvatarBinding2(View view, Object[] bindings) {
        super(
            null,
            view,
            (TeviButton) bindings[1],
            (TeviButtonCircle) bindings[6]
        );
        TeviButton primaryButton = (TeviButton) bindings[1];
        TeviButtonCircle circleButton = (TeviButtonCircle) bindings[6];
        AppCompatImageView titleIcon = (AppCompatImageView) bindings[4];
        NavigationBarPadding navigationPadding =
            (NavigationBarPadding) bindings[7];
        StatusBarPadding statusPadding =
            (StatusBarPadding) bindings[3];
        AppCompatTextView headerTitle =
            (AppCompatTextView) bindings[5];

        // -1 keeps every bit dirty until invalidateAll() narrows the flags to 4.
        dirtyFlags = -1L;

        primaryButton.setTag(null);

        includedAvatar = (ChannelAvatarBlurBinding) bindings[2];
        if (includedAvatar != null) {
            // Registering this object as the included binding's callback routes its selections to
            // onItemSelected.
            includedAvatar.callback = this;
        }

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);
        // The listener is built with index 1, but onItemSelected ignores whatever index it
        // receives.
        clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void onItemSelected(int index) {
        // With no view model set, a selection does nothing; otherwise it starts a request with a
        // fresh FileUriHelper value and true.
        BaseViewModel vm = mViewModel;
        if (vm != null) {
            vm.runRequest(FileUriHelper.create(), true);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // Full invalidation cascades to the included avatar, so both bindings rebuild on the next
        // pass.
        includedAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock; the included binding is asked only when
            // this one has nothing pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return includedAvatar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includedAvatar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable 61 is accepted: it stores the view model, sets bit 2 and asks for a
        // rebind; any other id returns false and changes nothing.
        if (61 == variableId) {
            mViewModel = (WatchLiveViewModel) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the pendingFlow registered in executeBindings; a change with field id
                // 0 sets bit 1 and reports true, and every other change is ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under one lock, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        WatchLiveViewModel vm = mViewModel;
        String imageUrl = null;

        // Mask 7 covers bits 1, 2 and 4, so any of the three triggers re-reading the flow.
        // Example: a null vm, flow value, channel or banner leaves imageUrl null, and the included
        // avatar then receives null.
        if ((flags & 7L) != 0) {
            StateFlow liveData = null;
            if (vm != null) {
                liveData = vm.pendingFlow;
            }

            // Registers the current flow as observed slot 0, which lets later changes reach onFieldChange().
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveData);

            ChannelInformModel channel = null;
            if (liveData != null) {
                channel = (ChannelInformModel) liveData.getValue();
            }

            BannerModel banner = null;
            if (channel != null) {
                banner = channel.getImages();
            }

            if (banner != null) {
                imageUrl = banner.getThumb();
            }
        }

        // bit 4 is only set by a full invalidation
        if ((flags & 4L) != 0) {
            primaryButton.setOnClickListener(clickListener);
        }

        if ((flags & 7L) != 0) {
            includedAvatar.setImageUrl(imageUrl);
        }

        // Runs the included binding's pending work on every pass, after its image URL has been
        // set.
        executeBindingsOn(includedAvatar);
    }
}
