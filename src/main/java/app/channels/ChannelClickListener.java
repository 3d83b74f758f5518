/*
 * A click handler with two modes, chosen by constructor. The four-argument form serves
 * MultiTypeAdapter2 rows and passes the row's avatar view, its channel model and a Boolean flag to
 * the adapter's source callback. The two-argument forms serve recent-search rows of a
 * ThreadListAdapter and pass the row's query string to one of the adapter's two callbacks. Fields
 * a mode does not use stay null.
 */
package app.channels;

import android.view.View;

import app.adapter.MultiTypeAdapter2;
import app.chat2.ThreadListAdapter;
import app.ui.binding.ChannelInformBinding;

import com.drasavio.android.model.ChannelInformModel;

import kotlin.jvm.functions.Function3;

public final class ChannelClickListener implements View.OnClickListener {
   public final int kind;
   public final MultiTypeAdapter2 fragment;
   public final ChannelInformBinding binding;
   public final ChannelInformModel space;
   // The recent-search rows of ThreadListAdapter (mode 1): the adapter and the row's text.
   public final ThreadListAdapter adapter;
   public final String query;

   /**
    * Kind 0 passes FALSE as the third argument, and any kind other than 0, 2 or 3 passes TRUE.
    * Adapter and query are null here, so kinds 2 and 3 would throw NullPointerException if built
    * through this constructor.
    */
   public ChannelClickListener(MultiTypeAdapter2 fragment, ChannelInformBinding binding, ChannelInformModel space, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.binding = binding;
      this.space = space;
      this.adapter = null;
      this.query = null;
   }

   /** Kind 2: a tap on a recent-search row hands its text to the adapter's onClick. */
   public ChannelClickListener(ThreadListAdapter adapter, String query) {
      this(null, null, null, 2, adapter, query);
   }

   /** Kind 3: a tap on the row's icon hands its text to the adapter's callback. */
   public ChannelClickListener(String query, ThreadListAdapter adapter) {
      this(null, null, null, 3, adapter, query);
   }

   /**
    * Shared by the two query constructors. Fragment, binding and space are null here, so kind 0
    * and the default branch would throw NullPointerException on this path.
    */
   private ChannelClickListener(MultiTypeAdapter2 fragment, ChannelInformBinding binding, ChannelInformModel space, int kind, ThreadListAdapter adapter, String query) {
      this.kind = kind;
      this.fragment = fragment;
      this.binding = binding;
      this.space = space;
      this.adapter = adapter;
      this.query = query;
   }

   @Override
   public final void onClick(View view) {
      // For example, kind 0 calls source(avatarStatus, space, false), while kind 1 or any unknown
      // kind falls to default and calls source(avatarStatus, space, true).
      switch (this.kind) {
         case 0:
            ((Function3)this.fragment.getSource())
               .invoke(this.binding.avatarStatus, this.space, Boolean.FALSE);
            break;
         case 2:
            this.adapter.onClick.invoke(this.query);
            break;
         case 3:
            this.adapter.callback.invoke(this.query);
            break;
         default:
            ((Function3)this.fragment.getSource())
               .invoke(this.binding.avatarStatus, this.space, Boolean.TRUE);
      }
   }
}
