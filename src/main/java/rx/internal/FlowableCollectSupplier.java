/*
 * Flowable operator over an upstream source that picks a subscriber by mode each time it is
 * subscribed. Modes 0 and 1 wrap the incoming subscriber around the operator: they use
 * ConditionalOperatorSubscriber when the subscriber is an Ad.a_2, and PredicateSubscriber or
 * MapperSubscriber otherwise. The default mode calls the Callable for a fresh collection per
 * subscription and subscribes a CollectionSubscriber holding it to the source.
 */
package rx.internal;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class FlowableCollectSupplier extends UpstreamFlowable {
    public final int mode;
    public final Object operator;

    public FlowableCollectSupplier(sd.e_2 source, Object operator, int mode) {
        super(source);
        this.mode = mode;
        this.operator = operator;
    }

    // mode 0 uses a predicate, mode 1 a mapper, otherwise a collection supplier.
    @Override
    public final void e(sd.h_2 subscriber) {
        switch (mode) {
            case 0:
                {
                    // Conditional subscribers share one class for both modes, which receives the
                    // mode, 0 here and 1 below, to tell them apart.
                    boolean conditional = subscriber instanceof Ad.a_2;
                    xd.d_2 predicate = (xd.d_2) operator;
                    sd.e_2 source = this.source;
                    if (conditional) {
                        source.d(new ConditionalOperatorSubscriber((Ad.a_2) subscriber, predicate, 0));
                    } else {
                        source.d(new PredicateSubscriber(subscriber, predicate));
                    }
                    return;
                }
            case 1:
                {
                    boolean conditional = subscriber instanceof Ad.a_2;
                    xd.c_2 mapper = (xd.c_2) operator;
                    sd.e_2 source = this.source;
                    if (conditional) {
                        source.d(new ConditionalOperatorSubscriber((Ad.a_2) subscriber, mapper, 1));
                    } else {
                        source.d(new MapperSubscriber(subscriber, mapper));
                    }
                    return;
                }
            default:
                {
                    Collection collection;
                    try {
                        // Called once per subscription, so each subscriber collects into its own
                        // collection.
                        Object supplied = ((Callable) operator).call();
                        // Anything thrown by call() or by this check lands in the catch below.
                        zd.a_2.a(supplied,
                                "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
                        collection = (Collection) supplied;
                    } catch (Throwable error) {
                        g6.l_2.N(error);
                        // On failure the source is never subscribed; the error and the subscriber
                        // go to Ld.d_2.c instead.
                        Ld.d_2.c(error, subscriber);
                        return;
                    }
                    CollectionSubscriber collectionSubscriber = new CollectionSubscriber(subscriber);
                    // The collection is set before subscribing to the source, so it is in place
                    // before any element can arrive.
                    collectionSubscriber.value = collection;
                    this.source.d(collectionSubscriber);
                    return;
                }
        }
    }
}
