package app.eventtitle;

import app.event.jobs.ErrorLogHandler;

import androidx.lifecycle.A0_2;
import androidx.lifecycle.X_2;

import base.BaseViewModel;

/**
 * Both data holders start as empty strings; only the first gets an observer-style hookup.
 */
public final class EventTitleViewModel extends BaseViewModel {
    public EventTitleViewModel() {
        X_2 sourceData = new X_2("");
        X_2 otherData = new X_2("");
        A0_2.a(sourceData, new ErrorLogHandler(17));
    }
}
