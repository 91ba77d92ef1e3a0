package location.internal;

import android.os.IInterface;

/**
 * The callback through which the fused location provider reports to its client.
 */
public interface FusedLocationProviderCallback extends IInterface {
}
