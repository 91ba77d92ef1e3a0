/*
 * Gives map-interface host calls the same Result callback shape and the same failure reply layout
 * as the point annotation messages, by delegating wrapError instead of building its own list.
 */
package com.mapbox.maps.pigeons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class FLTMapInterfaces {

    /** Replies a host call: success carries its result, error the failure. */
    public interface Result<T> {
        void success(@Nullable T result);

        void error(@NonNull Throwable error);
    }

    /** A feature that a map query found. */
    public static final class QueriedFeature {
    }

    /** The same failure reply as the point annotation messages give. */
    @NonNull
    public static ArrayList<Object> wrapError(@NonNull Throwable exception) {
        // The tests compare map-interface error replies against this list, so the two layouts must
        // stay identical.
        return FLTPointAnnotationMessager.wrapError(exception);
    }
}
