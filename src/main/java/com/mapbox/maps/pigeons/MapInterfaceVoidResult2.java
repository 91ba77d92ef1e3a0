/*
 * Reports completion of a no-value call back through a Flutter reply callback, using the list
 * handed to the constructor for success and a wrapError list for failure.
 */
package com.mapbox.maps.pigeons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
class MapInterfaceVoidResult2 implements FLTMapInterfaces.Result<Void> {
    @NonNull
    private final BasicMessageChannel.Reply<Object> reply;
    @NonNull
    private final ArrayList<Object> wrapped;
    MapInterfaceVoidResult2(@NonNull ArrayList<Object> wrappedArg, @NonNull BasicMessageChannel.Reply<Object> callback) {
        wrapped = wrappedArg;
        reply = callback;
    }
    
    public void success(@Nullable Void result) {
        // Whatever Void is passed, null is put at index 0, pushing existing entries one place
        // right.
        wrapped.add(0, null);
        reply.reply(wrapped);
    }
    
    public void error(@NonNull Throwable error) {
        ArrayList<Object> wrappedError = FLTMapInterfaces.wrapError(error);
        reply.reply(wrappedError);
    }
}
