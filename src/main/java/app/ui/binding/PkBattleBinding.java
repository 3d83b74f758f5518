/*
 * Connects a live-room PK battle layout to a LiveRoomViewModel by observing twelve StateFlows and
 * pushing their values into avatars, name labels, ranking images, a seek bar and a timer view.
 * Each flow is registered under a slot number, and that slot's onFieldChange case sets one bit in
 * mDirtyFlags. setVariable adds bit 0x1000 and invalidateAll sets 0x2000. executeBindings takes
 * and clears the flags under the object lock, re-reads only the flows whose bit or one of those
 * two shared bits is set, and updates only the matching views. Clicks come back through
 * onPositionChanged and onItemSelected, which forward to the view model when one is set.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.pk.PkSeekBarView;
import com.drasavio.commoncomponents.pk.PkTimerActionView;
import com.drasavio.commoncomponents.receiveCoin.GiftPKLeftView;
import com.drasavio.commoncomponents.receiveCoin.GiftPKRightView;
import com.drasavio.socket.model.AvatarModel;
import com.drasavio.socket.model.GameInfo;
import com.drasavio.socket.model.MemberInfo;
import com.drasavio.socket.model.MemberInfoDetail;

import java.util.List;

import kotlin.Pair;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.ui.callbacks.ClickCallback;
import clicks.ClickCallbackListener;
import app.callbacks.ViewHelpers;
import app.ui.callbacks.PositionCallback;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.live.LiveRoomViewModel;
import app.binding.ChallengeStatusBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements PositionCallback and IndexCallback itself and hands this to each click callback field
 * built in the constructor.
 */
public final class PkBattleBinding extends PkBattleBindingBase implements PositionCallback, IndexCallback {
    /**
     * Maps view ids that carry no binding expression to their slots 14 to 24 in the array that
     * mapBindings fills; slots 0 to 13 hold the views that do carry bindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the first executeBindings() pass evaluates every branch before any flow has
     * reported a change.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept as fields because executeBindings writes to them: mboundView8 to mboundView13 show
     * ranking images, and mboundView4 and mboundView6 show the two display names.
     */
    public final ShapeableImageView mboundView10;
    public final ShapeableImageView mboundView11;
    public final ShapeableImageView mboundView12;
    public final ShapeableImageView mboundView13;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView6;
    public final ShapeableImageView mboundView8;
    public final ShapeableImageView mboundView9;
    /**
     * Built once in the constructor and never replaced; the numbers 3, 4 and 2 passed to these
     * three callbacks match the indexes onPositionChanged acts on.
     */
    public final ClickCallback onActionOneClick;
    public final ClickCallback onActionTwoClick;
    /**
     * Set on actionButton only in the 0x2000 branch of executeBindings.
     */
    public final IndexClickListener onCardClick;
    public final ClickCallback onActionThreeClick;

    static {
        sViewsWithIds.put(R.id.guideline4, 14);
        sViewsWithIds.put(R.id.weekly_progress_bg, 15);
        sViewsWithIds.put(R.id.weekly_progress_bg_24h, 16);
        sViewsWithIds.put(R.id.weekly_progress_bg_loop, 17);
        sViewsWithIds.put(R.id.weekly_progress_icon_24h, 18);
        sViewsWithIds.put(R.id.weekly_progress_icon_loop, 19);
        sViewsWithIds.put(R.id.ban_text, 20);
        sViewsWithIds.put(R.id.view_avatar_top_24h, 21);
        sViewsWithIds.put(R.id.overlay_color, 22);
        sViewsWithIds.put(R.id.battle_point_top, 23);
        sViewsWithIds.put(R.id.battle_point_bottom, 24);
    }

    public PkBattleBinding(View view) {
        // 25 is the total slot count, one more than the highest slot in sViewsWithIds (24); the
        // null in place of included layouts means this layout has none.
        this(view, mapBindings(null, view, 25, null, sViewsWithIds));
    }

