/*
 * One FlowCollector class serves four flows of the chat detail screen, picked by type: 0 replaces
 * the message list, 1 binds a message detail and starts a content-visibility coroutine, 2 sets the
 * status icon for host or viewer, and any other value renders the pinned comment. emit never
 * suspends and returns Unit. Each branch wraps its view work in try/catch, so a failure ends that
 * emission quietly; only the pinned-comment branch logs the error.
 */
package app.live;

import android.text.Spanned;
import android.view.View;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.utils.TeviTypefaceSpan;
import com.drasavio.socket.model.MessageBodyPinCommentModel;
import com.drasavio.socket.model.MessageDetailModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import app.media.AppLogger;
import app.media.AppScope;
import app.media.ViewVisibilityCoroutine;
import app.prefs.SharedPrefsStore;
import androidx.core.content.res.ResourcesCompat;
import app.ui.binding.MessageDetailBinding;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class LiveEventCollector implements FlowCollector {
   // selects which collected flow this instance handles
   public final int type;
   public final ChatVisibleContentFragment fragment;
   public final MessageDetailBinding binding;

   public LiveEventCollector(MessageDetailBinding binding, ChatVisibleContentFragment fragment) {
      // This constructor always selects the message-detail branch.
      this.type = 1;
      this.binding = binding;
      this.fragment = fragment;
   }

   public LiveEventCollector(ChatVisibleContentFragment fragment, MessageDetailBinding binding, int type) {
      this.type = type;
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      ChatVisibleContentFragment fragment = this.fragment;
      MessageDetailBinding binding = this.binding;
      switch(this.type) {
      case 0: {
         List messages = (List)value;
         if(messages != null) {
            try {
               // Clears and refills the fragment's own list in place, then notifies the adapter
               // and jumps to the top; a null list skips all of it and leaves the old messages
               // shown.
               fragment.getMessages().clear();
               fragment.getMessages().addAll((Collection)messages);
               androidx.recyclerview.widget.RecyclerView.Adapter adapter = fragment.getAdapter();
               if(adapter != null) {
                  adapter.notifyDataSetChanged();
               }

               binding.messageList.scrollToPosition(0);
            } catch (Exception e) {
               ;
            }
         }

         return Unit.INSTANCE;
      }
      case 1: {
         MessageDetailModel model = (MessageDetailModel)value;

         try {
            binding.bindMessage(model);
            Job sharedJob = AppScope.scope;
            androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
            ConstraintLayout layout = binding.contentLayout;
            Job job = AppScope.scope;
            // Cancelling the children of the shared AppScope job first means a new message
            // restarts the visibility coroutine instead of stacking another; the new launch runs
            // as a child of that same job, with false, contentLayout and 3000L.
            JobKt.cancelChildren(job, (java.util.concurrent.CancellationException) null);
            BuildersKt.launch(scope, job, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new ViewVisibilityCoroutine(false, layout, 3000L).run(s, c));
         } catch (Exception e) {
            ;
         }

         return Unit.INSTANCE;
      }
      case 2: {
         ((Boolean)value).booleanValue();

         try {
            if(fragment.getViewModel().isHost()) {
               binding.statusIcon.setImageResource(2131232865);
            } else {
               binding.statusIcon.setImageResource(2131233165);
            }
         } catch (Exception e) {
            ;
         }

         return Unit.INSTANCE;
      }
      default: {
         MessageBodyPinCommentModel model = (MessageBodyPinCommentModel)value;

         try {
            if(model != null) {
               // Auto-linking is turned on only for viewers whose pinned message contains at least
               // one accepted entry from prefs, a case-sensitive substring check; the host and an
               // empty list leave it off.
               List links = SharedPrefsStore.INSTANCE.getListPinAcceptLink();
               boolean autoLink = false;
               if(!fragment.getViewModel().isHost()) {
                  String message = model.getMessage();
                  Iterable iterable = (Iterable)links;
                  if(!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                     Iterator iterator = iterable.iterator();

                     while(iterator.hasNext()) {
                        if(StringsKt.contains(message, (String)iterator.next(), false)) {
                           autoLink = true;
                           break;
                        }
                     }
                  }
               }

               // Mask 1 is Linkify.WEB_URLS.
               binding.pinMessageText.setAutoLinkMask(autoLink ? 1 : 0);
               // Orientation 1 is portrait, which shows every line; other orientations cap the
               // text at 8 lines.
               binding.pinMessageText.setMaxLines(fragment.getResources().getConfiguration().orientation == 1 ? Integer.MAX_VALUE : 8);
               Job job = fragment.getCoroutineScope();
               // Cancels the earlier AutoCollapsePinJob before launching a new one on the same
               // job, so only the latest pin's job runs.
               JobKt.cancelChildren(job, (java.util.concurrent.CancellationException) null);
               BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(fragment.getViewLifecycleOwner().getLifecycle()), job, kotlinx.coroutines.CoroutineStart.DEFAULT, new AutoCollapsePinJob(fragment, null));
               String name = null;
               String userName = model.getUserName();
               // A missing sender name falls back to a string resource; if the context is gone,
               // name stays null and the prefix reads "null: ".
               if(userName == null) {
                  Context context = fragment.getContext();
                  if(context != null) {
                     name = context.getString(2132022697);
                  }
               } else {
                  name = userName;
               }

               // Only the name prefix gets the color and font spans; the message follows unstyled.
               // Example: name "Ann" and message "hi" give "Ann: hi" with spans over the first 5
               // characters.
               String prefix = name + ": ";
               SpannableString prefixText = new SpannableString(prefix);
               int color = ContextCompat.getColor(fragment.requireContext(), 2131099837);
               prefixText.setSpan(new ForegroundColorSpan(color), 0, prefixText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               Typeface typeface = ResourcesCompat.getFont(fragment.requireContext(), 2131296263);
               prefixText.setSpan(new TeviTypefaceSpan(typeface), 0, prefixText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               SpannableStringBuilder builder = new SpannableStringBuilder();
               builder.append(prefixText);
               builder.append(model.getMessage());
               SpannedString text = new SpannedString(builder);
               binding.pinMessageText.setText(text);
            }

            // Set even for a null model, so clearing the pin hides the bar.
            binding.pinMessageLayout.setVisibility(model == null ? View.GONE : View.VISIBLE);
         } catch (Exception e) {
            // The error is printed and logged under the fragment's tag, and the emission still
            // completes.
            e.printStackTrace();
            AppLogger.logError(fragment.getTAG(), " collectLifeCycleFlow(viewModelX.messagePinned) ", e);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
