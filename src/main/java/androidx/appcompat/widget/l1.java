/*
 * Bridges a Toolbar's menu callbacks. Item selection is forwarded to the toolbar's own
 * MenuBuilder.Callback. On a menu-mode change, the registered MenuProviders may first prepare the
 * menu, and then the change is forwarded to that callback.
 */
package androidx.appcompat.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

/** Interact with the menu hierarchy from the Toolbar.
 */
public final class l1 implements MenuBuilder.Callback, q_2 {

    public final Toolbar a;

    public l1(Toolbar toolbar) {
        this.a = toolbar;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        final MenuBuilder.Callback cb = this.a.mMenuBuilderCallback;
        // With no callback set this returns false, so the selection counts as unhandled.
        return cb != null && cb.onMenuItemSelected(menu, item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        final Toolbar toolbar = this.a;
        final l_2 expandedMenuView = toolbar.mMenuView.e;
        // Providers prepare the menu only when the menu view's e object is absent or its c()
        // returns false; the callback is notified in either case.
        if (expandedMenuView == null || !expandedMenuView.c()) {
            for (MenuProvider menuProvider : (CopyOnWriteArrayList<MenuProvider>) toolbar.mMenuHostHelper.b) {
                menuProvider.onPrepareMenu(menu);
            }
        }
        final MenuBuilder.Callback cb = toolbar.mMenuBuilderCallback;
        if (cb != null) {
            cb.onMenuModeChange(menu);
        }
    }
}
