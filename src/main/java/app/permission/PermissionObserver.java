/*
 * Acts as an RxJava Observer and Disposable that turns a stream of Permission items into
 * PermissionListener calls. Each item becomes onPermissionResult with the name and whether the
 * flag is nonzero. Completion becomes onGranted, and any error becomes onDismissed. The upstream
 * Disposable is held in an AtomicReference, so dispose and isDisposed work across threads. All
 * type branches behave the same.
 */
package app.permission;

import app.helpers.DialogArgs;
import app.runnables.ToStringBuilder;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import rxerrors.ProtocolViolation;

public final class PermissionObserver implements Observer, Disposable {
    public final PermissionListener delegate;
    public final AtomicReference disposable;
    public final int type;

    public PermissionObserver(PermissionListener permissionListener, int i) {
        this.type = i;
        this.delegate = permissionListener;
        this.disposable = new AtomicReference();
    }

    @Override
    public final void onSubscribe(Disposable next) {
        AtomicReference atomicReference = this.disposable;
        Class<?> cls = getClass();
        Objects.requireNonNull(next, "next is null");
        // The first subscription wins the compare-and-set. A later one finds a value already there
        // and disposes the new Disposable. If the stored value is not the DISPOSED marker, this is
        // a repeat subscription and is reported as a ProtocolViolation. If it is DISPOSED, the new
        // subscription is dropped silently. The loop repeats only if the reference reads null
        // after a failed swap.
        while (!atomicReference.compareAndSet(null, next)) {
            if (atomicReference.get() != null) {
                next.dispose();
                if (atomicReference.get() != DisposableHelper.DISPOSED) {
                    String name = cls.getName();
                    DialogArgs.onUndeliverableError(new ProtocolViolation(ToStringBuilder.concat("It is not allowed to subscribe with a(n) ", name, " multiple times. Please create a fresh instance of ", name, " and subscribe that to the target source instead.")));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        // This becomes true only after dispose has swapped in the DISPOSED marker.
        return this.disposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        // The DISPOSED marker stays in the reference afterwards, so a later onSubscribe is
        // disposed straight away.
        DisposableHelper.dispose(this.disposable);
    }

    @Override
    public final void onComplete() {
        switch (this.type) {
            case 0:
                this.delegate.onGranted();
                return;
            case 1:
                this.delegate.onGranted();
                return;
            default:
                // Completion always reports onGranted, whatever the individual results were. The
                // listeners re-check the permissions themselves.
                this.delegate.onGranted();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.type) {
            case 0:
                this.delegate.onDismissed();
                return;
            case 1:
                this.delegate.onDismissed();
                return;
            default:
                // The throwable is not passed on. Any failure reaches the listener only as a
                // dismissal.
                this.delegate.onDismissed();
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.type) {
            case 0:
                Permission permission = (Permission) obj;
                // The int flag maps to a boolean by comparing with zero. For example, 0 gives
                // false, and 1 or -1 give true.
                this.delegate.onPermissionResult(permission.name, permission.granted != 0);
                return;
            case 1:
                Permission permission2 = (Permission) obj;
                this.delegate.onPermissionResult(permission2.name, permission2.granted != 0);
                return;
            default:
                Permission permission3 = (Permission) obj;
                this.delegate.onPermissionResult(permission3.name, permission3.granted != 0);
                return;
        }
    }
}
