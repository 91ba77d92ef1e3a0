/*
 * Reports completion of a call with no value over a Flutter message channel; each success or error
 * call sends exactly one list through the given reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

class PointAnnotationMessagerVoidResult4 implements FLTPointAnnotationMessager.Result<Void> {
    /**
     * Success sends this same list after the insert: ["earlier"] becomes [null, "earlier"], so a
     * success reply always starts with null.
     */
    final ArrayList wrapped;
    final BasicMessageChannel.Reply reply;

    PointAnnotationMessagerVoidResult4(ArrayList list, BasicMessageChannel.Reply reply) {
        this.wrapped = list;
        this.reply = reply;
    }

    @Override
    public void error(Throwable error) {
        // Failure replies with the list from wrapError, so wrapped stays untouched.
        ArrayList<Object> wrappedError = FLTPointAnnotationMessager.wrapError(error);
        reply.reply(wrappedError);
    }

    @Override
    public void success(Void result) {
        // A Void result has no value, so null takes index 0, ahead of any existing entries.
        wrapped.add(0, null);
        reply.reply(wrapped);
    }
}