    private PkBattleBinding(View view, Object[] bindings) {
        // Each slot is cast to the view type the base class expects, so a slot holding a different
        // view type throws ClassCastException here.
        super(null, view, (AppCompatImageView) bindings[20], (ConstraintLayout) bindings[0],
                (GiftPKLeftView) bindings[23], (GiftPKRightView) bindings[24], (ShapeableImageView) bindings[5],
                (TeviButtonCircle) bindings[1], (ShapeableImageView) bindings[3], (LottieAnimationView) bindings[15],
                (LottieAnimationView) bindings[16], (LottieAnimationView) bindings[17], (LinearLayout) bindings[22],
                (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[18], (LinearLayout) bindings[21],
                (PkSeekBarView) bindings[2], (PkTimerActionView) bindings[7], (View) bindings[14]);
        // Clears the tags mapBindings relied on for the views that carry bindings; setRootTag then
        // links this binding to the root view.
        root.setTag(null);
        leftAvatar.setTag(null);
        actionButton.setTag(null);
        rightAvatar.setTag(null);
        mboundView10 = (ShapeableImageView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (ShapeableImageView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (ShapeableImageView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (ShapeableImageView) bindings[13];
        mboundView13.setTag(null);
        mboundView4 = (AppCompatTextView) bindings[4];
        mboundView4.setTag(null);
        mboundView6 = (AppCompatTextView) bindings[6];
        mboundView6.setTag(null);
        mboundView8 = (ShapeableImageView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (ShapeableImageView) bindings[9];
        mboundView9.setTag(null);
        seekBar.setTag(null);
        timerView.setTag(null);
        setRootTag(view);

        this.onActionOneClick = new ClickCallback(this, 3, 1);
        this.onActionTwoClick = new ClickCallback(this, 4, 1);
        this.onCardClick = new IndexClickListener(this, 1);
        this.onActionThreeClick = new ClickCallback(this, 2, 1);
        // Runs only after the click callbacks exist, because the 0x2000 branch of executeBindings() attaches
        // them.
        invalidateAll();
    }

    @Override
    public final void onPositionChanged(int index) {
        // Dispatches on index: 2 emits event 51, 3 starts the held game, 4 asks for a rematch, and
        // any other value does nothing. Each branch reads viewModel once into a local and does
        // nothing while it is null.
        if (index != 2) {
            if (index != 3) {
                if (index == 4) {
                    // A rematch needs current game info with a non-null id; for example,
                    // getGameInfo() holding null, or a GameInfo whose id is null, makes index 4 do
                    // nothing.
                    LiveRoomViewModel liveRoomViewModel = this.viewModel;
                    if (liveRoomViewModel != null) {
                        GameInfo gameInfo = (GameInfo) liveRoomViewModel.getGameInfo().getValue();
                        if (gameInfo != null) {
                            String id = gameInfo.getId();
                            if (id != null) {
                                liveRoomViewModel.rematchHeldGame();
                            }
                        }
                    }
                }
            } else {
                LiveRoomViewModel liveRoomViewModel = this.viewModel;
                if (liveRoomViewModel != null) {
                    liveRoomViewModel.startHeldGame();
                }
            }
        } else {
            BaseViewModel baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                // The event is sent with a null payload.
                baseViewModel.emitEvent(51, null);
            }
        }
    }

    @Override
    public final void onItemSelected(int index) {
        // The index received is ignored: every selection sends the same event with a null payload,
        // and nothing happens while viewModel is null.
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            // No onActionButtonClick in this version: event 50 is the live screen's PK entry (openPkGame).
            baseViewModel.emitEvent(50, null);
        }
    }

    @Override
    protected final void executeBindings() {
        // Swaps the pending bits for 0 under the lock, so a flow change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one view model even if setVariable replaces it
        // meanwhile.
        LiveRoomViewModel liveRoomViewModel = this.viewModel;
        // Stays 0.0 unless the progress flow is read and holds a non-null value, because that
        // branch has no else.
        double progress = 0.0;
        String fallbackThumb = null;
        int currentTime;
        String firstName;
        int countdown;
        String status;
        List secondRanking;
        Pair bluePoint;
        List firstRanking;
        String secondName;
        Pair redPoint;
        String secondThumb;
        String firstThumb;
        boolean highlighted;
        boolean isHost;
        // 0x3fff covers every bit a pass can use: flow bits 0x1 to 0x800, 0x1000 from setVariable
        // and 0x2000 from invalidateAll. Each value below is read when its own flow bit or one of
        // the two shared bits is set. Otherwise it keeps a default that is never applied, because
        // each read step and its apply step test the same mask. Example: if only the
        // remaining-time flow changed, dirtyFlags is 0x2; 0x3002 matches and no other mask does,
        // so only timerView.setCurrentTime runs.
        if ((0x3fffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x3001L) != 0L) {
                StateFlow flow;
                if (liveRoomViewModel != null) {
                    flow = liveRoomViewModel.getRankingScoreFlow();
                } else {
                    flow = null;
                }
                // The slot number passed here is the index that onFieldChange() later receives for this flow,
                // so it must match that flow's case and dirty bit. Slot 0 matches case 0, which
                // sets bit 1L.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);
                if (flow != null) {
                    redPoint = (Pair) flow.getValue();
                } else {
                    redPoint = null;
                }
            } else {
                redPoint = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                StateFlow flow;
                if (liveRoomViewModel != null) {
                    flow = liveRoomViewModel.getRemainingFlow();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow);
                // safeUnbox turns a missing flow or a null value into 0, so the timer gets 0
                // instead of a NullPointerException.
                currentTime = safeUnbox(flow != null ? (Integer) flow.getValue() : null);
            } else {
                currentTime = 0;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                StateFlow flow;
                if (liveRoomViewModel != null) {
                    flow = liveRoomViewModel.getFirstMember();
                } else {
                    flow = null;
                }
                // The name and thumb come from the flow value, its detail and its avatar in turn,
                // and a null at any link leaves the rest null. This member ends up on rightAvatar
                // and mboundView4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow);
                MemberInfo member;
                if (flow != null) {
                    member = (MemberInfo) flow.getValue();
                } else {
                    member = null;
                }
                MemberInfoDetail detail;
                if (member != null) {
                    detail = member.getDetail();
                } else {
                    detail = null;
                }
                AvatarModel avatar;
                if (detail != null) {
                    avatar = detail.getAvatar();
                    firstName = detail.getDisplayName();
                } else {
                    firstName = null;
                    avatar = null;
                }
                firstThumb = avatar != null ? avatar.getThumb() : null;
            } else {
                firstName = null;
                firstThumb = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                StateFlow flow;
                if (liveRoomViewModel != null) {
                    flow = liveRoomViewModel.getMatchCountdownText();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow);
                // An empty string skips parsing and unboxes to 0; any other text is parsed as a
                // base-ten integer, so "7" gives 7.
                countdown = safeUnbox(flow != null && !"".equals(flow.getValue()) ? Integer.valueOf((String) flow.getValue()) : null);
            } else {
                countdown = 0;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                StateFlow flow;
                if (liveRoomViewModel != null) {
                    flow = liveRoomViewModel.getBlueTeamPoint();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, flow);
                if (flow != null) {
                    bluePoint = (Pair) flow.getValue();
                } else {
                    bluePoint = null;
                }
            } else {
                bluePoint = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                StateFlow flow;
                if (liveRoomViewModel != null) {
                    flow = liveRoomViewModel.getNearTimeoutFlow();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, flow);
                // A missing flow or a null value counts as false.
                highlighted = safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                highlighted = false;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                StateFlow flow;
                if (liveRoomViewModel != null) {
                    flow = liveRoomViewModel.getGameStatus();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, flow);
                if (flow != null) {
                    status = (String) flow.getValue();
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                StateFlow flow;
                if (liveRoomViewModel != null) {
                    flow = liveRoomViewModel.getBlueTeamRanking();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, flow);
                if (flow != null) {
                    secondRanking = (List) flow.getValue();
                } else {
                    secondRanking = null;
                }
            } else {
                secondRanking = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                StateFlow flow;
                if (liveRoomViewModel != null) {
                    flow = liveRoomViewModel.isHostFlow();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, flow);
                isHost = safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                isHost = false;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                StateFlow flow;
                if (liveRoomViewModel != null) {
                    flow = liveRoomViewModel.getProgressFlow();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, flow);
                Double progressValue;
                if (flow != null) {
                    progressValue = (Double) flow.getValue();
                } else {
                    progressValue = null;
                }
                if (progressValue != null) {
                    progress = progressValue;
                }
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                StateFlow flow;
                if (liveRoomViewModel != null) {
                    flow = liveRoomViewModel.getRankingDataFlow();
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, flow);
                if (flow != null) {
                    firstRanking = (List) flow.getValue();
                } else {
                    firstRanking = null;
                }
            } else {
                firstRanking = null;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                StateFlow flow;
                if (liveRoomViewModel != null) {
                    flow = liveRoomViewModel.getFirstMemberFlow();
                } else {
                    flow = null;
                }
                // Follows the same null chain as the slot 2 member, but this member feeds
                // leftAvatar and mboundView6.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, flow);
                MemberInfo member;
                if (flow != null) {
                    member = (MemberInfo) flow.getValue();
                } else {
                    member = null;
                }
                MemberInfoDetail detail;
                if (member != null) {
                    detail = member.getDetail();
                } else {
                    detail = null;
                }
                AvatarModel avatar;
                if (detail != null) {
                    avatar = detail.getAvatar();
                    secondName = detail.getDisplayName();
                } else {
                    secondName = null;
                    avatar = null;
                }
                secondThumb = avatar != null ? avatar.getThumb() : fallbackThumb;
            } else {
                secondThumb = null;
                secondName = null;
            }
        } else {
            // No usable bit is set, so every value keeps its default and none of the apply steps
            // below matches either; progress already holds 0.0.
            secondThumb = null;
            secondName = null;
            firstThumb = null;
            firstName = null;
            firstRanking = null;
            status = null;
            redPoint = null;
            secondRanking = null;
            bluePoint = null;
            isHost = false;
            countdown = 0;
            currentTime = 0;
            highlighted = false;
        }
        // Names go through TextViewBindingAdapter.setText, which skips the update when the text
        // has not changed.
        if ((dirtyFlags & 0x3800L) != 0L) {
            BindingAdapters.loadImage(this.leftAvatar, secondThumb);
            TextViewBindingAdapter.setText(this.mboundView6, secondName);
        }
        // 0x2000 is only set by invalidateAll(), so the listeners are attached on a full invalidation.
        if ((dirtyFlags & 0x2000L) != 0L) {
            // These listeners are attached on the first pass and after each invalidateAll(). They do not
            // depend on any view model field.
            this.actionButton.setOnClickListener(this.onCardClick);
            // Each timer button is reached through the timer view's inner binding and gets a new
            // ClickCallbackListener on every full invalidation, replacing the listener set before.
            PkTimerActionView pkTimerActionView = this.timerView;
            ClickCallback threeCallback = this.onActionThreeClick;
            pkTimerActionView.getBinding().icon.setOnClickListener(new ClickCallbackListener(threeCallback, 1));
            PkTimerActionView pkTimerActionView2 = this.timerView;
            ClickCallback oneCallback = this.onActionOneClick;
            pkTimerActionView2.getBinding().primaryButton.setOnClickListener(new ClickCallbackListener(oneCallback, 3));
            PkTimerActionView pkTimerActionView3 = this.timerView;
            ClickCallback twoCallback = this.onActionTwoClick;
            pkTimerActionView3.getBinding().secondaryButton.setOnClickListener(new ClickCallbackListener(twoCallback, 2));
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            BindingAdapters.loadImage(this.rightAvatar, firstThumb);
            TextViewBindingAdapter.setText(this.mboundView4, firstName);
        }
        // Ranking entries are placed in list order: entry 0 to mboundView8, 1 to mboundView9 and 2
        // to mboundView10. The second list uses mboundView11 to mboundView13 for entries 0 to 2.
        if ((0x3400L & dirtyFlags) != 0L) {
            ViewHelpers.bindRankingAvatar(this.mboundView10, firstRanking, 2);
            ViewHelpers.bindRankingAvatar(this.mboundView8, firstRanking, 0);
            ViewHelpers.bindRankingAvatar(this.mboundView9, firstRanking, 1);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            ViewHelpers.bindRankingImage(this.mboundView11, secondRanking, 0);
            ViewHelpers.bindRankingImage(this.mboundView12, secondRanking, 1);
            ViewHelpers.bindRankingImage(this.mboundView13, secondRanking, 2);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            this.seekBar.setBluePoint(bluePoint);
        }
        // The same status string goes to both the seek bar and the timer view.
        if ((dirtyFlags & 0x3040L) != 0L) {
            this.seekBar.setStatus(status);
            this.timerView.setStatus(status);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            this.seekBar.setRedPoint(redPoint);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.timerView.setCurrentTime(currentTime);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            ChallengeStatusBinding challengeStatusBinding = this.timerView.getBinding();
            // Seconds below ten get a leading zero.
            if (countdown >= 10) {
                // Example: countdown 42 gives "00:42", countdown 7 takes the else branch and gives
                // "00:07", and an empty countdown text gives 0 and "00:00".
                challengeStatusBinding.label.setText("00:" + countdown);
            } else {
                challengeStatusBinding.label.setText("00:0" + countdown);
            }
        }
        if ((0x3100L & dirtyFlags) != 0L) {
            this.timerView.setHost(isHost);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            PkTimerActionView pkTimerActionView = this.timerView;
            // Only a true value sets a color on progressB; a false value leaves whatever color it
            // already has.
            if (highlighted) {
                pkTimerActionView.getBinding().progressB.setColor(2131099800);
            }
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.timerView.getBinding().progressA.setProgress(progress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings and onFieldChange use, and
        // returns true while any bit waits for the next pass.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 0x2000 alone. Because every mask includes 0x2000,
            // this alone makes every branch of executeBindings() run.
            this.mDirtyFlags = 8192L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame share one pass.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object viewModel, int viewModellet) {
        // index is the slot a flow was registered under in executeBindings, and viewModellet is
        // the changed field id; only 0, a change of the whole value, marks anything. Each case ORs
        // bit 1 << index into mDirtyFlags and returns true so a rebind follows. For example, slot
        // 6 (game status) sets 64, which the 0x3040 mask picks up. Any slot above 11 returns
        // false.
        switch (index) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) viewModel;
                if (viewModellet != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) viewModel;
                if (viewModellet != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            case 2: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) viewModel;
                if (viewModellet != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
            case 3: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) viewModel;
                if (viewModellet != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
            case 4: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) viewModel;
                if (viewModellet != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            }
            case 5: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) viewModel;
                if (viewModellet != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            }
            case 6: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) viewModel;
                if (viewModellet != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            }
            case 7: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) viewModel;
                if (viewModellet != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            }
            case 8: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) viewModel;
                if (viewModellet != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                return true;
            }
            case 9: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) viewModel;
                if (viewModellet != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
                return true;
            }
            case 10: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) viewModel;
                if (viewModellet != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024L;
                }
                return true;
            }
            case 11: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) viewModel;
                if (viewModellet != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int index, Object viewModel) {
        // Only variable id 61 is accepted; any other id returns false and changes nothing.
        if (61 != index) {
            return false;
        }
        // The cast throws ClassCastException for anything that is not a LiveRoomViewModel. Null is
        // allowed, and the next pass then registers null for every flow slot and binds the default
        // values.
        this.viewModel = (LiveRoomViewModel) viewModel;
        synchronized (this) {
            // 0x1000 is part of every mask in executeBindings(), so a new view model re-reads all of its flows.
            this.mDirtyFlags |= 4096L;
        }
        // notifyPropertyChanged tells observers of variable 61 about the new view model, and
        // requestRebind then schedules the pass that re-reads every flow.
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
