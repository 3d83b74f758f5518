/*
 * Holds the SearchTask it is given; everything else comes from StatefulActivity.
 */
package login;

import app.remote.calls.SearchTask;

public final class LoginViewModel extends StatefulActivity {

    public final SearchTask searchTask;

    public LoginViewModel(SearchTask searchTask) {
        super();
        this.searchTask = searchTask;
    }
}
