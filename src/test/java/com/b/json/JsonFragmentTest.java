/*
 * Checks the JSON tree types and the number type adapters that write Java values into that tree,
 * with assertFails for calls that must throw a given type. Trees are compared by equals, hashCode
 * and assertSame; adapters by the tree value they return.
 */
package com.b.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;

import org.junit.Test;

/** The JSON tree and TypeAdapter.toJson through the number adapters. */
public class JsonFragmentTest {

    /**
     * Catches Throwable rather than Exception so an AssertionError thrown by the code under test
     * can be expected too; fail sits after the try, so its own AssertionError is never caught and
     * checked as the expected type.
     */
    private static void assertFails(Class<? extends Throwable> expected, Runnable call) {
        try {
            call.run();
        } catch (Throwable thrown) {
            assertTrue(thrown.toString(), expected.isInstance(thrown));
            return;
        }
        fail("expected " + expected.getSimpleName());
    }

    private static JsonArray array(JsonElement... elements) {
        JsonArray array = new JsonArray();
        for (JsonElement element : elements) {
            array.add(element);
        }
        return array;
    }

    @Test
    public void treesHoldAndCompareTheirMembers() {
        JsonArray five = array(new JsonPrimitive(5));
        // A one-element array answers getAsNumber, getAsString and getAsBoolean from its only
        // member; an empty or two-element array throws IllegalStateException instead.
        assertEquals(5, five.getAsNumber().intValue());
        assertEquals("5", five.getAsString());
        assertTrue(array(new JsonPrimitive(Boolean.TRUE)).getAsBoolean());
        // Equality and hash code follow the members, so two separately built [5] arrays match.
        assertEquals(five, array(new JsonPrimitive(5)));
        assertEquals(five.hashCode(), array(new JsonPrimitive(5)).hashCode());
        assertNotEquals(five, array(new JsonPrimitive(6)));
        assertFails(IllegalStateException.class, () -> new JsonArray().getAsNumber());
        assertFails(IllegalStateException.class, () -> array(new JsonPrimitive(1), new JsonPrimitive(2)).getAsString());
        assertFails(IllegalStateException.class, () -> new JsonArray().getAsBoolean());

        JsonArray withNull = array((JsonElement) null);
        Iterator members = withNull.iterator();
        assertSame(JsonNull.INSTANCE, members.next());

        JsonObject object = new JsonObject();
        object.add("b", five);
        object.add("a", null);
        // Entries come back in insertion order, "b" before "a", and the value added as null reads
        // as JsonNull.INSTANCE.
        Iterator<Map.Entry<String, JsonElement>> entries = object.entries().iterator();
        assertEquals("b", entries.next().getKey());
        Map.Entry<String, JsonElement> second = entries.next();
        assertEquals("a", second.getKey());
        assertSame(JsonNull.INSTANCE, second.getValue());
        JsonObject same = new JsonObject();
        same.add("b", array(new JsonPrimitive(5)));
        same.add("a", JsonNull.INSTANCE);
        // An explicit JsonNull equals a value added as null; once "a" holds a string the two
        // objects no longer compare equal.
        assertEquals(object, same);
        assertEquals(object.hashCode(), same.hashCode());
        same.add("a", new JsonPrimitive("x"));
        assertNotEquals(object, same);
    }

    @Test
    public void numberAdaptersWriteTheTree() {
        Gson gson = new Gson();
        assertEquals(new JsonPrimitive(2.5d), new DoubleAdapter(gson).toJson(2.5d));
        assertEquals(new JsonPrimitive(1.5f), new FloatAdapter(gson).toJson(1.5f));
        assertEquals("12.50", new NumberAdapter(gson).toJson(new BigDecimal("12.50")).getAsString());
        assertSame(JsonNull.INSTANCE, new DoubleAdapter(gson).toJson(null));
        assertSame(JsonNull.INSTANCE, new NumberAdapter(gson).toJson(null));
        // NaN, and a double too large for a float such as 1e40, are refused with
        // IllegalArgumentException; a Number whose toString is not numeric fails with
        // JsonIoException.
        assertFails(IllegalArgumentException.class, () -> new DoubleAdapter(gson).toJson(Double.NaN));
        assertFails(IllegalArgumentException.class, () -> new FloatAdapter(gson).toJson(1e40d));
        assertFails(JsonIoException.class, () -> new NumberAdapter(gson).toJson(new Number() {
            @Override public int intValue() { return 0; }
            @Override public long longValue() { return 0; }
            @Override public float floatValue() { return 0; }
            @Override public double doubleValue() { return 0; }
            @Override public String toString() { return "not a number"; }
        }));
    }

    @Test
    public void delegatingAdapterNeedsItsDelegateOnce() {
        DelegatingAdapter adapter = new DelegatingAdapter();
        // Before setDelegate the adapter throws IllegalStateException; a second setDelegate throws
        // AssertionError.
        assertFails(IllegalStateException.class, () -> adapter.toJson(1));
        adapter.setDelegate(new DoubleAdapter(new Gson()));
        assertEquals(new JsonPrimitive(1.0d), adapter.toJson(1.0d));
        assertFails(AssertionError.class, () -> adapter.setDelegate(new NumberAdapter(new Gson())));
    }
}
