/*
 * Serves two unrelated roles over the same six fields, and the constructor picks the role. The
 * Context constructor stores a context and two billing objects and makes two x_2 receivers, which
 * setReceiverRegistered then registers for purchase broadcasts. The
 * RendererCapabilitiesListFactory constructor starts two empty HashMap caches and stores a clock.
 * getMediaSourceFactory builds one media3 media source factory per content type from the Supplier
 * that supplierFor returns; supplierFor caches suppliers in title, and getMediaSourceFactory
 * caches built factories in cameraFile. Each method casts the fields to the types its own role's
 * constructor stored.
 */
package app.photopicker;

import app.playback.ReflectiveSupplier;
import app.text.CodeMessageFormatter;
import app.extractor.ExtractorFactory;
import app.time.Clock;
import app.compat.ReceiverCompat;
import app.datasource.DataSourceFactory;
import app.media.FactorySupplier;
import app.media.MediaSourceFactory;
import app.render.RendererCapabilitiesListFactory;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.v_2;
import com.android.billingclient.api.x_2;
import com.google.common.base.Supplier;
import java.util.HashMap;

/**
 * The roles of EasyImage that no code of the app constructs, moved out of it: the merged billing
 * client's broadcast receivers (n_2, v_2, x_2) and media3's per-content-type media source factories
 * (MediaSourceFactory, FactorySupplier, DataSourceFactory, Clock). Their classes exist nowhere in
 * the tree, so this file stays out of the build; the picker role stays in EasyImage.
 */
public final class EasyImageLibraryKinds {

    /**
     * Holds the Context in the billing role and the RendererCapabilitiesListFactory in the media
     * role; it is final, so whichever constructor runs sets it once.
     */
    public final Object context;
    /**
     * In the media role this is the content-type-to-Supplier cache used by supplierFor; in the
     * billing role it is the n_2 passed in.
     */
    public Object title;
    /**
     * In the media role this is the content-type-to-MediaSourceFactory cache; in the billing role
     * it is the v_2 passed in.
     */
    public Object cameraFile;
    /**
     * In the billing role this is the x_2 built with true, which is registered for
     * PURCHASES_UPDATED.
     */
    public Object chooserMode;
    /**
     * In the billing role this is the x_2 built with false, registered for the local purchase and
     * alternative-billing actions; in the media role it is the Clock.
     */
    public Object tracker;
    /**
     * The billing role uses it to choose how the purchase receiver is registered; the media role
     * passes it to setParsingEnabled, and the media constructor sets it to true.
     */
    public boolean allowMultiple;

    public EasyImageLibraryKinds(Context context, n_2 billingParams, v_2 billingListener) {
        this.context = context;
        this.title = billingParams;
        this.cameraFile = billingListener;
        this.chooserMode = new x_2(this, true);
        this.tracker = new x_2(this, false);
    }

    /**
     * Returns the cached factory for this content type, or builds a new one. A built factory gets
     * the clock and the parsing flag and is prepared before it is cached, so later calls with the
     * same type return that same object without preparing it again. The int key is boxed to
     * Integer in both caches.
     */
    public MediaSourceFactory getMediaSourceFactory(int contentType) {
        HashMap cache = (HashMap) this.cameraFile;
        MediaSourceFactory factory = (MediaSourceFactory) cache.get(contentType);
        if (factory != null) {
            return factory;
        }

        Supplier supplier = supplierFor(contentType);
        MediaSourceFactory created = (MediaSourceFactory) supplier.get();
        created.setClock((Clock) (ExtractorFactory) this.tracker);
        created.setParsingEnabled(this.allowMultiple);
        created.prepare();
        cache.put(contentType, created);
        return created;
    }

    /**
     * Maps contentType 0 to 4 to a supplier and caches it in title. Types 1 and 3 load their
     * factory classes by name at call time, so a class that is absent fails only for that type.
     * Any throwable, including ClassNotFoundException, leaves through rethrow unchanged.
     */
    public Supplier supplierFor(int contentType) {
        try {
            HashMap cache = (HashMap) this.title;
            Supplier existing = (Supplier) cache.get(contentType);
            if (existing != null) {
                return existing;
            }

            DataSourceFactory dataSourceFactory = (DataSourceFactory) this.chooserMode;
            Class cls;
            Supplier supplier;
            switch (contentType) {
                case 0:
                    cls = DashMediaSource.Factory.class.asSubclass(MediaSourceFactory.class);
                    supplier = new FactorySupplier(cls, dataSourceFactory, 0);
                    break;
                case 1:
                    cls = Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory").asSubclass(MediaSourceFactory.class);
                    supplier = new FactorySupplier(cls, dataSourceFactory, 1);
                    break;
                case 2:
                    cls = HlsMediaSource.Factory.class.asSubclass(MediaSourceFactory.class);
                    supplier = new FactorySupplier(cls, dataSourceFactory, 2);
                    break;
                case 3:
                    cls = Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory").asSubclass(MediaSourceFactory.class);
                    // Type 3 gets a ReflectiveSupplier that is given no data source factory,
                    // unlike the other types.
                    supplier = new ReflectiveSupplier(cls, 4);
                    break;
                case 4:
                    // Type 4 passes this object in place of a factory class.
                    supplier = new FactorySupplier(this, dataSourceFactory, 3);
                    break;
                default:
                    // Any other value, such as 5 or -1, throws IllegalArgumentException and caches
                    // nothing.
                    throw new IllegalArgumentException(CodeMessageFormatter.format(contentType, "Unrecognized contentType: "));
            }

            cache.put(contentType, supplier);
            return supplier;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The local receiver in tracker is always registered through its own a method. With multiple
     * true, the purchase receiver is registered here under its own lock. Its a flag is checked and
     * then set, so a repeated call does not register it twice. On API 33 or higher it goes through
     * ReceiverCompat with flag 2 or 4 chosen by receiver.b; below that, it is registered with the
     * billing broadcast permission. With multiple false, the receiver's own a method registers it.
     */
    public void setReceiverRegistered(boolean multiple) {
        IntentFilter purchaseFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        IntentFilter localFilter = new IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        localFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        this.allowMultiple = multiple;
        ((x_2) this.tracker).a((Context) this.context, localFilter);
        Context appContext;
        if (this.allowMultiple) {
            x_2 receiver = (x_2) this.chooserMode;
            appContext = (Context) this.context;
            synchronized (receiver) {
                if (!receiver.a) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        ReceiverCompat.registerReceiver(appContext, receiver, purchaseFilter, receiver.b ? 2 : 4);
                    } else {
                        appContext.registerReceiver(receiver, purchaseFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null);
                    }
                    receiver.a = true;
                }
            }
        } else {
            ((x_2) this.chooserMode).a((Context) this.context, purchaseFilter);
        }
    }

    /**
     * In the media role both caches start empty and allowMultiple starts true, so every factory
     * built gets parsing enabled unless the field is changed first.
     */
    public EasyImageLibraryKinds(RendererCapabilitiesListFactory factory, Clock clock) {
        this.context = factory;
        this.tracker = clock;
        this.title = new HashMap<>();
        this.cameraFile = new HashMap<>();
        this.allowMultiple = true;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw rethrow(t), which ends the
        // path for the compiler.
        throw (T) thrown;
    }
}
