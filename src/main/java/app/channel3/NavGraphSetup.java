/*
 * Coroutine block that sets up the activity's navigation. It takes the NavController from the
 * NavHostFragment in the activity's fragment manager and hands it to the activity, then inflates
 * the navigation graph and sets it on that controller.
 */
package app.channel3;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class NavGraphSetup extends SuspendLambda implements Function1<Object, Object> {
   public final LiveDetailCreatorActivity activity;

   public NavGraphSetup(LiveDetailCreatorActivity activity, Continuation completion) {
      super(1, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new NavGraphSetup(this.activity, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((NavGraphSetup)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      LiveDetailCreatorActivity activity = this.activity;
      // The fragment found by this id must be a NavHostFragment. If none is present, the call on
      // null throws, and a fragment of another type fails the cast.
      NavController navController = ((NavHostFragment)activity.getSupportFragmentManager().findFragmentById(2131364438)).getNavController();
      // The activity receives the controller before the graph is set on it.
      activity.setFragmentHost(navController);
      // The null argument gives the graph's start destination no arguments.
      navController.setGraph(navController.getNavInflater().inflate(2131820548), null);
      return Unit.INSTANCE;
   }
}
