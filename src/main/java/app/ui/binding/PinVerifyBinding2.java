/*
 * Holds the views of a PIN entry binding in public final fields: a button, a linear container, the
 * PIN input, an app bar and three text views. The constructor passes the root view and binding
 * component to n_2 and then stores each reference, with no binding logic of its own. Because the
 * class is abstract, it exists only through subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.pinview.PinView;
import com.drasavio.ds.components.DsAppBar;

public abstract class PinVerifyBinding2 extends n_2 {
    public final TeviButton submitButton;
    public final LinearLayout container;
    public final PinView pinView;
    public final DsAppBar appBar;
    public final MaterialTextView messageText;
    public final MaterialTextView timerText;
    public final MaterialTextView resendText;
    
    public PinVerifyBinding2(Object obj, View view, TeviButton submitButton, LinearLayout container, PinView pinView, DsAppBar appBar, MaterialTextView messageText, MaterialTextView timerText, MaterialTextView resendText) {
        super(0, view, obj);
        this.submitButton = submitButton;
        this.container = container;
        this.pinView = pinView;
        this.appBar = appBar;
        this.messageText = messageText;
        this.timerText = timerText;
        this.resendText = resendText;
    }
}
