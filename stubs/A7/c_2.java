// Stand-in for the obfuscated layout helper the effects panel's adapters call (not served): inflates a
// row layout from the parent's context.
package A7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class c_2 {
    public static View b(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }
}
