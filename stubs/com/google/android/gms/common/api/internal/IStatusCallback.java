// Stand-in for the callback that takes a service call's status; only its type is used.
package com.google.android.gms.common.api.internal;

import android.os.IInterface;

/**
 * Declares no onResult method, unlike the library's IStatusCallback.
 */
public interface IStatusCallback extends IInterface {
}
