/*
 * Sends a string outcome back over a Flutter message channel via the reply callback given at
 * construction, either as the stored list headed by the result or as wrapError's list.
 */
package com.mapbox.maps.pigeons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
class StyleManagerStringResult implements FLTMapInterfaces.Result<String> {
    @NonNull
    private final BasicMessageChannel.Reply<Object> reply;
    @NonNull
    private final ArrayList<Object> wrapped;
    StyleManagerStringResult(@NonNull ArrayList<Object> wrappedArg, @NonNull BasicMessageChannel.Reply<Object> callback) {
            wrapped = wrappedArg;
            reply = callback;
        }
        
            public void success(@Nullable String result) {
        // A null string still occupies index 0; an empty list becomes [result].
        wrapped.add(0, result);
        reply.reply(wrapped);
    }
    
    public void error(@NonNull Throwable error) {
        ArrayList<Object> wrappedError = FLTMapInterfaces.wrapError(error);
        reply.reply(wrappedError);
    }
}
