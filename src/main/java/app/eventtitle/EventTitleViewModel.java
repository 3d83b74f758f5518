/*
 * The constructor creates two LiveData values that start as empty strings and maps the first one
 * through ErrorLogHandler kind 17.
 */
package app.eventtitle;

import app.event.jobs.ErrorLogHandler;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

public final class EventTitleViewModel extends BaseViewModel {
    public EventTitleViewModel() {
        MutableLiveData sourceData = new MutableLiveData("");
        MutableLiveData otherData = new MutableLiveData("");
        Transformations.map(sourceData, new ErrorLogHandler(17));
    }
}
