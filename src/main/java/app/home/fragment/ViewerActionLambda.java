/*
 * Dispatches one home-screen action, chosen by the action code, in a coroutine body that never
 * suspends. Every run first stops the fragment's session timer, whatever the code. Code 2 requests
 * permissions through ActivityPermissionHelper with a QrScanCallback, 3 opens the start drawer, 7
 * opens the live viewer from a Pair argument, 8 opens channel detail from a String argument and 9
 * selects a fixed bottom navigation item. create copies the fragment, code and argument onto a new
 * continuation.
 */
package app.home.fragment;

import android.os.Build;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import app.base.BaseActivity;
import app.ui.binding.MainActivityBinding;
import app.permission.ActivityPermissionHelper;
import app.text.StringUtils;
import com.google.android.material.navigation.NavigationBarView;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.home.ViewerMainFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewerActionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    /**
     * Its expected type depends on the action: a Pair for 7 and a String for 8; the other actions
     * ignore it.
     */
    public final Object arg;
    public final int action;
    public final ViewerMainFragment fragment;

    public ViewerActionLambda(ViewerMainFragment viewerMainFragment, int i, Object obj, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.action = i;
        this.fragment = viewerMainFragment;
        this.arg = obj;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new ViewerActionLambda(this.fragment, this.action, this.arg, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ViewerActionLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        ViewerMainFragment viewerMainFragment = this.fragment;
        // Runs before the code is examined, so even an unknown code stops the timer.
        viewerMainFragment.stopSessionTimer();
        int i = this.action;
        if (i != 2) {
            if (i == 3) {
                DrawerLayout drawerLayout = ((MainActivityBinding) viewerMainFragment.getBinding2()).drawerLayout;
                if (drawerLayout != null) {
                    // 8388611 is Gravity.START, the drawer on the leading edge. Throws if the
                    // layout has no start drawer, so the drawer view is required whenever action 3
                    // is used.
                    drawerLayout.openDrawer(8388611);
                }
            } else if (i != 7) {
                Object obj2 = this.arg;
                if (i != 8) {
                    if (i != 9) {
                        // Any code other than 2, 3, 7, 8 and 9 ends here, after the timer has been
                        // stopped.
                        return Unit.INSTANCE;
                    }
                    NavigationBarView bottomNavigation = ((MainActivityBinding) viewerMainFragment.getBinding2()).bottomNavigation;
                    if (bottomNavigation != null) {
                        bottomNavigation.setSelectedItemId(2131366290);
                    }
                } else if (obj2 instanceof String) {
                    BaseActivity host = viewerMainFragment.getSessionHost();
                    MainActivity mainActivity = host instanceof MainActivity ? (MainActivity) host : null;
                    if (mainActivity != null) {
                        mainActivity.openChannelDetail((String) obj2, null, false, null);
                    }
                }
            } else if (this.arg instanceof Pair) {
                // Action 7 reaches MainActivity through getActivity(), which is null once the
                // fragment is detached, so the action is skipped then; action 8 uses
                // getSessionHost() instead.
                androidx.fragment.app.FragmentActivity activity = viewerMainFragment.getActivity();
                MainActivity mainActivity2 = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity2 != null) {
                    Object obj3 = ((Pair) this.arg).getFirst();
                    String str = null;
                    // Each Pair element is kept only if it is a String, so Pair("abc", 5) opens
                    // the viewer with "abc" and null.
                    String str2 = obj3 instanceof String ? (String) obj3 : null;
                    Object obj4 = ((Pair) this.arg).getSecond();
                    if (obj4 instanceof String) {
                        str = (String) obj4;
                    }
                    mainActivity2.openLiveViewer(str2, str);
                }
            }
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            ActivityPermissionHelper.requestLegacy(viewerMainFragment.requireActivity(), new QrScanCallback(viewerMainFragment, 0));
        } else {
            ActivityPermissionHelper.requestModern(viewerMainFragment.requireActivity(), new QrScanCallback(viewerMainFragment, 1));
        }
        return Unit.INSTANCE;
    }
}
