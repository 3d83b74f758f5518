package viewmodel.state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

/**
 * Holds the profile screen's loading flag, exposed as LiveData, and the selected tab, which starts
 * at "0" as a string.
 */
public final class ProfileStore extends BaseViewModel {
    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow loadingFlow = FlowKt.asStateFlow(loadingState);
    public final MutableLiveData selectedTab = new MutableLiveData("0");
    /** The text of the settings row, written back by the row's two-way text binding. */
    public final MutableLiveData textState = new MutableLiveData();
}
