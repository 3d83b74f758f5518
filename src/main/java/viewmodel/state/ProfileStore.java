package viewmodel.state;

import flow.MutableStateFlow;
import flow.LiveDataHolder;
import flow.StateFlowFactory;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

/**
 * Holds the profile screen's loading flag, exposed as LiveData, and the selected tab, which starts
 * at "0" as a string.
 */
public final class ProfileStore extends BaseViewModel {
    public final MutableStateFlow loadingState = StateFlowFactory.create(Boolean.FALSE);
    public final LiveDataHolder loadingFlow = new LiveDataHolder(loadingState);
    public final MutableLiveData selectedTab = new MutableLiveData("0");
}
