/*
 * Drives the paid-interaction banner and countdown of the chat detail screen, with type picking
 * the flow: 0 takes a Pair of shown flag and paid flag and sets the layout's visibility and text,
 * and any other type takes remaining seconds and writes a countdown. The text depends on whether
 * the user is the host, on the channel's paid interaction cost and on the interval length from
 * ViewModelUtils. Exceptions inside each branch are swallowed, so a missing view or bad value just
 * skips that emission.
 */
package app.live;

import android.view.View;
import android.widget.TextView;

import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.ui.binding.MessageDetailBinding;
import app.lifecycle.ViewModelUtils;
public final class PaidInteractionCollector implements FlowCollector {
   // selects which collected flow this instance handles
   public final int type;
   public final ChatVisibleContentFragment fragment;

   public PaidInteractionCollector(ChatVisibleContentFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch(this.type) {
      case 0: {
         Pair pair = (Pair)value;
         boolean visible;

         try {
            // A null pair or a first element that is not a Boolean ends this emission before any
            // view is touched.
            visible = (Boolean)pair.getFirst();
         } catch (Exception e) {
            return Unit.INSTANCE;
         }

         ChatVisibleContentFragment fragment = this.fragment;

         try {
            if(visible) {
               View layout = ((MessageDetailBinding)fragment.getBinding()).paidInteractionLayout;
               if(layout != null) {
                  layout.setVisibility(View.VISIBLE);
               }

               boolean paid = (Boolean)pair.getSecond();
               // The cost stays 1 when the event, its channel or the channel's cost is missing.
               long cost = 1L;
               ChannelInformModel channel = null;
               if(paid) {
                  if(fragment.getViewModel().isHost()) {
                     // The interval becomes whole minutes by integer division, e.g. 90 seconds
                     // gives "1".
                     String minutes = String.valueOf(ViewModelUtils.getIntervalSeconds() / 60);
                     TextView text = ((MessageDetailBinding)fragment.getBinding()).paidInteractionText;
                     if(text != null) {
                        // The host's paid text always carries "1", not the channel cost.
                        text.setText(fragment.getString(2132019629, "1", minutes));
                     }
                  } else {
                     EventModel event = fragment.getViewModel().event;
                     if(event != null) {
                        channel = event.getChannel();
                     }

                     if(channel != null) {
                        Long paidInteractionCost = channel.getPaidInteractionCost();
                        if(paidInteractionCost != null) {
                           cost = paidInteractionCost;
                        }
                     }

                     String minutes = String.valueOf(ViewModelUtils.getIntervalSeconds() / 60);
                     TextView text = ((MessageDetailBinding)fragment.getBinding()).paidInteractionText;
                     if(text != null) {
                        text.setText(fragment.getString(2132019630, String.valueOf(cost), minutes));
                     }
                  }
               } else {
                  // Unpaid state: the host gets a plain string and a viewer gets a string with the
                  // cost.
                  EventModel event = fragment.getViewModel().event;
                  if(event != null) {
                     channel = event.getChannel();
                  }

                  if(channel != null) {
                     Long paidInteractionCost = channel.getPaidInteractionCost();
                     if(paidInteractionCost != null) {
                        cost = paidInteractionCost;
                     }
                  }

                  TextView text = ((MessageDetailBinding)fragment.getBinding()).paidInteractionText;
                  if(text != null) {
                     text.setText(fragment.getViewModel().isHost() ? fragment.getString(2132019640)
                           : fragment.getString(2132019638, String.valueOf(cost)));
                  }
               }
            } else {
               View layout = ((MessageDetailBinding)fragment.getBinding()).paidInteractionLayout;
               if(layout != null) {
                  layout.setVisibility(View.GONE);
               }
            }
         } catch (Exception e) {
            ;
         }

         return Unit.INSTANCE;
      }
      default: {
         // The unboxing sits outside the try, so a value that is not a Number throws from emit.
         int seconds = ((Number)value).intValue();
         ChatVisibleContentFragment fragment = this.fragment;

         try {
            TextView countdown = ((MessageDetailBinding)fragment.getBinding()).countdownText;
            // Hours are dropped: seconds modulo 3600, then minutes and seconds. Example: 3725
            // gives 125 within the hour, so 2 minutes and 5 seconds, shown as 02:05.
            long withinHour = (long)seconds % 3600;
            long secondsPart = withinHour % 60;
            int minutes = (int)Math.floor(withinHour / 60.0);
            // formats the remaining time as mm:ss
            countdown.setText(fragment.getString(2132019639,
                  androidx.camera.core.CodeMessageFormatter.concat3((minutes < 10 ? "0" : "") + minutes, ":", (secondsPart < 10L ? "0" : "") + secondsPart)));
         } catch (Exception e) {
            ;
         }

         return Unit.INSTANCE;
      }
      }
   }
}
