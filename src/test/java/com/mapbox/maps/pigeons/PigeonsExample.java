/*
 * Prints one success reply and one error reply so their shapes can be read by eye; it asserts
 * nothing.
 */
package com.mapbox.maps.pigeons;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Plays the host: hands two results a list and a reply that prints, then calls success and error.
 * Run it with: mvn -q test -Dtest=PigeonsExample
 */
public class PigeonsExample {
    @Test
    public void run() {
        // Wrapped in an ArrayList because a success reply inserts into the list, which an
        // unmodifiable List.of would refuse.
        ArrayList<Object> wrapped = new ArrayList<>(List.of("entry"));
        new MapInterfaceStringResult(wrapped, reply -> System.out.println("success reply: " + reply))
                .success("style loaded");
        new StyleManagerVoidResult1(new ArrayList<>(), reply -> System.out.println("error reply: " + reply))
                .error(new IllegalArgumentException("no such layer"));
    }
}
