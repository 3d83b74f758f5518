/*
 * Binds a live-room view model to an event detail layout. Six StateFlows on the view model feed
 * the title and description text, a thumbnail, two included avatar-blur bindings and the
 * visibility of several panels. setVariable and onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads only the flows whose
 * bits are set, pushes the values into views and then runs the included bindings. Every update
 * mask contains both 128 and 64, so a full rebind or a new view model refreshes every flow.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import app.cache.mapping.TextBindingAdapters;
import app.callbacks.ViewHelpers;
import app.live.LiveRoomViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.meeting.revise.NewSeatContainerView;
import com.drasavio.socket.model.GameInfo;

public final class EventDetailBindingImpl2 extends ReviseSeatBinding {
    /**
     * Records which slots in the mapped view array hold included layouts; it is filled once in the
     * static block below.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps resource view ids to slot indices 17 to 55 in the array that mapBindings returns. The
     * private constructor casts those slots by index, so changing an index here moves a view into
     * a different field.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ImageUrlBinding avatarBlurEnd;
    public final ImageUrlBinding avatarBlurStart;
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView descriptionText;
    public final ConstraintLayout detailLayout;
    /**
     * Bit set of pending work. Bits 1, 2, 4, 8, 16 and 32 mark a change in the flow registered
     * under local field id 0 to 5, 64 marks a new view model and 128 a full rebind. Outside the
     * constructor it is read and written only inside synchronized(this).
     */
    public long mDirtyFlags;
    public final ShapeableImageView thumbImage;
    public final AppCompatTextView titleText;

    static {
        // The 56 must match the count passed to mapBindings in the constructor, since that array is
        // indexed up to 55.
        IncludedLayouts includedLayouts = new IncludedLayouts(56);
        includes = includedLayouts;

        String[] strArr = new String[1];

        String[] strArr2 = new String[1];

        strArr[0] = "include_channel_avatar_blur";
        strArr2[0] = "include_channel_avatar_blur";
        // Slots 9 and 10 each include the same layout. The include at slot 9 places its binding in
        // slot 15 and the one at slot 10 in slot 16, which the constructor stores as avatarBlurEnd
        // and avatarBlurStart.
        includedLayouts.setIncludes(9, strArr, new int[]{15}, new int[]{2131559044});
        includedLayouts.setIncludes(10, strArr2, new int[]{16}, new int[]{2131559044});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365062, 17);
        sparseIntArray.put(2131366283, 18);
        sparseIntArray.put(2131364464, 19);
        sparseIntArray.put(2131362051, 20);
        sparseIntArray.put(2131363363, 21);
        sparseIntArray.put(2131364484, 22);
        sparseIntArray.put(2131362548, 23);
        sparseIntArray.put(2131363230, 24);
        sparseIntArray.put(2131363466, 25);
        sparseIntArray.put(2131363996, 26);
        sparseIntArray.put(2131363702, 27);
        sparseIntArray.put(2131364535, 28);
        sparseIntArray.put(2131364438, 29);
        sparseIntArray.put(2131364155, 30);
        sparseIntArray.put(2131363535, 31);
        sparseIntArray.put(2131365168, 32);
        sparseIntArray.put(2131363936, 33);
        sparseIntArray.put(2131363111, 34);
        sparseIntArray.put(2131363943, 35);
        sparseIntArray.put(2131362211, 36);
        sparseIntArray.put(2131364540, 37);
        sparseIntArray.put(2131365488, 38);
        sparseIntArray.put(2131366061, 39);
        sparseIntArray.put(2131365627, 40);
        sparseIntArray.put(2131364073, 41);
        sparseIntArray.put(2131362408, 42);
        sparseIntArray.put(2131362409, 43);
        sparseIntArray.put(2131364276, 44);
        sparseIntArray.put(2131362297, 45);
        sparseIntArray.put(2131364310, 46);
        sparseIntArray.put(2131363386, 47);
        sparseIntArray.put(2131362623, 48);
        sparseIntArray.put(2131365803, 49);
        sparseIntArray.put(2131364246, 50);
        sparseIntArray.put(2131362138, 51);
        sparseIntArray.put(2131363162, 52);
        sparseIntArray.put(2131362295, 53);
        sparseIntArray.put(2131362298, 54);
        sparseIntArray.put(2131364451, 55);
    }

    /**
     * Walks the view tree once to fill a 56-slot array of views and included bindings, then hands
     * that array to the private constructor.
     */
    public EventDetailBindingImpl2(View view) {
        this(view, mapBindings(null, view, 56, includes, sViewsWithIds));
    }

    /**
     * Passes the mapped slots to the parent in the order it expects. The 6 passed up matches the
     * six local field ids, 0 to 5, that executeBindings registers flows under.
     */
    private EventDetailBindingImpl2(View view, Object[] objArr) {
        super(null, view, 6, (ConstraintLayout) objArr[20], (TeviButtonSolidMain) objArr[51], (TeviButtonSolidMain) objArr[36], (TeviButton) objArr[53], (TeviButton) objArr[45], (TeviButton) objArr[54], (TeviButton) objArr[42], (TeviButton) objArr[43], (ConstraintLayout) objArr[23], (ConstraintLayout) objArr[9], (FrameLayout) objArr[48], (ConstraintLayout) objArr[0], (FragmentContainerView) objArr[3], (FrameLayout) objArr[34], (FrameLayout) objArr[52], (FrameLayout) objArr[10], (FrameLayout) objArr[24], (AppCompatImageView) objArr[21], (TeviButtonCircle) objArr[25], (AppCompatImageView) objArr[2], (ShapeableImageView) objArr[8], (AppCompatImageView) objArr[27], (View) objArr[33], (ConstraintLayout) objArr[35], (LinearLayout) objArr[7], (LinearLayout) objArr[44], (LinearLayout) objArr[12], (LinearLayout) objArr[11], (NewSeatContainerView) objArr[19], (View) objArr[22], (RecyclerView) objArr[28], (ProgressBar) objArr[37], (AppCompatTextView) objArr[6], (TextView) objArr[38], (AppCompatTextView) objArr[40], (AppCompatTextView) objArr[49], (View) objArr[18]);
        // Set to all bits here, but invalidateAll at the end of this constructor overwrites it
        // with 128.
        this.mDirtyFlags = -1L;
        // The views this binding writes to have their tags cleared to null once their slots have
        // been read.
        this.bottomPanel.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.chatContainer.setTag((Object) null);
        this.topFrame.setTag((Object) null);
        this.micIcon.setTag((Object) null);
        this.avatar.setTag((Object) null);
        this.seatRowOne.setTag((Object) null);
        this.seatRowFour.setTag((Object) null);
        this.seatRowThree.setTag((Object) null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[1];
        this.avatarImage = appCompatImageView;
        appCompatImageView.setTag((Object) null);
        ImageUrlBinding imageUrlBinding = (ImageUrlBinding) objArr[16];
        this.avatarBlurStart = imageUrlBinding;
        // Registered as a contained binding only when the slot holds one. The other methods call
        // the include directly, so the layout is expected to provide it.
        if (imageUrlBinding != null) {
            setContainedBinding(imageUrlBinding);
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[13];
        this.titleText = appCompatTextView;
        appCompatTextView.setTag((Object) null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[14];
        this.descriptionText = appCompatTextView2;
        appCompatTextView2.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[4];
        this.detailLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) objArr[5];
        this.thumbImage = shapeableImageView;
        shapeableImageView.setTag((Object) null);
        ImageUrlBinding imageUrlBinding2 = (ImageUrlBinding) objArr[15];
        this.avatarBlurEnd = imageUrlBinding2;
        if (imageUrlBinding2 != null) {
            setContainedBinding(imageUrlBinding2);
        }
        // super.titleText is the parent's field, which is a different view from this class's own
        // titleText at slot 13 that shadows it.
        super.titleText.setTag((Object) null);
        setRootTag(view);
        // Schedules the first full bind with bit 128 set.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step. A flow change that arrives while
        // the views are being updated then sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveRoomViewModel liveRoomViewModel = this.viewModel;
        GameInfo gameInfo = null;
        String title;
        Boolean iconVisible;
        Boolean eventInfoVisible;
        String avatarUrl;
        Boolean detailVisible;
        String description;
        String thumb;
        boolean hasGame;
        // 255 covers every bit. When nothing is pending, all values stay null or false, and every
        // view update below is skipped because each is guarded by its own mask.
        if ((255 & dirtyFlags) != 0) {
            // 193 is 128 + 64 + 1, so the event flow is read on a full rebind, after a new view
            // model, or after an eventState change. The blocks below follow the same pattern with
            // bits 2, 4, 8, 16 and 32.
            if ((dirtyFlags & 193) != 0) {
                StateFlow eventHolder;
                if (liveRoomViewModel != null) {
                    eventHolder = liveRoomViewModel.eventState;
                } else {
                    eventHolder = null;
                }
                // Ties local field id 0 to the current view model's eventState, so its later
                // emissions reach onFieldChange with id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, eventHolder);
                EventModel eventModel;
                if (eventHolder != null) {
                    eventModel = (EventModel) eventHolder.getValue();
                } else {
                    eventModel = null;
                }
                ChannelInformModel channel;
                // Each link of the chain event, channel, images, thumb may be null. A missing link
                // leaves every value below it null, so bindText and loadImage receive null.
                if (eventModel != null) {
                    description = eventModel.getDescription();
                    channel = eventModel.getChannel();
                    title = eventModel.getTitle();
                } else {
                    title = null;
                    description = null;
                    channel = null;
                }
                BannerModel images;
                if (channel != null) {
                    images = channel.getImages();
                } else {
                    images = null;
                }
                if (images != null) {
                    thumb = images.getThumb();
                } else {
                    thumb = null;
                }
            } else {
                title = null;
                description = null;
                thumb = null;
            }

            if ((dirtyFlags & 194) != 0) {
                StateFlow avatarUrlHolder;
                if (liveRoomViewModel != null) {
                    avatarUrlHolder = liveRoomViewModel.getThumbFlow();
                } else {
                    avatarUrlHolder = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, avatarUrlHolder);
                if (avatarUrlHolder != null) {
                    avatarUrl = (String) avatarUrlHolder.getValue();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }

            if ((dirtyFlags & 196) != 0) {
                StateFlow liveDataHolder;
                if (liveRoomViewModel != null) {
                    liveDataHolder = liveRoomViewModel.isIconVisible;
                } else {
                    liveDataHolder = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, liveDataHolder);
                if (liveDataHolder != null) {
                    iconVisible = (Boolean) liveDataHolder.getValue();
                } else {
                    iconVisible = null;
                }
            } else {
                iconVisible = null;
            }

            if ((dirtyFlags & 200) != 0) {
                StateFlow liveDataHolder2;
                if (liveRoomViewModel != null) {
                    liveDataHolder2 = liveRoomViewModel.isEventInfoVisible;
                } else {
                    liveDataHolder2 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, liveDataHolder2);
                if (liveDataHolder2 != null) {
                    eventInfoVisible = (Boolean) liveDataHolder2.getValue();
                } else {
                    eventInfoVisible = null;
                }
            } else {
                eventInfoVisible = null;
            }

            if ((dirtyFlags & 208) != 0) {
                StateFlow liveDataHolder3;
                if (liveRoomViewModel != null) {
                    liveDataHolder3 = liveRoomViewModel.isDetailVisible;
                } else {
                    liveDataHolder3 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, liveDataHolder3);
                if (liveDataHolder3 != null) {
                    detailVisible = (Boolean) liveDataHolder3.getValue();
                } else {
                    detailVisible = null;
                }
            } else {
                detailVisible = null;
            }

            if ((dirtyFlags & 224) != 0) {
                StateFlow liveDataHolder4;
                if (liveRoomViewModel != null) {
                    liveDataHolder4 = liveRoomViewModel.getGameInfoFlow();
                } else {
                    liveDataHolder4 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, liveDataHolder4);
                if (liveDataHolder4 != null) {
                    gameInfo = (GameInfo) liveDataHolder4.getValue();
                }
                // hasGame depends only on whether the game info flow holds a value, not on what
                // that value contains.
                hasGame = gameInfo != null;
            } else {
                hasGame = false;
            }
        } else {
            avatarUrl = null;
            title = null;
            iconVisible = null;
            eventInfoVisible = null;
            description = null;
            thumb = null;
            detailVisible = null;
            hasGame = false;
        }
        // The chat container and the avatar image are both given the same hasGame flag, so they
        // always receive the same visibility input.
        if ((dirtyFlags & 224) != 0) {
            ViewHelpers.setVisibleIfTrue(this.chatContainer, hasGame);
            ViewHelpers.setVisibleIfTrue(this.avatarImage, hasGame);
        }
        if ((dirtyFlags & 196) != 0) {
            // iconVisible is passed as a Boolean, and it can be null when there is no view model
            // or no flow.
            ViewHelpers.setVisibleIfTrue(this.micIcon, iconVisible);
        }
        // Applied only on a full rebind
        if ((dirtyFlags & 128) != 0) {
            ShapeableImageView coverView = this.avatar;
            // None of these settings read the view model, so they depend on bit 128 alone and are
            // not repeated when a flow changes.
            BindingAdapters.setCornerRadius(coverView, ResourceUtils.getImageDimension(coverView, 2131165607), null, null, null, null);
            LinearLayout panelView = this.seatRowOne;
            BindingAdapters.setCornerRadius(panelView, ResourceUtils.getImageDimension(panelView, 2131165607), null, null, null, null);
            super.titleText.setSelected(true);
            View view3 = super.titleText;
            BindingAdapters.setCornerRadius(view3, view3.getResources().getDimension(2131165512), null, null, null, null);
        }
        if ((dirtyFlags & 200) != 0) {
            ViewHelpers.setVisibleIfTrue(this.seatRowFour, eventInfoVisible);
            ViewHelpers.setVisibleIfTrue(this.seatRowThree, eventInfoVisible);
        }
        if ((dirtyFlags & 194) != 0) {
            // Both included blur bindings receive the same avatar URL, including null when the
            // view model or its flow is missing.
            this.avatarBlurStart.setImageUrl(avatarUrl);
            this.avatarBlurEnd.setImageUrl(avatarUrl);
        }
        if ((dirtyFlags & 193) != 0) {
            TextBindingAdapters.bindText(this.titleText, title);
            TextBindingAdapters.bindText(this.descriptionText, description);
            BindingAdapters.loadImage(this.thumbImage, thumb);
        }
        if ((dirtyFlags & 208) != 0) {
            ViewHelpers.setVisibleIfTrue(this.detailLayout, detailVisible);
        }

        // The included bindings run after the parent so that the URLs set just above are applied
        // in the same pass. They run even when no parent bit was set, which applies any changes
        // pending in the includes themselves.
        executeBindingsOn(this.avatarBlurEnd);
        executeBindingsOn(this.avatarBlurStart);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.avatarBlurEnd.hasPendingBindings()) {
            return true;
        }
        if (this.avatarBlurStart.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.avatarBlurEnd.invalidateAll();
        this.avatarBlurStart.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }

                            StateFlow observableField2 = (StateFlow) obj;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 32;
                                }
                                return true;
                            }

                            return false;
                        }

                        StateFlow observableField3 = (StateFlow) obj;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 16;
                            }
                            return true;
                        }

                        return false;
                    }

                    StateFlow observableField4 = (StateFlow) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    }

                    return false;
                }

                StateFlow observableField5 = (StateFlow) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }

                return false;
            }

            StateFlow observableField6 = (StateFlow) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }

            return false;
        }

        StateFlow observableField7 = (StateFlow) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so they observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.avatarBlurEnd.setLifecycleOwner(lifecycleOwner);
        this.avatarBlurStart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Accepts only variable id 61; any other id returns false without changing state. A new
        // view model sets bit 64, which every flow mask contains, so the next pass re-registers
        // all six flows from the new model.
        if (61 == variableId) {
            this.viewModel = (LiveRoomViewModel) baseViewModel;
        } else {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
