/*
 * Binds one meeting participant's model to a row. setVariable stores the model for variable id 5
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads the model when either
 * bit is set and applies spotlight and host visibility, the avatar image, a position text, a name
 * text, and a background color and icon chosen by the audio flag. Bit 0x2 also triggers a sizing
 * pass on two frames.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.socket.model.SocketMeetingParticipantsModel;

import adapters.BindingAdapters;
import adapters.ImageBinder;
import drawables.DrawableUtils;
import resources.ResourceResolver;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ParticipantItemBinding extends BaseEditFormBinding {

    /**
     * Pairs two view keys with slots 9 and 10; slots 0 to 8 are read directly by the private
     * constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363569, 9);
        sViewsWithIds.put(2131362802, 10);
    }

    public long dirtyFlags;

    /**
     * Held here rather than in the superclass; it receives both the audio-dependent background
     * color and the icon.
     */
    public final ShapeableImageView avatarColor;

    /**
     * Shows the model's orderString value, not getName; the name goes to nameText.
     */
    public final MaterialTextView participantName;

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable was not handled here.
        if (5 == variableId) {
            this.model = (SocketMeetingParticipantsModel) (Object) variable;
            synchronized (this) {
                // Bit 0x1 marks the model dirty; notifyPropertyChanged(5) then reports the change,
                // and requestRebind schedules the pass.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SocketMeetingParticipantsModel model = (SocketMeetingParticipantsModel) this.model;
        // Mask 0x3: either a new model (0x1) or a full invalidation (0x2) makes every
        // model-derived view rebind.
        long modelDirty = dirtyFlags & 0x3L;
        Boolean modelAudio = null;
        Boolean modelSpotlight = null;
        String modelPosition = null;
        Boolean modelHost = null;
        String modelAvatar = null;
        String modelName = null;
        int colorVal = 0;
        boolean modelHostBooleanFalse = false;
        Drawable iconVal = null;

        if (modelDirty != 0) {
            // With a null model every value stays null and safeUnbox turns both Booleans into
            // false. Audio false then picks the second color key and the second icon, and host
            // false makes modelHostBooleanFalse true.
            if (model != null) {
                modelAudio = model.getAudio();
                modelPosition = model.orderString();
                modelHost = model.isHost();
                modelAvatar = model.getAvatar();
                modelName = model.getName();
                modelSpotlight = model.getSpotlight();
            }
            boolean modelAudioBoolean = safeUnbox(modelAudio);
            boolean modelHostBoolean = safeUnbox(modelHost);
            if (modelDirty != 0) {
                dirtyFlags |= modelAudioBoolean ? 40L : 20L;
            }
            // getColorFromResource resolves one of two color keys against avatarColor; audio true
            // selects the first.
            colorVal = getColorFromResource(avatarColor, modelAudioBoolean ? 2131099769 : 2131099669);
            Context context;
            int iconRes;
            // Both branches take the same context; only the icon key depends on audio.
            if (modelAudioBoolean) {
                context = avatarColor.getContext();
                iconRes = 2131232776;
            } else {
                context = avatarColor.getContext();
                iconRes = 2131232840;
            }
            iconVal = DrawableUtils.getDrawable(context, iconRes);
            // memberIcon gets this negated value while hostFrame gets the raw host Boolean, so the
            // two views respond to the host flag in opposite senses.
            modelHostBooleanFalse = !modelHostBoolean;
        }

        // Uses the same mask as modelDirty, so this block runs exactly when the model values above
        // were computed; otherwise they would still be null or 0.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisibleIfTrue((TeviButton) this.spotlightButton, modelSpotlight);
            BindingAdapters.setVisibleIfFalse((FrameLayout) this.hostFrame, modelHost);
            BindingAdapters.setVisibleIfFalse((ShapeableImageView) this.memberIcon, modelHostBooleanFalse);
            ImageBinder.loadImage((ShapeableImageView) this.avatarImage, modelAvatar);
            TextViewBindingAdapter.setText(this.participantName, modelPosition);
            // A fresh ColorDrawable is built from the resolved int on every pass.
            this.avatarColor.setBackground(new ColorDrawable(colorVal));
            this.avatarColor.setImageDrawable(iconVal);
            TextViewBindingAdapter.setText((MaterialTextView) this.nameText, modelName);
        }
        // Bit 0x2 comes only from invalidateAll, which the constructor calls, so the frame sizing
        // runs on construction and on full invalidations, not on a setVariable update alone.
        if ((dirtyFlags & 0x2L) != 0) {
            FrameLayout containerFrame = (FrameLayout) this.containerFrame;
            ImageBinder.applyDimension(containerFrame, ResourceResolver.frameLayoutDimen(containerFrame, 2131165563), null, null, null, null);
            FrameLayout hostFrame = (FrameLayout) this.hostFrame;
            ImageBinder.applyDimension(hostFrame, ResourceResolver.frameLayoutDimen(hostFrame, 2131165398), null, null, null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ParticipantItemBinding(View root) {
        // Eleven slots: 0 is the root layout, 1 to 8 are read directly, and 9 and 10 come from the
        // id table.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private ParticipantItemBinding(View root, Object[] bindings) {
        // The superclass takes slots 8, 5, 2, 1, 4 and 7 in its own parameter order.
        super(null, root, (TeviButton) bindings[8], (FrameLayout) bindings[5], (FrameLayout) bindings[2], (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[4], (MaterialTextView) bindings[7]);
        TeviButton button = (TeviButton) bindings[8];
        TeviDivider divider = (TeviDivider) bindings[10];
        FrameLayout containerLayout = (FrameLayout) bindings[5];
        FrameLayout hostLayout = (FrameLayout) bindings[2];
        ShapeableImageView iconView = (ShapeableImageView) bindings[1];
        ShapeableImageView avatarView = (ShapeableImageView) bindings[4];
        ShapeableImageView extraImage = (ShapeableImageView) bindings[9];
        // -1 marks everything dirty until invalidateAll at the end replaces it with 0x2.
        this.dirtyFlags = -1;
        ((TeviButton) this.spotlightButton).setTag(null);
        ((FrameLayout) this.containerFrame).setTag(null);
        ((FrameLayout) this.hostFrame).setTag(null);
        ((ShapeableImageView) this.memberIcon).setTag(null);
        ((ShapeableImageView) this.avatarImage).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The two views held in this class are assigned here, after the superclass views, and have
        // their tags cleared like the rest.
        this.participantName = (MaterialTextView) bindings[3];
        this.participantName.setTag(null);
        this.avatarColor = (ShapeableImageView) bindings[6];
        this.avatarColor.setTag(null);
        ((MaterialTextView) this.nameText).setTag(null);
        setRootTag(root);
        // Runs last, so both final fields are set before any pass can read them.
        invalidateAll();
    }
}
