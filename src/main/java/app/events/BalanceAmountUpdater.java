/*
 * Coroutine body that takes each balance the view model emits and writes its formatted money text
 * into the app bar's right-hand amount. For each value, create builds a fresh instance that holds
 * the value in balance. invoke then runs that instance's invokeSuspend straight through, so it
 * never suspends.
 */
package app.events;

import com.drasavio.android.model.BalanceModel;

import kotlin.coroutines.Continuation;
import app.ui.binding.ScreenBaseBinding2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Balance amount updater. */
public final class BalanceAmountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Holds the value passed to create, which is read back as a BalanceModel and so must not be
   * null. The balance flow starts with an empty BalanceModel, so even the first emission meets
   * this.
   */
  public Object balance;

  public final ScreenBaseBinding2 binding;

  public BalanceAmountUpdater(
      ScreenBaseBinding2 screenBaseBinding2, Continuation coroutineContinuation) {
    super(2, coroutineContinuation);
    this.binding = screenBaseBinding2;
  }

  @Override
  public final Continuation create(
      Object obj, Continuation coroutineContinuation) {
    BalanceAmountUpdater balanceAmountUpdater =
        new BalanceAmountUpdater(this.binding, coroutineContinuation);
    balanceAmountUpdater.balance = obj;
    return balanceAmountUpdater;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((BalanceAmountUpdater)
            create((BalanceModel) obj, (Continuation) obj2))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    BalanceModel balanceModel = (BalanceModel) this.balance;
    this.binding.appBar.setBackBalanceRightAmount(balanceModel.formatMoney());
    return Unit.INSTANCE;
  }
}
