/*
 * Delivers a queried-feature list result over a Flutter message channel: it keeps the list and
 * callback it is given, then success or error sends a list through that callback.
 */
package com.mapbox.maps.pigeons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
class MapInterfaceQueriedFeatureListResult2 implements FLTMapInterfaces.Result<List<FLTMapInterfaces.QueriedFeature>> {
    @NonNull
    private final BasicMessageChannel.Reply<Object> reply;
    @NonNull
    private final ArrayList<Object> wrapped;
    MapInterfaceQueriedFeatureListResult2(@NonNull ArrayList<Object> wrappedArg, @NonNull BasicMessageChannel.Reply<Object> callback) {
        wrapped = wrappedArg;
        reply = callback;
    }
    
    public void success(@Nullable List<FLTMapInterfaces.QueriedFeature> result) {
        // The list is changed in place, so the result lands at index 0, ahead of whatever the
        // caller put there.
        wrapped.add(0, result);
        reply.reply(wrapped);
    }
    
    public void error(@NonNull Throwable error) {
        ArrayList<Object> wrappedError = FLTMapInterfaces.wrapError(error);
        reply.reply(wrappedError);
    }
}
