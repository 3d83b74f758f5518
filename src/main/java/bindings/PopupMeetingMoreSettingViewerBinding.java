package bindings;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout popup_meeting_more_setting_viewer, which binds no variable or expression. */
public final class PopupMeetingMoreSettingViewerBinding extends PlainLayoutBinding {
    public PopupMeetingMoreSettingViewerBinding(View view) {
        super(view);
    }
}
