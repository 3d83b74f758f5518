/*
 * Callback contract with two hooks, each receiving the Context, for attach and detach.
 */
package app.callback;

import android.content.Context;

public interface ContextListener {

  void onAttach(Context context);

  void onDetach(Context context);
}
