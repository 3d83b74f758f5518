// Stand-in for the LINE SDK (not served): no LINE sign-in here; every login ends as cancelled by the user.
package com.linecorp.linesdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;

public class LoginButton extends AppCompatButton {
    public LoginButton(Context context) { super(context); }

    public LoginButton(Context context, AttributeSet attrs) { super(context, attrs); }

    /** The button's own click: would start LINE login, which is not available here. */
    public static void d(LoginButton button, View view) { }

    /** A click with the app's listener: the listener runs, then the button's own click. */
    public static void e(LoginButton button, View.OnClickListener listener, View view) {
        if (listener != null) listener.onClick(view);
        d(button, view);
    }
}
