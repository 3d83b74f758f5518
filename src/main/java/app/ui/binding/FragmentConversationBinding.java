/*
 * Abstract binding that holds a conversation layout's overlay view, header and footer containers
 * and message list as final fields. The constructor gives 0, the root and the binding component to
 * the superclass and stores the four views as passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.ui.home.dm.HighlightOverlayConversationView;

public abstract class FragmentConversationBinding extends androidx.databinding.n_2 {

  public final HighlightOverlayConversationView overlayView;

  public final LinearLayout headerContainer;

  public final LinearLayout footerContainer;

  public final RecyclerView messageList;

  public FragmentConversationBinding(Object _bindingComponent, View _root,
      HighlightOverlayConversationView overlayView, LinearLayout headerContainer,
      LinearLayout footerContainer, RecyclerView messageList) {
    super(0, _root, _bindingComponent);
    this.overlayView = overlayView;
    this.headerContainer = headerContainer;
    this.footerContainer = footerContainer;
    this.messageList = messageList;
  }
}
