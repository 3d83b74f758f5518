/*
 * Binder proxy for a remote karaoke feature interface. setMode and setParameter each write the
 * interface token and their arguments, transact synchronously on the held remote binder, and
 * return the integer the service writes after the exception header.
 */
package app.audioengine;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class KaraokeFeatureProxy implements IHwAudioKaraokeFeature {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final int setMode(boolean enable) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.multimedia.audioengine.IHwAudioKaraokeFeature");
            // The boolean travels as an int, 1 for true and 0 for false.
            data.writeInt(enable ? 1 : 0);
            remote.transact(2, data, reply, 0);
            reply.readException();
            // readException must run first: the reply begins with the exception header, and the
            // result int follows it.
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final int setParameter(String str, int mode) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.huawei.multimedia.audioengine.IHwAudioKaraokeFeature");
                data.writeString(str);
                data.writeInt(mode);
                // Same layout as setMode, with a string ahead of the int; only the transaction
                // code differs.
                remote.transact(4, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, including a RemoteException from transact, leaves unchecked even though
            // the method declares no throws clause; the inner finally has already recycled both
            // Parcels by then.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
