/*
 * Abstract base for a form screen binding. It holds seventeen views handed in by a subclass
 * constructor, plus a LiveRoomViewModel field whose setting is left to subclasses through
 * setState. No method here reads or changes a view; the fields only give subclasses and callers
 * typed access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.live.LiveRoomViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.ds.components.DsAppBar;

public abstract class FormScreenBinding4 extends androidx.databinding.n_2 {

    public final MaterialButton confirmButton;

    public final AppCompatEditText inputField;

    public final AppCompatImageView clearIcon;

    public final ShapeableImageView avatarImage7;

    public final AppCompatImageView bannerImage2;

    public final ShapeableImageView logoImage;

    public final ShapeableImageView coverImage;

    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    public final LinearLayout sectionThree;

    public final LinearLayout sectionFour;

    public final LinearLayout sectionFive;

    public final LinearLayout sectionSix;

    public final NavigationBarPadding navigationPadding;

    public final DsAppBar appBar2;

    public final AppCompatTextView headerText;

    public final MaterialTextView descriptionText;

    /**
     * This class never assigns this field, so it stays null until something else sets it.
     */
    public LiveRoomViewModel state;

    /**
     * Arguments are stored by position. Three ShapeableImageViews, two AppCompatImageViews and six
     * LinearLayouts share types, so swapping two of them still compiles but points the fields at
     * the wrong views.
     */
    public FormScreenBinding4(Object obj, View view, MaterialButton materialButton, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView2, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, NavigationBarPadding navigationBarPadding, DsAppBar dsAppBar, AppCompatTextView appCompatTextView, MaterialTextView materialTextView) {
        super(3, view, obj);
        this.confirmButton = materialButton;
        this.inputField = appCompatEditText;
        this.clearIcon = appCompatImageView;
        this.avatarImage7 = shapeableImageView;
        this.bannerImage2 = appCompatImageView2;
        this.logoImage = shapeableImageView2;
        this.coverImage = shapeableImageView3;
        // The sections take the six LinearLayout arguments in order, so sectionOne gets the first.
        this.sectionOne = linearLayout;
        this.sectionTwo = linearLayout2;
        this.sectionThree = linearLayout3;
        this.sectionFour = linearLayout4;
        this.sectionFive = linearLayout5;
        this.sectionSix = linearLayout6;
        this.navigationPadding = navigationBarPadding;
        this.appBar2 = dsAppBar;
        this.headerText = appCompatTextView;
        this.descriptionText = materialTextView;
    }

    /**
     * Implementations receive the model to bind; nothing in this class calls this method.
     */
    public abstract void setState(LiveRoomViewModel liveRoomViewModel);
}
