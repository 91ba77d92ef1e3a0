/*
 * Returns a Long host result over a Flutter message channel; each success or error call sends
 * exactly one list through the given reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

class PointAnnotationMessagerLongResult2 implements FLTPointAnnotationMessager.Result<Long> {
    /**
     * Success sends this same list after the insert, so the reply sees it mutated: ["earlier"]
     * becomes [7, "earlier"].
     */
    final ArrayList wrapped;
    final BasicMessageChannel.Reply reply;

    PointAnnotationMessagerLongResult2(ArrayList list, BasicMessageChannel.Reply reply) {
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
    public void success(Long result) {
        // Inserting at index 0 puts the Long, even a null one, ahead of any existing entries.
        wrapped.add(0, result);
        reply.reply(wrapped);
    }
}
