/*
 * Abstract binding that holds typed references to the views of a meeting seat panel, plus a
 * SeatViewModel slot. The constructor assigns each view field once. No setter is declared, and
 * mSeatModel is the only field left mutable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.meeting.revise.NewSeatContainerView;

import app.golive.SeatViewModel;

public abstract class MeetingSeatBinding
  extends n_2
{
  public final TeviButtonCircle actionButton;
  public final MaterialButton confirmButton;
  public final ConstraintLayout containerLayout;
  public final FrameLayout frameLayout;
  public final LinearLayout buttonRow;
  public final NewSeatContainerView seatContainer;
  public final AppCompatTextView hintText;
  public final ProgressBar progressBar;
  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public SeatViewModel mSeatModel;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;
  public final AppCompatTextView timer;
  public final MaterialButton cancelButton;
  
  public MeetingSeatBinding(Object paramObject, View paramView, TeviButtonCircle paramTeviButtonCircle, MaterialButton paramMaterialButton, ConstraintLayout paramConstraintLayout, FrameLayout paramFrameLayout, LinearLayout paramLinearLayout, NewSeatContainerView paramNewSeatContainerView, ProgressBar paramProgressBar, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, MaterialButton paramMaterialButton2)
  {
    // Passes 2 as the base's first argument, where most of the other abstract bindings here pass
    // 0.
    super(2, paramView, paramObject);
    this.actionButton = paramTeviButtonCircle;
    // The first MaterialButton parameter becomes confirmButton and the last becomes cancelButton,
    // so swapping the arguments swaps the buttons.
    this.confirmButton = paramMaterialButton;
    this.containerLayout = paramConstraintLayout;
    this.frameLayout = paramFrameLayout;
    this.buttonRow = paramLinearLayout;
    this.seatContainer = paramNewSeatContainerView;
    this.progressBar = paramProgressBar;
    // The four text parameters map in order to title, subtitle, hint and timer.
    this.titleText = paramAppCompatTextView1;
    this.subtitleText = paramAppCompatTextView2;
    this.hintText = paramAppCompatTextView3;
    this.timer = paramAppCompatTextView4;
    this.cancelButton = paramMaterialButton2;
  }
}
