/*
 * Binds one seat row from a SeatInfo. setSeatInfo() stores it and sets bit 0x1, and
 * executeBindings() turns its name, spotlight, host, audio and avatar values into text,
 * backgrounds, a foreground and a visibility on the row's views. Each boolean picks one of two
 * resource ids, so a null SeatInfo renders as not spotlighted, not host and no audio, with a null
 * name and avatar. Only bits 0x1 and 0x4 are tested, through the 0x5 mask. A ReactionViewModel can
 * be set as variable 61, but it is bound to no view.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import drawables.DrawableUtils;
import app.callbacks.ViewHelpers;
import app.meeting.spotlight.ReactionViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.model.SeatInfo;

public final class SeatItemBinding3 extends SeatItemBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Every bit set at first so the first executeBindings() pass applies all bindings.
   */
  public long dirtyFlags = -1L;

  /**
   * Taken from slot 4; shows the spotlight label chosen in executeBindings().
   */
  @NonNull
  public final AppCompatTextView spotlightText;
  /**
   * Taken from slot 7; shows one of two audio strings chosen from SeatInfo's audio flag.
   */
  @NonNull
  public final AppCompatTextView audioText;

  static {
    VIEW_IDS.put(R.id.group_control, 9);
    VIEW_IDS.put(R.id.verticalDivider, 10);
    VIEW_IDS.put(R.id.but_action, 11);
    VIEW_IDS.put(R.id.action_container, 12);
    VIEW_IDS.put(R.id.action_button, 13);
  }

  public SeatItemBinding3(@NonNull View root) {
    // 14 is the slot count, covering slots 0 to 13; VIEW_IDS covers slots 9 to 13.
    this(root, mapBindings(null, root, 14, null, VIEW_IDS));
  }

  private SeatItemBinding3(@NonNull View root, Object[] bindings) {
    // Argument order must follow the SeatItemBinding constructor. Slots 4 and 7 go into this
    // class's own fields instead, and slots 9 and 12 are only cast into locals.
    super(null, root, (TeviButton) bindings[13],
        (View) bindings[10],
        (ShapeableImageView) bindings[1],
        (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[3],
        (ConstraintLayout) bindings[5],
        (ConstraintLayout) bindings[8],
        (ConstraintLayout) bindings[11],
        (MaterialTextView) bindings[2]
        );
    // These locals are never stored; the casts only make a slot with the wrong view type fail at
    // construction.
    TeviButton actionButton = (TeviButton) bindings[13];
    View divider = (View) bindings[10];
    ShapeableImageView avatar = (ShapeableImageView) bindings[1];
    AppCompatImageView micIcon = (AppCompatImageView) bindings[6];
    AppCompatImageView actionIcon = (AppCompatImageView) bindings[12];
    AppCompatImageView spotlight = (AppCompatImageView) bindings[3];
    ConstraintLayout role = (ConstraintLayout) bindings[5];
    ConstraintLayout actions = (ConstraintLayout) bindings[8];
    ConstraintLayout controlGroup = (ConstraintLayout) bindings[9];
    this.seatImage.setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.leftContainer.setTag(null);
    this.rightContainer.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.spotlightText = (AppCompatTextView) bindings[4];
    this.spotlightText.setTag(null);
    this.audioText = (AppCompatTextView) bindings[7];
    this.audioText.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setSeatInfo(@Nullable SeatInfo seatInfo) {
    this.seatInfo = seatInfo;
    synchronized (this) {
      // Bit 0x1 lies inside the 0x5 mask, so the next pass rebinds every view from the new
      // SeatInfo.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SeatInfo info = this.seatInfo;
    // After setSeatInfo() the flags hold 0x1 and after invalidateAll() they hold 0x4; both give a
    // nonzero result against 0x5.
    long changedFlags = dirtyFlags & 0x5L;
    // holds the spotlight state first, then whether the seat is not the host
    boolean spotlightOrGuest = false;
    // holds the name first, then the avatar
    String nameOrAvatar = null;
    Drawable spotlightBackground;
    Drawable hostForeground;
    Drawable hostBackground;
    String audioLabel;
    Drawable audioBackground;
    String spotlightLabel;
    String name;
    if (changedFlags != 0) {
      boolean host;
      boolean audio;
      String avatar;
      if (info != null) {
        nameOrAvatar = info.getName();
        spotlightOrGuest = info.getSpotlight();
        host = info.isHost();
        audio = info.getAudio();
        avatar = info.getAvatar();
      } else {
        host = false;
        audio = false;
        avatar = null;
      }
      if (changedFlags != 0) {
        // These ORs add bits above 0x5 only; executeBindings() tests nothing but 0x5 later, so they change no
        // output.
        dirtyFlags |= spotlightOrGuest ? 4160L : 2080L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= host ? 272L : 136L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= audio ? 17408L : 8704L;
      }
      // rightIcon's background is picked from the spotlight flag, before that variable is reused
      // below.
      spotlightBackground = DrawableUtils.getDrawable(this.rightIcon.getContext(),
          spotlightOrGuest ? 2131233087 : 2131233086);
      Resources resources;
      int labelId;
      // The spotlight label uses spotlightText's resources in both branches; only the string id
      // differs.
      if (spotlightOrGuest) {
        resources = this.spotlightText.getResources();
        labelId = 2132020325;
      } else {
        resources = this.spotlightText.getResources();
        labelId = 2132021282;
      }
      spotlightLabel = resources.getString(labelId);
      // Both host drawables are loaded from leftContainer's context; the foreground is applied
      // only on API 23 and up.
      hostForeground = DrawableUtils.getDrawable(this.leftContainer.getContext(),
          host ? 2131231834 : 2131231837);
      hostBackground = DrawableUtils.getDrawable(this.leftContainer.getContext(),
          host ? 2131231774 : 2131231778);
      // From here on this variable means "not host" and drives rightContainer's visibility, so
      // every spotlight-based choice must come before this line.
      spotlightOrGuest = !host;
      audioLabel = audio ? this.audioText.getResources().getString(2132020323)
          : this.audioText.getResources().getString(2132023124);
      // The audio background goes on leftIcon, not on audioText.
      audioBackground = DrawableUtils.getDrawable(this.leftIcon.getContext(),
          audio ? 2131232840 : 2131232776);
      // name must take the value before the next line overwrites nameOrAvatar with the avatar;
      // swapping the two lines would put the avatar string into the label.
      name = nameOrAvatar;
      nameOrAvatar = avatar;
    } else {
      spotlightLabel = null;
      audioLabel = null;
      audioBackground = null;
      spotlightBackground = null;
      name = null;
      hostForeground = null;
      hostBackground = null;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Gets the avatar string, not the name, because of the reassignment above.
      BindingAdapters.loadImage(this.seatImage, nameOrAvatar);
      this.leftIcon.setBackground(audioBackground);
      this.rightIcon.setBackground(spotlightBackground);
      this.leftContainer.setBackground(hostBackground);
      // Visible when the seat is not the host; a null SeatInfo therefore leaves it visible.
      ViewHelpers.setVisible(this.rightContainer, spotlightOrGuest);
      TextViewBindingAdapter.setText(this.spotlightText, spotlightLabel);
      TextViewBindingAdapter.setText(this.audioText, audioLabel);
      TextViewBindingAdapter.setText(this.labelText, name);
      // View.setForeground() is only available from API 23, so older builds skip the host
      // foreground.
      if (getBuildSdkInt() >= 23) {
        this.leftContainer.setForeground(hostForeground);
      }
    }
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
  public final void invalidateAll() {
    synchronized (this) {
      // 0x4 lies inside 0x5, so the next pass rebinds every view even when no seat info has been
      // set.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so only setSeatInfo() and invalidateAll() can mark the flags.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 45 is the seat info variable, 61 the view model variable
    if (45 == variableId) {
      // Delegates so that the flag bit, the notification under id 45 and the rebind request are
      // handled in one place.
      setSeatInfo((SeatInfo) (Object) variable);
    }
    else if (61 == variableId) {
      // only type-checked; this layout binds nothing from it
      ReactionViewModel reactionViewModel = (ReactionViewModel) variable;
    }
    else {
      // Any id other than 45 or 61 is reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

}
