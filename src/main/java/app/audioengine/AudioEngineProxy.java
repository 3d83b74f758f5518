/*
 * Client-side binder proxy for a remote audio engine service. initialize writes the interface
 * token and its arguments into a pooled Parcel, transacts on the held remote binder, and rethrows
 * any exception the service wrote into the reply.
 */
package app.audioengine;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AudioEngineProxy implements IHwAudioEngine {
    /**
     * Must be set before initialize is called, because transact is invoked on it directly.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    // Sends the given name together with the client version "1.0.3".
    public final void initialize(String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.multimedia.audioengine.IHwAudioEngine");
            data.writeString(packageName);
            data.writeString("1.0.3");
            // Flags 0 make this a synchronous two-way call, so readException can then raise a
            // service-side failure here; both Parcels are recycled afterwards, whether or not it
            // fails.
            remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
