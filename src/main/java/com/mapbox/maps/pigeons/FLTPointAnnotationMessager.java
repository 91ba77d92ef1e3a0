/*
 * Defines the callback that point annotation host calls answer through, and builds the three-entry
 * list that every failed call replies with.
 */
package com.mapbox.maps.pigeons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class FLTPointAnnotationMessager {

    /** Replies a host call: success carries its result, error the failure. */
    public interface Result<T> {
        void success(@Nullable T result);

        void error(@NonNull Throwable error);
    }

    /**
     * The reply of a failed call: what the error says, its type and its cause.
     */
    @NonNull
    public static ArrayList<Object> wrapError(@NonNull Throwable exception) {
        // Example: IllegalStateException("boom") with no cause gives ["boom",
        // "java.lang.IllegalStateException", "null"]. A null message stays a null entry, while a
        // null cause becomes the text "null" through String.valueOf.
        ArrayList<Object> errorList = new ArrayList<>(3);
        errorList.add(exception.getMessage());
        errorList.add(exception.getClass().getName());
        errorList.add(String.valueOf(exception.getCause()));
        return errorList;
    }
}
