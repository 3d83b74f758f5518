/*
 * Coroutine block that overwrites the view model's two country lists with the lists captured at
 * construction: selectedCountryModels receives selectedCountries, and countryModels receives
 * countries. The scope argument is ignored, and create just copies the three captured references
 * into a new instance. invokeSuspend never suspends, so the replacement completes in a single
 * pass.
 */
package app.event.editor;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReplaceItemsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventSettingViewModel owner;
    /**
     * Stored by reference; its elements are copied into the model list only when the block runs.
     */
    public final List selectedCountries;
    public final List countries;

    public ReplaceItemsContinuation(EventSettingViewModel eventSettingViewModel, List list, List list2, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.owner = eventSettingViewModel;
        this.selectedCountries = list;
        this.countries = list2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplaceItemsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new ReplaceItemsContinuation(this.owner, this.selectedCountries, this.countries, coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventSettingViewModel eventSettingViewModel = this.owner;
        // Both model lists are cleared before either is filled, so passing an empty list leaves
        // the matching model list empty.
        eventSettingViewModel.selectedCountryModels.clear();
        eventSettingViewModel.countryModels.clear();
        eventSettingViewModel.selectedCountryModels.addAll(this.selectedCountries);
        eventSettingViewModel.countryModels.addAll(this.countries);
        return Unit.INSTANCE;
    }
}
