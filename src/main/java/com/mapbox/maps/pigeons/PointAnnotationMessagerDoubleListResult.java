/*
 * Returns a list of doubles as a host result over a Flutter message channel; each success or error
 * call sends exactly one list through the given reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.List;

class PointAnnotationMessagerDoubleListResult implements FLTPointAnnotationMessager.Result<List<Double>> {
    /**
     * Success sends this same list after the insert, so ["earlier"] becomes [[2.5], "earlier"]:
     * the size grows by one whatever the result's length.
     */
    final ArrayList wrapped;
    final BasicMessageChannel.Reply reply;

    PointAnnotationMessagerDoubleListResult(ArrayList list, BasicMessageChannel.Reply reply) {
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
    public void success(List<Double> result) {
        // The whole List<Double> goes in as one element at index 0, not spread out; a null list is
        // inserted as is.
        wrapped.add(0, result);
        reply.reply(wrapped);
    }
}
