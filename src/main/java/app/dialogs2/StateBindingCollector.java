/*
 * Applies each emitted ListItem to a PostProgressingView. A placeholder shows the loading state. A
 * post runs onLoadingStart, shows the posted state and schedules a DispatchTask two seconds later.
 * A text item hides the loading container and toasts its message. invoke builds a fresh instance
 * that holds the item and runs invokeSuspend, which never suspends. Exceptions while updating
 * views are printed and swallowed.
 */
package app.dialogs2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavio.android.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.feature.helpers.AppHelpers;
import app.post2.ListItem;
import app.post2.PlaceholderListItem;
import app.post2.PostListItem;
import app.post2.TextListItem;
import app.ui.binding.ProgressItemBinding;
import kotlin.ResultKt;
import app.wallet.DispatchTask;
import promo.dialog.ActionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateBindingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public final PostProgressingView view;
    /**
     * Runs only when a PostListItem arrives, before the posted text is set.
     */
    public final Function0 onLoadingStart;

    public final Function0 onRetry;

    public StateBindingCollector(PostProgressingView postProgressingView, Function0 function0, Function0 function02, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.view = postProgressingView;
        this.onLoadingStart = function0;
        this.onRetry = function02;
    }

    @Override
    public final Continuation create(Object value, Continuation coroutineContinuation) {
        StateBindingCollector collector = new StateBindingCollector(view, onLoadingStart, onRetry, coroutineContinuation);
        collector.value = value;
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StateBindingCollector) create((ListItem) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ListItem listItem = (ListItem) this.value;

        try {
            ProgressItemBinding progressItemBinding = view.getBinding();

            Function0 function0 = onLoadingStart;

            // Set again on every emission, replacing the previous listener, so tapping the
            // subtitle leads to onRetry.
            progressItemBinding.subtitleText.setOnClickListener(new ActionClickListener(onRetry, 22));
            View subtitleText = progressItemBinding.subtitleText;
            View progressIndicator = progressItemBinding.progressIndicator;

            View imageView = progressItemBinding.imageView;

            TextView titleText = progressItemBinding.titleText;

            // A ListItem of any other type changes nothing beyond the retry listener.
            if (listItem instanceof PlaceholderListItem) {
                titleText.setText(view.getContext().getString(R.string.loading));
                imageView.setVisibility(View.GONE);
                progressIndicator.setVisibility(View.VISIBLE);
                subtitleText.setVisibility(View.GONE);
            } else if (listItem instanceof PostListItem) {
                function0.invoke();

                titleText.setText(view.getContext().getString(R.string.posted));

                imageView.setVisibility(View.VISIBLE);
                progressIndicator.setVisibility(View.GONE);

                subtitleText.setVisibility(View.VISIBLE);

                // DispatchTask(view, 4) runs on the view's message queue 2000 ms after the posted
                // state is shown.
                view.postDelayed(new DispatchTask(view, 4), 2000L);
            } else if (listItem instanceof TextListItem) {
                // Only loadingContainer is hidden; the title, image, indicator and subtitle keep
                // their previous visibility.
                progressItemBinding.loadingContainer.setVisibility(View.GONE);
                try {
                    Context context = AppHelpers.getAppContext();

                    TextListItem textListItem = (TextListItem) listItem;
                    String message = textListItem.text;

                    // A null message falls back to a fixed text so the toast is never empty; the
                    // app context is used, so no activity is needed.
                    if (message == null) {
                        message =  "Something went wrong !";
                    }
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
