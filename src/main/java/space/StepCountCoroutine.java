/*
 * Suspend lambda that receives the current list of StartedStepModel items and refreshes the
 * get-started dialog from it. It counts the finished steps, sets that count as the progress
 * indicator's value, and launches DismissCoroutine when the count is exactly 6. It then replaces
 * the adapter's items with the full list and redraws. create copies the binding, fragment and
 * adapter into a new instance and stores the list in steps, which invokeSuspend reads.
 */
package space;

import app.onboarding.LetGetYouStartedDialogFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.adapters.MultiTypeAdapter;

import kotlin.coroutines.Continuation;

import app.ui.binding.ProgressListBinding5;

import kotlin.ResultKt;

import com.drasavio.android.model.StartedStepModel;

import app.lifecycle.ViewModelUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StepCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object steps;
    public final ProgressListBinding5 binding;
    public final LetGetYouStartedDialogFragment fragment;
    public final MultiTypeAdapter adapter;

    public StepCountCoroutine(ProgressListBinding5 progressListBinding, LetGetYouStartedDialogFragment admTask, MultiTypeAdapter multiTypeAdapter, Continuation continuation) {
        super(2, continuation);
        this.binding = progressListBinding;
        this.fragment = admTask;
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StepCountCoroutine stepCountCoroutine = new StepCountCoroutine(this.binding, this.fragment, this.adapter, continuation);
        stepCountCoroutine.steps = obj;
        return stepCountCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StepCountCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.steps;
        Iterable<StartedStepModel> iterable = list;
        // Keeps only items whose getState() is true. For example, states true, false, true, true,
        // false, false give a count of 3.
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            if (((StartedStepModel) next).getState()) {
                arrayList.add(next);
            }
        }
        int size = ((List) arrayList).size();
        this.binding.progressIndicator.setProgress(size);
        // all steps done: close and show the follow-up dialog
        if (size == 6) {
            LetGetYouStartedDialogFragment admTask = this.fragment;
            // The test is equality, so each emission with exactly 6 finished steps launches
            // another DismissCoroutine, while a count of 7 launches none.
            ViewModelUtils.launch(admTask, new DismissCoroutine(admTask, null));
        }
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        ArrayList items = multiTypeAdapter.getItems();
        // The adapter's own list is cleared and refilled in place with every step, finished or
        // not, and notifyDataSetChanged then redraws all rows.
        items.clear();
        items.addAll((Collection) list);
        multiTypeAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
