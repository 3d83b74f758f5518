/*
 * Binding for a post or channel card that sets a start drawable on one text view and forwards the
 * rebind cycle to one included header binding. The parent receives every view through the long
 * constructor. This class only tracks two dirty bits: 0x1 for a change reported by the header
 * child and 0x2 for a full invalidation. Each rebind ends by running the header's pending
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import app.base.BaseViewModel;
import resources.ResourceUtils;
import adapters.BindingAdapters;

public final class PostDetailBinding7 extends ChannelCardBinding4 {

    /**
     * Bit 0x1 records a header change and 0x2 a full invalidation; access is guarded by this
     * object's lock.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The drawable depends on nothing variable, so it is applied only on a full invalidation;
        // a header-only change leaves 0x1 & 0x2 equal to 0 and skips it.
        if ((dirtyFlags & 0x2L) != 0L) {
            // The resolved drawable fills the first drawable position and the other four positions
            // are null.
            BindingAdapters.setDrawables(this.avatarImage, ResourceUtils.getDrawable(this.avatarImage, R.drawable.account_settings), null, null, null, null);
        }
        // Runs on every pass, whatever bits were set, so a change reported by the header is
        // applied here.
        this.headerBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // This card's own bits are checked first, then the header child.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, replacing any pending 0x1, then invalidates the header so it rebuilds
            // too.
            dirtyFlags = 0x2L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int autoField, final Object observable, final int fieldId) {
        // Field 0 is the header child; any other field number is ignored.
        switch (autoField) {
            case 0:
                return onChangeHeaderBinding((TextRowsBinding) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The header gets the same lifecycle owner, so its observers follow this card's lifecycle.
        this.headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    /**
     * Only fieldId 0 from the header marks a change; other ids return false and leave the flags as
     * they are.
     */
    private boolean onChangeHeaderBinding(final TextRowsBinding itemContactBinding, final int fieldId) {
        boolean isSafe = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                break;
            default:
                isSafe = false;
                break;
        }
        return isSafe;
    }

    public final static IncludedLayouts includedLayouts;
    public final static SparseIntArray viewIndices;
    public PostDetailBinding7(Object container, final View rootView, final TeviButton showModerator, final TeviButton increaseAttachmentButton, final TeviButton hideChannelButton, final ChannelNameCommonView channelCommonName, final TeviDivider tipsDivider, final FrameLayout frame, final TeviStatusAvatarViewV2 innerUpdate, final ShapeableImageView image, final ShapeableImageView imageNorm, final ShapeableImageView imageProduct, final TextRowsBinding selectionLabel, final LinearLayout descText, final LinearLayout aspectCommunity, final LinearLayout adOrganizer, final LottieAnimationView debugView, final TeviPreviewLinkView idInventory, final MaterialTextView subtitleText, final MaterialTextView helpButton, final MaterialTextView appChatform) {
        // Every argument goes to the parent unchanged and in order; this constructor maps no views
        // itself.
        super(container, rootView, showModerator, increaseAttachmentButton, hideChannelButton, channelCommonName, tipsDivider, frame, innerUpdate, image, imageNorm, imageProduct, selectionLabel, descText, aspectCommunity, adOrganizer, debugView, idInventory, subtitleText, helpButton, appChatform);
    }

    static {
        // Room for 24 slots; the view in slot 1 hosts one include, which is placed in slot 3.
        includedLayouts = new IncludedLayouts(24);
        includedLayouts.setIncludes(1, new String[] {"include_see_translate_view"}, new int[] {3}, new int[] {R.layout.include_see_translate_view});
        // Plain views fill slots 4 to 23, one id per slot.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.custom_notch, 4);
        viewIndices.put(R.id.command_image, 5);
        viewIndices.put(R.id.profile_name_text, 6);
        viewIndices.put(R.id.card_text, 7);
        viewIndices.put(R.id.resto_event_toolbar, 8);
        viewIndices.put(R.id.target_desc, 9);
        viewIndices.put(R.id.message_checkbox, 10);
        viewIndices.put(R.id.mutual_desc, 11);
        viewIndices.put(2131363168, 12);
        viewIndices.put(R.id.reply_button, 13);
        viewIndices.put(R.id.twemoji_msg_item, 14);
        viewIndices.put(R.id.emoji_card_title, 15);
        viewIndices.put(R.id.bol, 16);
        viewIndices.put(R.id.amount_text, 17);
        viewIndices.put(R.id.cl_rec_user_stat, 18);
        viewIndices.put(R.id.batch_provider, 19);
        viewIndices.put(R.id.gross_text, 20);
        viewIndices.put(R.id.referral_benefit_label, 21);
        viewIndices.put(R.id.tag_orientation, 22);
        viewIndices.put(R.id.notification_status_block, 23);
    }
}
