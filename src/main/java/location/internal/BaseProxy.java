/*
 * Turns each remote call into one Parcel round trip. obtainAndWriteInterfaceToken starts the
 * request, the caller writes the arguments, and transactAndReadException sends the request and
 * returns the reply.
 */
package location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of a remote interface: each call is one transaction on the remote binder.
 */
class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * The descriptor goes first so the receiving side can check the token before reading any
     * argument.
     */
    final Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Recycles the data; the reply, past the exception header, is the caller's to read and recycle.
     * A remote exception surfaces unchecked, since the interfaces declare none.
     */
    final Parcel transactAndReadException(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call that waits for the reply.
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            // On failure the caller never receives the reply, so it is recycled here.
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // Runs on every path, so the caller must not touch data after this call.
            data.recycle();
        }
    }

    final void transactAndReadExceptionReturnVoid(int code, Parcel data) {
        transactAndReadException(code, data).recycle();
    }
}
