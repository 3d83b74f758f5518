/*
 * Supplies package fragments on demand and caches one per package name in a map backed by the
 * storage manager. Each lookup passes the name and a factory lambda to that cache. The collecting,
 * listing and sub-package methods all go through getPackageFragment. Its context resolves no
 * classes, since it uses NullClassResolver.NO_CLASSES.
 */
package lazy.resolve;

import app.player.LazyViewModel;

import storage.BuilderAppender;
import storage.ConverterFactory;
import storage.LiveSettingsFragment;

import channels.ChannelFragment3;

import model.PostViewHolder;

import element.AvatarBinding;

import fragment.PinnedClickListener;

import app.dispatch.SwitchLambda;

import kotlin.core.MainHandlerHolder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import names.ClassName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyPackageFragmentProvider implements PostViewHolder {
    public final LazyViewModel context;
    public final BuilderAppender packageFragments;

    public LazyPackageFragmentProvider(LazyResolveComponents lazyResolveComponents) {
        this.context = new LazyViewModel(lazyResolveComponents, NullClassResolver.NO_CLASSES, new MainHandlerHolder(null));
        ConverterFactory storageManager = (ConverterFactory) lazyResolveComponents.storageManager;
        // The backing map has an initial capacity of 3, a load factor of 1.0 and a concurrency
        // level of 2.
        this.packageFragments = new BuilderAppender(storageManager, new ConcurrentHashMap(3, 1.0F, 2));
    }

    @Override // model.PostViewHolder
    public final void collectPackageFragments(ClassName packageName, ArrayList arrayList) {
        ChannelFragment3.addAll(arrayList, getPackageFragment(packageName));
    }

    /**
     * The getClass call on the delegate throws NullPointerException if the components have none.
     * Only after that is the cache asked for the fragment.
     */
    public final PinnedClickListener getPackageFragment(ClassName fqName) {
        ((LazyResolveComponents) this.context.value).delegate.getClass();
        Object packageFragment = this.packageFragments.invoke(new LiveSettingsFragment(fqName, new SwitchLambda(23, this, new AvatarBinding(fqName))));
        if (packageFragment == null) {
            BuilderAppender.reportNull(3);
            // If reportNull returns, throw null still ends the call with a NullPointerException,
            // so callers never receive a null fragment.
            throw null;
        }
        return (PinnedClickListener) packageFragment;
    }

    @Override // model.PostViewHolder
    public final Collection getSubPackagesOf(ClassName fqName, Function1 nameFilter) {
        List list = (List) getPackageFragment(fqName).supplier.invoke();
        // A null supplier result is returned as an empty list rather than null.
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + ((LazyResolveComponents) this.context.value).moduleClassResolver;
    }

    @Override // model.PostViewHolder
    public final boolean isPackageDeclared(ClassName classDescriptor) {
        ((LazyResolveComponents) this.context.value).delegate.getClass();
        // This is false for every name; only the delegate null check runs before it.
        return false;
    }

    @Override // model.PostViewHolder
    public final List getPackageFragments(ClassName packageName) {
        return CollectionsKt.listOfNotNull(getPackageFragment(packageName));
    }
}
