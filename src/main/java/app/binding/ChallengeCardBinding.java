/*
 * Turns a challenge status string and an enabled flag into visibility for two buttons, an icon and
 * a container. setStatus() and setEnabled() store the value, mark a dirty bit, notify property ids
 * 51 and 22 and ask for a rebind, and setVariable() routes the same ids to them. executeBindings()
 * takes and clears the dirty bits under the lock and derives every visibility from that snapshot,
 * adding bits to its local copy to record which status test succeeded.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.button.AnimButton;
import com.drasavio.commoncomponents.utils.shapeProgressBar.SquareProgressView;

import app.base.BaseViewModel;
import adapters.BindingAdapters;

public final class ChallengeCardBinding extends ChallengeStatusBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 means status changed, bit 2 means enabled changed and bit 4 means a full rebind from
     * invalidateAll(). Higher bits appear only in the local copy inside executeBindings().
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.progress_a, 5);
        VIEW_IDS.put(R.id.progress_b, 6);
        VIEW_IDS.put(R.id.label, 7);

    }

    @Override
    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setStatus(String value) {
        this.status = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long j;
        boolean status_preparing, status_rematch, status_started;
        boolean showPrimary, showSecondary, showIcon;
        String status;
        // The snapshot is taken and cleared in one locked step, so a setter that runs after it
        // leaves its bit set for the next pass.
        synchronized (this) {
            j = dirtyFlags;
            this.dirtyFlags = 0L;
        }
        status = this.status;
        Boolean enabled_ = this.enabled;
        // the higher bits record which branch each status test took, so later tests are only evaluated when needed
        if ((j & 7) != 0) {
            // A null status makes every status test false, which hides all three views and,
            // further down, the container.
            if (status != null) {
                status_preparing = status.equals("preparing");
                status_rematch = status.equals("rematch");
                status_started = status.equals("started");
            } else {
                status_preparing = status_rematch = status_started = false;
            }
            if ((j & 7) != 0) {
                if (status_preparing) {
                    j |= 64L;
                } else {
                    j |= 32L;
                }
            }
            if ((j & 7) != 0) {
                if (status_rematch) {
                    j |= 16L;
                } else {
                    j |= 8L;
                }
            }
            if ((j & 5) != 0) {
                if (status_started) {
                    j |= 256L;
                } else {
                    j |= 128L;
                }
            }
            if ((j & 7) != 0) {
                if (status_started) {
                    j |= 4096L;
                } else {
                    j |= 2048L;
                }
            }
        } else {
            status_preparing = status_rematch = status_started = false;
        }

        // 0x1050 combines 0x1000 (started), 0x40 (preparing) and 0x10 (rematch), so enabled is
        // unboxed only when one of those statuses matched; otherwise it stays false.
        boolean enabled = ((j & 0x1050L) != 0) ? safeUnbox(enabled_) : false;
        // Bit 128 is set only when status or a full rebind is pending and the status is not
        // "started", so "tine_out" is compared only in that case.
        boolean status_tine_out = ((j & 128) != 0 && status != null) ? status.equals("tine_out") : false;

        if ((j & 7) != 0) {
            // Each button or the icon shows only when its status matched and enabled is true. For
            // example, status "rematch" with enabled true shows only the primary button.
            showPrimary = status_rematch ? enabled : false;
            showSecondary = status_preparing ? enabled : false;
            showIcon = status_started ? enabled : false;
        } else {
            showPrimary = showSecondary = showIcon = false;
        }

        boolean startedOrTimedOut;
        // This block and the container update need bit 1 or bit 4, so a change to enabled alone
        // leaves the container as it was.
        if ((j & 5) != 0) {
            startedOrTimedOut = status_started || status_tine_out;
            if (startedOrTimedOut) {
                j |= 0x4000L;
            } else {
                j |= 0x2000L;
            }
        } else {
            startedOrTimedOut = false;
        }

        boolean status_waiting_15 = ((j & 0x2000L) != 0 && status != null) ? status.equals("waiting_15") : false;
        boolean activeOrWaiting;
        if ((j & 5) != 0) {
            activeOrWaiting = startedOrTimedOut || status_waiting_15;
            if (activeOrWaiting) {
                j |= 0x400L;
            } else {
                j |= 0x200L;
            }
        } else {
            activeOrWaiting = false;
        }

        // Example: status "waiting_15" on a full rebind sets 0x2000, then activeOrWaiting is true
        // and sets 0x400, so "ended" is not compared and the container is shown. Status "ended"
        // sets 0x200 instead, and the comparison makes the container visible; any other status
        // hides it.
        boolean containerVisible = ((j & 0x200L) != 0 && status != null) ? status.equals("ended") : false;
        if ((j & 5) != 0) {
            if (activeOrWaiting) {
                containerVisible = true;
            }
        } else {
            containerVisible = false;
        }

        if ((j & 7) != 0) {
            BindingAdapters.setVisible(this.primaryButton, showPrimary);
            BindingAdapters.setVisible(this.secondaryButton, showSecondary);
            BindingAdapters.setVisible(this.icon, showIcon);
        }
        if ((j & 5) != 0) {
            BindingAdapters.setVisible(this.container, containerVisible);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {

        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        boolean z;

        // Unknown ids return false and change nothing. A value of the wrong type for id 51 or 22
        // throws ClassCastException from the cast.
        if (51 == i) {
            z = true;
            setStatus((String) (Object) baseViewModel);

        } else if (22 == i) {
            z = true;
            setEnabled((Boolean) (Object) baseViewModel);

        } else {
            z = false;

        }
        return z;
    }

    public ChallengeCardBinding(Object obj, View view, AnimButton primaryButton, AnimButton secondaryButton, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, SquareProgressView progressPrimary, SquareProgressView progressSecondary, ConstraintLayout constraintLayout2, AppCompatTextView labelVersus) {
        super(obj, view, primaryButton, secondaryButton, appCompatImageView, constraintLayout, progressPrimary, progressSecondary, constraintLayout2, labelVersus);

    }

}
