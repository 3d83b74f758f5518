/*
 * Flow wrapper that collects an upstream flow through a SpaceFlowMapper built around the
 * downstream collector, with the mapper's kind derived from this flow's kind. Each collect call
 * creates a new mapper, so collections share no mapper state. The wrapper adds no buffering or
 * threading of its own: upstream items go into the mapper, not straight to the downstream
 * collector. The value returned by the upstream collect decides whether the caller suspends.
 */
package app.event.jobs;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectTransformFlow implements Flow {
    /**
     * Selects the SpaceFlowMapper kind. It is fixed at construction and read again on every
     * collect.
     */
    public final int kind;
    /**
     * The source flow is collected once per call to collect, so a cold upstream restarts for each
     * collector.
     */
    public final Flow upstream;
    /**
     * Keeps the upstream flow without collecting it; nothing runs until collect is called.
     */
    public CollectTransformFlow(Flow flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Kinds 0 to 9 map to the mapper kind with the same number. Kinds 10 to 20 map to one more
        // than their own number. Any other kind, including negatives and 21 or above, maps to 22.
        // For example, kind 4 builds mapper kind 4, kind 10 builds 11, kind 20 builds 21 and kind
        // 30 builds 22, so mapper kind 10 is never produced here.
        switch (this.kind) {
            case 0:
                // The mapper wraps the downstream collector, so the upstream flow emits into the
                // mapper rather than directly into flowCollector.
                SpaceFlowMapper spaceFlowMapper = new SpaceFlowMapper(flowCollector, 0);
                // The caller's continuation is passed straight through, so upstream collection
                // suspends and resumes that caller without an extra coroutine.
                Object objCollect = this.upstream.collect(spaceFlowMapper, continuation);
                // The local only names the library's suspension marker for the comparison below;
                // reading it has no side effect.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // COROUTINE_SUSPENDED must be handed back unchanged so the caller suspends and is
                // later resumed through the continuation. Any other return means upstream
                // collection finished, and Unit is returned in its place. Every case ends with
                // this same check.
                return objCollect != coroutineSingletons ? Unit.INSTANCE : objCollect;
            case 1:
                SpaceFlowMapper spaceFlowMapper2 = new SpaceFlowMapper(flowCollector, 1);
                Object objCollect2 = this.upstream.collect(spaceFlowMapper2, continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect2 != coroutineSingletons2 ? Unit.INSTANCE : objCollect2;
            case 2:
                SpaceFlowMapper spaceFlowMapper3 = new SpaceFlowMapper(flowCollector, 2);
                Object objCollect3 = this.upstream.collect(spaceFlowMapper3, continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect3 != coroutineSingletons3 ? Unit.INSTANCE : objCollect3;
            case 3:
                SpaceFlowMapper spaceFlowMapper4 = new SpaceFlowMapper(flowCollector, 3);
                Object objCollect4 = this.upstream.collect(spaceFlowMapper4, continuation);
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect4 != coroutineSingletons4 ? Unit.INSTANCE : objCollect4;
            case 4:
                SpaceFlowMapper spaceFlowMapper5 = new SpaceFlowMapper(flowCollector, 4);
                Object objCollect5 = this.upstream.collect(spaceFlowMapper5, continuation);
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect5 != coroutineSingletons5 ? Unit.INSTANCE : objCollect5;
            case 5:
                SpaceFlowMapper spaceFlowMapper6 = new SpaceFlowMapper(flowCollector, 5);
                Object objCollect6 = this.upstream.collect(spaceFlowMapper6, continuation);
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect6 != coroutineSingletons6 ? Unit.INSTANCE : objCollect6;
            case 6:
                SpaceFlowMapper spaceFlowMapper7 = new SpaceFlowMapper(flowCollector, 6);
                Object objCollect7 = this.upstream.collect(spaceFlowMapper7, continuation);
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect7 != coroutineSingletons7 ? Unit.INSTANCE : objCollect7;
            case 7:
                SpaceFlowMapper spaceFlowMapper8 = new SpaceFlowMapper(flowCollector, 7);
                Object objCollect8 = this.upstream.collect(spaceFlowMapper8, continuation);
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect8 != coroutineSingletons8 ? Unit.INSTANCE : objCollect8;
            case 8:
                SpaceFlowMapper spaceFlowMapper9 = new SpaceFlowMapper(flowCollector, 8);
                Object objCollect9 = this.upstream.collect(spaceFlowMapper9, continuation);
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect9 != coroutineSingletons9 ? Unit.INSTANCE : objCollect9;
            case 9:
                // Kind 9 is the last case where the mapper kind equals this flow's kind.
                SpaceFlowMapper spaceFlowMapper10 = new SpaceFlowMapper(flowCollector, 9);
                Object objCollect10 = this.upstream.collect(spaceFlowMapper10, continuation);
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect10 != coroutineSingletons10 ? Unit.INSTANCE : objCollect10;
            case 10:
                // From here on, the mapper kind is this flow's kind plus one, so 10 becomes 11.
                SpaceFlowMapper spaceFlowMapper11 = new SpaceFlowMapper(flowCollector, 11);
                Object objCollect11 = this.upstream.collect(spaceFlowMapper11, continuation);
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect11 != coroutineSingletons11 ? Unit.INSTANCE : objCollect11;
            case 11:
                SpaceFlowMapper spaceFlowMapper12 = new SpaceFlowMapper(flowCollector, 12);
                Object objCollect12 = this.upstream.collect(spaceFlowMapper12, continuation);
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect12 != coroutineSingletons12 ? Unit.INSTANCE : objCollect12;
            case 12:
                // Kind 12 builds mapper kind 13, following the plus-one rule for kinds 10 to 20.
                SpaceFlowMapper spaceFlowMapper13 = new SpaceFlowMapper(flowCollector, 13);
                Object objCollect13 = this.upstream.collect(spaceFlowMapper13, continuation);
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect13 != coroutineSingletons13 ? Unit.INSTANCE : objCollect13;
            case 13:
                SpaceFlowMapper spaceFlowMapper14 = new SpaceFlowMapper(flowCollector, 14);
                Object objCollect14 = this.upstream.collect(spaceFlowMapper14, continuation);
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect14 != coroutineSingletons14 ? Unit.INSTANCE : objCollect14;
            case 14:
                SpaceFlowMapper spaceFlowMapper15 = new SpaceFlowMapper(flowCollector, 15);
                Object objCollect15 = this.upstream.collect(spaceFlowMapper15, continuation);
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect15 != coroutineSingletons15 ? Unit.INSTANCE : objCollect15;
            case 15:
                SpaceFlowMapper spaceFlowMapper16 = new SpaceFlowMapper(flowCollector, 16);
                Object objCollect16 = this.upstream.collect(spaceFlowMapper16, continuation);
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect16 != coroutineSingletons16 ? Unit.INSTANCE : objCollect16;
            case 16:
                SpaceFlowMapper spaceFlowMapper17 = new SpaceFlowMapper(flowCollector, 17);
                Object objCollect17 = this.upstream.collect(spaceFlowMapper17, continuation);
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect17 != coroutineSingletons17 ? Unit.INSTANCE : objCollect17;
            case 17:
                SpaceFlowMapper spaceFlowMapper18 = new SpaceFlowMapper(flowCollector, 18);
                Object objCollect18 = this.upstream.collect(spaceFlowMapper18, continuation);
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect18 != coroutineSingletons18 ? Unit.INSTANCE : objCollect18;
            case 18:
                SpaceFlowMapper spaceFlowMapper19 = new SpaceFlowMapper(flowCollector, 19);
                Object objCollect19 = this.upstream.collect(spaceFlowMapper19, continuation);
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect19 != coroutineSingletons19 ? Unit.INSTANCE : objCollect19;
            case 19:
                // Kind 19 builds mapper kind 20, and the next case, kind 20, builds 21.
                SpaceFlowMapper spaceFlowMapper20 = new SpaceFlowMapper(flowCollector, 20);
                Object objCollect20 = this.upstream.collect(spaceFlowMapper20, continuation);
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect20 != coroutineSingletons20 ? Unit.INSTANCE : objCollect20;
            case 20:
                SpaceFlowMapper spaceFlowMapper21 = new SpaceFlowMapper(flowCollector, 21);
                Object objCollect21 = this.upstream.collect(spaceFlowMapper21, continuation);
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect21 != coroutineSingletons21 ? Unit.INSTANCE : objCollect21;
            default:
                // Reached for every kind not matched above; kind 21 and kind 100, for instance,
                // both build mapper kind 22.
                SpaceFlowMapper spaceFlowMapper22 = new SpaceFlowMapper(flowCollector, 22);
                Object objCollect22 = this.upstream.collect(spaceFlowMapper22, continuation);
                CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect22 != coroutineSingletons22 ? Unit.INSTANCE : objCollect22;
        }
    }
}
