/*
 * Pairs one untyped target with an integer kind, and each method casts the target to the type it
 * needs. Keyboard hiding and focusing treat it as a View. Animation completion treats it as a
 * LiveInfoManageFragment. Logging treats it as an array of handlers. toString with kind 19 treats
 * it as a flat key/value string array. Callers must give each method its matching target type, or
 * a ClassCastException follows. A static helper also computes varint sizes.
 */
package app.core;

import android.content.Context;
import app.ui.binding.LiveInfoManageBinding;

import app.ui.helpers.ViewActionRunnable;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import java.util.LinkedHashMap;
import java.util.Set;

public class TaggedCallback implements LogHandler, SVGAParser.ParseCompletion {
    public final int kind;
    public final Object target;

    public TaggedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Returns how many 7-bit groups i needs as an unsigned varint; each mask tests for any set bit
     * above the next group. For example, 300 has bits above bit 6 but none above bit 13, so it
     * takes 2; any negative value has the top bit set and takes 5.
     */
    public static int varint32Size(int i) {
        if ((i & (-128)) == 0) {
            return 1;
        }
        if ((i & (-16384)) == 0) {
            return 2;
        }
        if ((i & (-2097152)) == 0) {
            return 3;
        }
        return (i & (-268435456)) == 0 ? 4 : 5;
    }

    public void hideKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void focusView() {
        View view;
        View view2 = (View) this.target;
        if (view2 == null) {
            return;
        }
        // A view that is in edit mode or is a text editor takes focus itself; any other view falls
        // back to whatever already holds focus in its window.
        if (!view2.isInEditMode() && !view2.onCheckIsTextEditor()) {
            view = view2.getRootView().findFocus();
        } else {
            view2.requestFocus();
            view = view2;
        }
        // If nothing in the window held focus, a view found by a fixed id under the root is used
        // instead.
        if (view == null) {
            View rootView = view2.getRootView();
            view = rootView.findViewById(16908290);
        }
        // The runnable is posted only when that view's window has focus, and it runs later on the
        // view's message queue rather than inside this call.
        if (view != null && view.hasWindowFocus()) {
            view.post(new ViewActionRunnable(view, 2));
        }
    }

    @Override
    public void onComplete(SVGAVideoEntity svgaVideoItem) {
        LiveInfoManageFragment liveInfoManageFragment = (LiveInfoManageFragment) this.target;
        // Any exception while building the drawable or reaching the binding is printed and does
        // not propagate to the parser.
        try {
            SVGADrawable drawable =
                    new SVGADrawable(svgaVideoItem, new SVGADynamicEntity());
            // The binding's player view is looked up again and null-checked before each of the
            // three steps, and the steps run in this order.
            SVGAImageView sVGAImageView = ((LiveInfoManageBinding) liveInfoManageFragment.getBinding2()).tvGiftAnimationSVGAPlayer;
            if (sVGAImageView != null) {
                sVGAImageView.f(sVGAImageView.b);
            }
            ImageView imageView =
                    ((LiveInfoManageBinding) liveInfoManageFragment.getBinding2()).tvGiftAnimationSVGAPlayer;
            if (imageView != null) {
                imageView.setImageDrawable(drawable);
            }
            SVGAImageView sVGAImageView2 =
                    ((LiveInfoManageBinding) liveInfoManageFragment.getBinding2()).tvGiftAnimationSVGAPlayer;
            if (sVGAImageView2 != null) {
                sVGAImageView2.e();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError() {
    }

    @Override
    public void log(int i, String str, Throwable th, LinkedHashMap linkedHashMap, Set set, Long l) {
        // Handlers are called in array order; an exception from one stops the rest from receiving
        // the call.
        for (LogHandler logHandler : (LogHandler[]) this.target) {
            logHandler.log(i, str, th, linkedHashMap, set, l);
        }
    }

    public String toString() {
        switch (this.kind) {
            case 19:
                StringBuilder sb = new StringBuilder();
                String[] strArr = (String[]) this.target;
                // Elements are read as key then value, and an odd trailing element is ignored;
                // ["a","1","b"] gives length 1 and prints "a: 1" followed by a newline.
                int length = strArr.length / 2;
                for (int i = 0; i < length; i++) {
                    int i2 = 2 * i;
                    String str = null;
                    sb.append((i2 < 0 || i2 >= strArr.length) ? null : strArr[i2]);
                    sb.append(": ");
                    int i3 = i2 + 1;
                    if (i3 >= 0 && i3 < strArr.length) {
                        str = strArr[i3];
                    }
                    sb.append(str);
                    sb.append("\n");
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
