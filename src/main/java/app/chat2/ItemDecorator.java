/*
 * Interface with two methods taking an int: one returns an int offset, one binds a view.
 */
package app.chat2;

import android.view.View;

public interface ItemDecorator {
    int getOffset(int i);

    void bindView(int i, View view);
}
