/*
 * Keeps resolved entries in a bounded, access-ordered cache of at most 100 entries, alongside
 * concurrent maps of scheduled entries, running request futures and per-host listener sets. Cache
 * reads and removals first read the store's map under the store lock, then lock that map and then
 * the store again, so all of them take locks in the same order. When onNetworkChanged sees a
 * different network type, it releases and trims every cached entry and cancels the handler
 * messages of scheduled entries. If a network is present, it then may ask DnsConfig to preload
 * configured hosts and always asks it to refresh all entries. Listeners are grouped by host into
 * sets that addListener creates on first use and removeListener drops once empty.
 */
package app.httpdns;

import config.DnsConfig;
import core.CacheStore;
import log.BlurUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class HttpDnsCacheManager {

    /**
     * Bounded store of CacheEntry values keyed by string. Its map is always reached through the
     * nested locks used in getCached, remove and onNetworkChanged.
     */
    public final CacheStore cache;

    /**
     * Entries that have handler messages with what 11 queued against them. A network change
     * removes those messages and clears this map.
     */
    public final ConcurrentHashMap scheduledEntries;

    /**
     * Futures of requests still running, keyed by host; getFuture returns one or null.
     */
    public final ConcurrentHashMap requestFutures;

    public final ConcurrentHashMap dataMap;

    public final ConcurrentHashMap stateMap;

    public final ConcurrentHashMap listenersByHost;

    public final ConcurrentHashMap pendingListenersByHost;

    public final ConcurrentSkipListSet hostSet;

    /**
     * Type last seen by onNetworkChanged. It starts at -1, so a first call that also finds no
     * network does not flush anything. -2 is stored when the context, the connectivity service or
     * the capabilities are null, or when the lookup throws.
     */
    public int networkType;

    public final AtomicInteger counter;

    public HttpDnsCacheManager() {
        CacheStore cacheStore = new CacheStore(0, (byte) 0);
        cacheStore.maxSize = 100;
        // Access-ordered map so the cache evicts least recently used entries
        cacheStore.map = Collections.synchronizedMap(new LinkedHashMap<>(0, 0.75F, true));
        this.cache = cacheStore;
        this.scheduledEntries = new ConcurrentHashMap();
        this.requestFutures = new ConcurrentHashMap();
        this.dataMap = new ConcurrentHashMap();
        this.stateMap = new ConcurrentHashMap();
        this.listenersByHost = new ConcurrentHashMap();
        this.pendingListenersByHost = new ConcurrentHashMap();
        this.hostSet = new ConcurrentSkipListSet();
        this.networkType = -1;
        this.counter = new AtomicInteger(10);
    }

    /**
     * Returns the entry or null and counts a hit or a miss. Because the map is access-ordered, a
     * hit also makes the key the most recently used one. A null key throws before any count
     * changes.
     */
    public final CacheEntry getCached(String key) {
        CacheEntry cacheEntry;

        Map map;
        synchronized (this.cache) {
            map = (Map) this.cache.map;
        }
        synchronized (map) {
            synchronized (this.cache) {
                if (key == null) {
                    throw new NullPointerException("key == null");
                }
                Object obj = ((Map) this.cache.map).get(key);
                if (obj != null) {
                    this.cache.hitCount++;
                    cacheEntry = (CacheEntry) obj;
                } else {
                    this.cache.missCount++;
                    cacheEntry = null;
                }
            }
        }

        return cacheEntry;
    }

    public final boolean hasListener(HostListener listener) {
        // The set is read once, because removeListener may drop an empty set at any time.
        ConcurrentSkipListSet set = (ConcurrentSkipListSet) this.listenersByHost.get(listener.host);
        return set != null && set.contains(listener);
    }

    /**
     * Removes the listener from its host's pending set and drops the set once it is empty, so a
     * key stays present only while it still holds listeners.
     */
    public final void removePendingListener(HostListener listener) {
        String key = listener.host;

        if (this.pendingListenersByHost.containsKey(key)) {
            ((ConcurrentSkipListSet) this.pendingListenersByHost.get(key)).remove(listener);
            if (((ConcurrentSkipListSet) this.pendingListenersByHost.get(key)).isEmpty()) {
                this.pendingListenersByHost.remove(key);
            }
        }
    }

    /**
     * Synchronized on this instance like addListener, so an add cannot slip in between the
     * emptiness check and the removal of the host's set.
     */
    public final synchronized void removeListener(HostListener listener) {
        String key = listener.host;

        if (this.listenersByHost.containsKey(key)) {
            ((ConcurrentSkipListSet) this.listenersByHost.get(key)).remove(listener);
            if (((ConcurrentSkipListSet) this.listenersByHost.get(key)).isEmpty()) {
                this.listenersByHost.remove(key);
            }
        }
    }

    /**
     * Returns the scheduled entry for the key, or null when none is queued.
     */
    public final CacheEntry getPending(String key) {
        if (this.scheduledEntries.containsKey(key)) {
            return (CacheEntry) this.scheduledEntries.get(key);
        }
        return null;
    }

    public final Future getFuture(String key) {
        if (this.requestFutures.containsKey(key)) {
            return (Future) this.requestFutures.get(key);
        }
        return null;
    }

    /**
     * The lookup goes through getCached, so it also counts a hit or a miss. A found entry is
     * released before it leaves the map. The size drops only if the map still held the key when
     * the remove ran.
     */
    public final void remove(String key) {
        CacheEntry entry = getCached(key);
        if (entry != null) {
            entry.release();
            Map map;
            synchronized (this.cache) {
                map = (Map) this.cache.map;
            }
            synchronized (map) {
                synchronized (this.cache) {
                    if (((Map) this.cache.map).remove(key) != null) {
                        this.cache.size--;
                    }
                }
            }
        }
    }

    /**
     * Below API 29 the type comes from NetworkInfo.getType, and from API 29 on it comes from the
     * transport constants. For example, a VPN running over Wi-Fi reports TRANSPORT_WIFI, because
     * Wi-Fi is checked before VPN.
     */
    public final void onNetworkChanged(Context context) {
        int type;
        if (context == null) {
            type = -2;
        } else {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager == null) {
                    type = -2;
                } else if (Build.VERSION.SDK_INT < 29) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    type = (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) ? -1 : activeNetworkInfo.getType();
                } else {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    if (networkCapabilities == null) {
                        type = -2;
                    } else {
                        // The first matching transport constant becomes the network type
                        type = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? NetworkCapabilities.TRANSPORT_CELLULAR : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? NetworkCapabilities.TRANSPORT_WIFI : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? NetworkCapabilities.TRANSPORT_ETHERNET : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ? NetworkCapabilities.TRANSPORT_BLUETOOTH : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? NetworkCapabilities.TRANSPORT_VPN : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) ? NetworkCapabilities.TRANSPORT_WIFI_AWARE : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) ? NetworkCapabilities.TRANSPORT_LOWPAN : -1;
                    }
                }
            } catch (Throwable unused) {
                type = -2;
            }
        }
        // A flush happens only on a change. For example, a switch from Wi-Fi to cellular flushes
        // the cache, while repeated calls with the same type only store the type again.
        if (type != this.networkType) {
            Map map;
            synchronized (this.cache) {
                map = (Map) this.cache.map;
            }
            synchronized (map) {
                Map entries;
                synchronized (this.cache) {
                    entries = (Map) this.cache.map;
                }
                // Every cached entry is released before the trim, while the map is still locked so
                // no reader sees a half-flushed cache.
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    if (entry != null) {
                        ((CacheEntry) entry.getValue()).release();
                    }
                }
                synchronized (this.cache) {
                    // The store is trimmed with a limit of -1, which is below any possible size.
                    this.cache.trimToSize(-1);
                }
            }
            for (Map.Entry entry2 : (Set<Map.Entry>) this.scheduledEntries.entrySet()) {
                if (entry2 != null) {
                    CacheEntry cacheEntry = (CacheEntry) entry2.getValue();
                    // Removes the queued what-11 messages whose obj is this entry, so no scheduled
                    // work runs for entries that are being discarded.
                    cacheEntry.handler.removeMessages(11, cacheEntry);
                }
            }
            this.scheduledEntries.clear();
            // With no available network (-1), the cache is still flushed, but preload and refresh
            // are skipped.
            if (type != -1) {
                if (DnsConfig.getInstance().preloadEnabled.get()) {
                    DnsConfig dnsConfig = DnsConfig.getInstance();
                    synchronized (dnsConfig) {
                        ConcurrentSkipListSet hosts = dnsConfig.preloadHosts;
                        // Preloading runs only for 1 to 10 configured hosts. With 12 hosts, for
                        // example, none are preloaded.
                        if (hosts != null && hosts.size() != 0 && dnsConfig.preloadHosts.size() <= 10) {
                            Iterator iterator = dnsConfig.preloadHosts.iterator();
                            ArrayList list = new ArrayList();
                            while (iterator.hasNext()) {
                                String host = (String) iterator.next();
                                // Hosts with a request already running are not preloaded again
                                if (dnsConfig.cacheManager.requestFutures.containsKey(host)) {
                                    continue;
                                }
                                list.add(host);
                            }
                            if (list.size() != 0) {
                                BlurUtils.debug("httpdns preload for " + list);
                                dnsConfig.preload(list);
                            }
                        }
                    }
                }
                DnsConfig.getInstance().getClass();
                // The refresh runs whether or not preloading ran.
                DnsConfig.refreshAll();
            }
        }
        // The type is stored even when it is unchanged, so the next call compares against the
        // latest reading.
        this.networkType = type;
    }

    /**
     * Creates the host's set on the first add. Synchronizing on this instance keeps the
     * check-then-put from racing with removeListener.
     */
    public final synchronized void addListener(String host, HostListener httpDnsListener) {
        if (this.listenersByHost.containsKey(host)) {
            ((ConcurrentSkipListSet) this.listenersByHost.get(host)).add(httpDnsListener);
        } else {
            ConcurrentSkipListSet<HostListener> concurrentSkipListSet = new ConcurrentSkipListSet<>();
            concurrentSkipListSet.add(httpDnsListener);

            this.listenersByHost.put(host, concurrentSkipListSet);
        }
    }
}
