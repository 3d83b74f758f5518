/*
 * Observer callback for a ChatTabsFragment. Kind 0 accepts a string and only fetches the view
 * model. Any other kind accepts a boolean that shows or hides the list header and sets the header
 * button's click listener.
 */
package app.chat2;

import android.view.View;
import app.ui.binding.ButtonFrameBinding;
import app.ui.binding.SearchPageBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObserverAction implements Function1 {
    public final int kind;
    public final ChatTabsFragment fragment;

    public ObserverAction(ChatTabsFragment tabsFragment, int i) {
        this.kind = i;
        this.fragment = tabsFragment;
    }

    @Override
    public final Object invoke(Object obj) {

    switch (this.kind) {
    case 0: {
        String prefix = (String) obj;
        fragment.getViewModel();
        return Unit.INSTANCE;
    }

    default: {
        boolean b = ((Boolean) obj).booleanValue();
        ButtonFrameBinding headerBinding = ((SearchPageBinding2) fragment.getBinding2()).listHeader;
        // true hides the header container and false shows it.
        int visibility = b ? View.GONE : View.VISIBLE;
        headerBinding.container.setVisibility(visibility);
        // A new listener is attached on every emission, replacing the one set before on the same
        // button.
        FragmentClickListener2 listener = new FragmentClickListener2(fragment, 2);
        headerBinding.button.setOnClickListener(listener);
        return Unit.INSTANCE;
    }
    }
}
}
