/*
 * Keeps direct references to one layout's views: a HighlightOverlayConversationView, two
 * LinearLayouts and a RecyclerView. The constructor stores each argument unchanged and checks none
 * for null. Because every field is final, each keeps the view it was constructed with.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.ui.home.dm.HighlightOverlayConversationView;

public abstract class ConversationOverlayBinding extends androidx.databinding.n_2 {

  public final HighlightOverlayConversationView overlayView;

  public final LinearLayout topBar;

  public final LinearLayout bottomBar;

  public final RecyclerView messageList;

  public ConversationOverlayBinding(Object _bindingComponent, View _root,
      HighlightOverlayConversationView overlayView, LinearLayout topBar, LinearLayout bottomBar,
      RecyclerView messageList) {
    super(0, _root, _bindingComponent);
    this.overlayView = overlayView;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.messageList = messageList;
  }
}
