/*
 * Result handler for the media picker. Both kinds ignore the picked Uri and the second argument
 * and pass the third, a path string, to AddEventTitleDialog.applyEventTitle for the same dialog.
 */
package app.eventtitle;

import kotlin.jvm.functions.Function3;

import android.net.Uri;

import com.drasavio.android.ui.dialog.addEventTitle.AddEventTitleDialog;

import kotlin.Unit;

public final class EventTitleCallback implements Function3 {
    public final int kind;
    public final AddEventTitleDialog dialog;

    public EventTitleCallback(AddEventTitleDialog addEventTitleDialog, int i) {
        this.kind = i;
        this.dialog = addEventTitleDialog;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // The Uri cast still runs, so a first argument of another type throws ClassCastException
        // even though the value is not used.
        Uri uri = (Uri) obj;
        // The path may be null; it is passed to applyEventTitle as it is.
        String path = (String) obj3;
        switch (i) {
            case 0:
                AddEventTitleDialog.applyEventTitle(this.dialog, path);
                return Unit.INSTANCE;
            default:
                AddEventTitleDialog.applyEventTitle(this.dialog, path);
                return Unit.INSTANCE;
        }
    }
}
