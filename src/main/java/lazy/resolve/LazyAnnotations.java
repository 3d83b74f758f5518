/*
 * An annotations view over an owner that turns the owner's raw annotations into resolved ones
 * through a memoized mapper held by each instance. findAnnotation tries the owner first and falls
 * back to CardBinding.resolveAnnotation. iterator yields the mapped owner annotations followed by
 * one extra entry resolved for ChatCallback.INSTANCE, then filters the flattened sequence.
 * hasAnnotation and isEmpty are built on the same two sources.
 */
package lazy.resolve;

import app.camera2.LambdaDispatcher;

import app.player.LazyViewModel;

import storage.ActivityHost;
import storage.ConverterFactory;

import live.ChatCallback;

import annotation.AudioCaptureTask;
import annotation.LinkType;

import links.CardBinding;

import names.ClassName;
import names.EnableEchoTask;

import pinned.PinnedClickListener;

import sequence.AudioSettingsState;
import sequence.BuilderAppender;
import sequence.DefaultTransformer;
import sequence.EventSettingsViewModel;
import sequence.FlattenedSequence;
import sequence.IteratorFunction;
import sequence.ReplyListener;

import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

public final class LazyAnnotations implements LinkType {
    public final LazyViewModel context;
    public final owner.AudioCaptureTask annotationOwner;
    public final boolean fromSource;
    public final ActivityHost annotationMapper;

    public LazyAnnotations(LazyViewModel lazyViewModel, owner.AudioCaptureTask annotationOwner, boolean fromSource) {
        this.context = lazyViewModel;
        this.annotationOwner = annotationOwner;
        this.fromSource = fromSource;
        // The mapper comes from the storage manager's createFunction. context.value must therefore
        // be a LazyResolveComponents whose storageManager is a ConverterFactory, or the casts
        // throw ClassCastException.
        this.annotationMapper = ((ConverterFactory) ((LazyResolveComponents) lazyViewModel.value).storageManager).createFunction(new LambdaDispatcher(this, 22));
    }

    @Override
    public final AudioCaptureTask findAnnotation(ClassName classId) {
        element.BuilderAppender ownerAnnotation = this.annotationOwner.findAnnotation(classId);
        if (ownerAnnotation != null) {
            // A null mapping does not end the search: the method drops through to the fallback
            // below.
            AudioCaptureTask audioCaptureTask = (AudioCaptureTask) this.annotationMapper.invoke(ownerAnnotation);
            if (audioCaptureTask != null) {
                return audioCaptureTask;
            }
        }
        EnableEchoTask cardBinding = CardBinding.DEFAULT;
        // Reached when the owner lacks the annotation or its mapping is null.
        return CardBinding.resolveAnnotation(classId, this.annotationOwner, this.context);
    }

    @Override
    public final boolean isEmpty() {
        // Looks at the owner's annotations and at the extra entry that iterator() appends.
        return this.annotationOwner.getAnnotations().isEmpty()
                && CardBinding.resolveAnnotation(ChatCallback.INSTANCE, this.annotationOwner, this.context) == null;
    }

    @Override
    public final Iterator iterator() {
        // The extra annotation sits in a one-element array so that it can be made into a sequence
        // and appended after the owner's annotations.
        Object[] extraAnnotations = new Object[1];
        Iterable annotations = (Iterable) this.annotationOwner.getAnnotations();
        EventSettingsViewModel mapped = new EventSettingsViewModel(new PinnedClickListener(annotations, 4), this.annotationMapper);
        EnableEchoTask cardBinding = CardBinding.DEFAULT;
        extraAnnotations[0] = CardBinding.resolveAnnotation(ChatCallback.INSTANCE, this.annotationOwner, this.context);
        Sequence sequence = ArraysKt.asSequence(new Sequence[]{mapped, ArraysKt.asSequence(extraAnnotations)});
        FlattenedSequence flattened;
        // a mapped sequence is flattened with its own transformer, any other with the default one
        if (sequence instanceof EventSettingsViewModel) {
            EventSettingsViewModel transforming = (EventSettingsViewModel) sequence;
            flattened = new FlattenedSequence(transforming.source, transforming.transformer, IteratorFunction.INSTANCE);
        } else {
            flattened = new FlattenedSequence(sequence, DefaultTransformer.INSTANCE, IteratorFunction.INSTANCE);
        }
        return new BuilderAppender(AudioSettingsState.filter(flattened, ReplyListener.INSTANCE));
    }

    @Override
    public final boolean hasAnnotation(ClassName fqName) {
        // This is also true when only the fallback finds the annotation, because the check goes
        // through findAnnotation.
        return findAnnotation(fqName) != null;
    }
}
