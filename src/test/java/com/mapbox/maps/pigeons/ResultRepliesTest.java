/*
 * Checks every result class by reflection. Each one is built with a list holding one earlier entry
 * and a reply that records what it receives, and then success and error are called in turn. The
 * recorded replies must be the grown list followed by the error layout, and the list itself must
 * not change on error. A separate test pins wrapError's three entries and shows that each entry
 * tells errors apart.
 */
package com.mapbox.maps.pigeons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import io.flutter.plugin.common.BasicMessageChannel;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ResultRepliesTest {
    /**
     * Holds one sample per success parameter type; the List entry serves the List<Double> result,
     * and Void has no entry, so get returns null.
     */
    private static final Map<Class<?>, Object> SAMPLES = Map.of(Boolean.class, true, Long.class, 7L,
            Double.class, 1.5, String.class, "text", List.class, List.of(2.5));

    @Test
    public void pointAnnotationResultsReplyOnSuccessAndError() throws Exception {
        String[] names = {"PointAnnotationMessagerVoidResult1", "PointAnnotationMessagerVoidResult2",
                "PointAnnotationMessagerVoidResult3", "PointAnnotationMessagerVoidResult4",
                "PointAnnotationMessagerVoidResult5", "PointAnnotationMessagerVoidResult6",
                "PointAnnotationMessagerVoidResult7", "PointAnnotationMessagerVoidResult8",
                "PointAnnotationMessagerVoidResult9", "PointAnnotationMessagerVoidResult10",
                "PointAnnotationMessagerVoidResult11", "PointAnnotationMessagerVoidResult12",
                "PointAnnotationMessagerVoidResult13", "PointAnnotationMessagerBooleanResult1",
                "PointAnnotationMessagerBooleanResult2", "PointAnnotationMessagerBooleanResult3",
                "PointAnnotationMessagerBooleanResult4", "PointAnnotationMessagerLongResult1",
                "PointAnnotationMessagerLongResult2", "PointAnnotationMessagerLongResult3",
                "PointAnnotationMessagerLongResult4", "PointAnnotationMessagerLongResult5",
                "PointAnnotationMessagerDoubleResult1", "PointAnnotationMessagerDoubleResult2",
                "PointAnnotationMessagerDoubleListResult"};
        for (String name : names) {
            // Each class gets a fresh expected error list; only its contents are compared.
            assertReplies(name, FLTPointAnnotationMessager.wrapError(new IllegalStateException("boom")));
        }
    }

    @Test
    public void mapInterfaceAndStyleManagerResultsReplyOnSuccessAndError() throws Exception {
        String[] names = {"MapInterfaceQueriedFeatureListResult1", "MapInterfaceQueriedFeatureListResult2",
                "MapInterfaceStringResult", "MapInterfaceVoidResult1", "MapInterfaceVoidResult2", "MapInterfaceVoidResult3",
                "StyleManagerStringResult", "StyleManagerVoidResult1", "StyleManagerVoidResult2", "StyleManagerVoidResult3",
                "StyleManagerVoidResult4", "StyleManagerVoidResult5"};
        for (String name : names) {
            // The expected layout comes through FLTMapInterfaces.wrapError, so these classes must
            // match the delegated layout.
            assertReplies(name, FLTMapInterfaces.wrapError(new IllegalStateException("boom")));
        }
    }

    @Test
    public void wrapErrorTellsErrorsApartByMessageTypeAndCause() {
        List<Object> reply = FLTPointAnnotationMessager.wrapError(new IllegalStateException("boom"));
        // A missing cause is reported as the string "null", not as a null entry.
        assertEquals(Arrays.asList("boom", IllegalStateException.class.getName(), "null"), reply);
        // Changing the message, the type or the cause each yields a different list.
        assertNotEquals(reply, FLTPointAnnotationMessager.wrapError(new IllegalStateException("bang")));
        assertNotEquals(reply, FLTPointAnnotationMessager.wrapError(new IllegalArgumentException("boom")));
        assertNotEquals(reply, FLTPointAnnotationMessager.wrapError(
                new IllegalStateException("boom", new ArithmeticException("zero"))));
    }

    /** Success puts the result ahead of the list's entries and replies it; error replies wrapError's list. */
    private static void assertReplies(String className, List<Object> errorReply) throws Exception {
        Class<?> type = Class.forName("com.mapbox.maps.pigeons." + className);
        ArrayList<Object> wrapped = new ArrayList<>(Arrays.asList("earlier"));
        List<Object> replies = new ArrayList<>();
        BasicMessageChannel.Reply<Object> reply = replies::add;
        // Assumes one declared constructor that takes the list and the reply in that order.
        Object result = type.getDeclaredConstructors()[0].newInstance(wrapped, reply);
        // Skipping the bridge method leaves the success declared with the concrete result type,
        // whose parameter picks the sample.
        Method success = Arrays.stream(type.getDeclaredMethods())
                .filter(method -> method.getName().equals("success") && !method.isBridge()).findFirst().get();
        // A Void result has no sample: null.
        Object value = SAMPLES.get(success.getParameterTypes()[0]);
        success.invoke(result, value);
        // error is looked up by its Throwable signature and called after success, so the recorded
        // replies come in that order.
        type.getMethod("error", Throwable.class).invoke(result, new IllegalStateException("boom"));

        // replies holds wrapped itself as its first entry, so for a Long result it must read [[7,
        // "earlier"], ["boom", "java.lang.IllegalStateException", "null"]].
        assertEquals(className, Arrays.asList(Arrays.asList(value, "earlier"), errorReply), replies);
        // Checked again directly to show that error left the list as success shaped it.
        assertEquals(className, Arrays.asList(value, "earlier"), wrapped);
    }
}
