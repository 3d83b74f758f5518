/*
 * Holds the views of a subscription-type layout as final fields and declares the hook for its
 * view-model variable. The constructor passes every view on to FormScreenBinding4, in the same
 * order, and then keeps its own reference to each one. Code holding this type reads the views from
 * these fields. Binding the state is left to subclasses through setState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.live.LiveRoomViewModel;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that ContestAudienceBinding and ContestAudienceAltBinding extend (layout
 * dialog_subscription_select_type and its land variant): the views of the layout, one field each,
 * and the state variable (id 34). It is the FormScreenBinding4 that LiveSubscriptionDialog reads.
 */
public abstract class ContestAudienceBindingBase extends FormScreenBinding4 {
    public final MaterialButton buttonSave;
    public final AppCompatEditText edtTitle;
    public final AppCompatImageView imgAllViewer;
    public final ShapeableImageView imgCancel;
    public final AppCompatImageView imgLimited;
    public final ShapeableImageView imgMember;
    public final ShapeableImageView imgPaid;
    public final LinearLayout layoutVoting;
    public final LinearLayout layoutScreenControl;
    public final LinearLayout layoutLimitedOptions;
    public final LinearLayout layoutMemberOf;
    public final LinearLayout layoutOptional;
    public final LinearLayout layoutPaidVideo;
    public final NavigationBarPadding navigationBarPadding;
    public final DsAppBar appBar;
    public final AppCompatTextView textCountStart;
    public final MaterialTextView textCounter;

    /**
     * Protected, so only subclasses build it; they pass the views found in their own layout, in
     * this parameter order.
     */
    protected ContestAudienceBindingBase(Object bindingComponent, View root, MaterialButton buttonSave,
            AppCompatEditText edtTitle, AppCompatImageView imgAllViewer, ShapeableImageView imgCancel,
            AppCompatImageView imgLimited, ShapeableImageView imgMember, ShapeableImageView imgPaid,
            LinearLayout layoutVoting, LinearLayout layoutScreenControl, LinearLayout layoutLimitedOptions,
            LinearLayout layoutMemberOf, LinearLayout layoutOptional, LinearLayout layoutPaidVideo,
            NavigationBarPadding navigationBarPadding, DsAppBar appBar, AppCompatTextView textCountStart,
            MaterialTextView textCounter) {
        // The superclass receives the same seventeen views in the same order as this constructor's
        // parameters, so the two argument lists must be changed together.
        super(bindingComponent, root, buttonSave, edtTitle, imgAllViewer, imgCancel, imgLimited, imgMember, imgPaid,
                layoutVoting, layoutScreenControl, layoutLimitedOptions, layoutMemberOf, layoutOptional, layoutPaidVideo,
                navigationBarPadding, appBar, textCountStart, textCounter);
        this.buttonSave = buttonSave;
        this.edtTitle = edtTitle;
        this.imgAllViewer = imgAllViewer;
        this.imgCancel = imgCancel;
        this.imgLimited = imgLimited;
        this.imgMember = imgMember;
        this.imgPaid = imgPaid;
        this.layoutVoting = layoutVoting;
        this.layoutScreenControl = layoutScreenControl;
        this.layoutLimitedOptions = layoutLimitedOptions;
        this.layoutMemberOf = layoutMemberOf;
        this.layoutOptional = layoutOptional;
        this.layoutPaidVideo = layoutPaidVideo;
        this.navigationBarPadding = navigationBarPadding;
        this.appBar = appBar;
        this.textCountStart = textCountStart;
        this.textCounter = textCounter;
    }

    /**
     * Abstract, so each concrete binding decides how the LiveRoomViewModel is stored and rebound;
     * callers that hold only this base type can still set it.
     */
    public abstract void setState(LiveRoomViewModel state);
}
