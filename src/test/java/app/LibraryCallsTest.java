/*
 * Checks small runtime helpers by their visible results. It covers the Intrinsics null checks and
 * where their stack traces start, and the equality, hashing and text of callable and property
 * references. It also covers the type, size, list and prefix helpers of CollectionUtilsKt.
 * LazyValue must compute at most once, print without computing, run again after a failure, compute
 * after being serialized before first use, and run its initializer only once while eight threads
 * race for it.
 */
package app;

import static org.junit.Assert.*;

import app.callables.*;
import app.callables.Callable;
import app.collections.CollectionUtilsKt;
import app.core.LazyValue;
import app.core.UninitializedValueException;
import app.functions.Function0;
import app.reflect.*;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** Job 20: the runtime library calls that no screen of the app uses. */
public class LibraryCallsTest {

    @Test
    public void intrinsicsChecksThrowWithTheNameFromTheCaller() {
        // checkNotNull builds its message from the given name alone, so "value" becomes "value
        // must not be null". callerTrace also asserts that no Intrinsics frame is left in the
        // trace.
        assertEquals("value must not be null",
                callerTrace(assertThrows(IllegalStateException.class, () -> Intrinsics.checkNotNull(null, "value"))));
        // The method part of the message names whichever method called the check, so only the
        // fixed start and end are compared.
        String arg = callerTrace(assertThrows(IllegalArgumentException.class, () -> Intrinsics.checkParameterIsNotNull(null, "url")));
        assertTrue(arg, arg.startsWith("Parameter specified as non-null is null: method ") && arg.endsWith(", parameter url"));
        // Here only the exception type and the trimmed trace are checked; the message is not
        // compared.
        callerTrace(assertThrows(UninitializedValueException.class, Intrinsics::throwUninitialized));
    }

    @Test
    public void referencesEqualByOwnerNameSignatureAndReceiver() {
        Container owner = new Container() { };
        CallableReference load = function(owner, "load", "r");
        // Two separate objects with the same owner, name, signature and receiver compare equal.
        assertEquals(load, function(owner, "load", "r"));
        // The receiver alone differs, so the references are unequal.
        assertNotEquals(load, function(owner, "load", "other"));
        // The hash codes still match, so the hash leaves the receiver out.
        assertEquals(load.hashCode(), function(owner, "load", "other").hashCode());
        assertNotEquals(load, function(owner, "save", "r"));
        // References whose owner and receiver are both null still compare equal.
        assertEquals(function(null, "load", null), function(null, "load", null));
        // load.equals can only return true here by asking the other object, whose equals answers
        // true just for load. A FunctionLike that is not a CallableReference therefore decides the
        // result itself.
        assertEquals(load, new FunctionLike() {
            public boolean equals(Object o) { return o == load; }
        });
        BoundPropertyReference title = new BoundPropertyReference(owner, "title", "getTitle()");
        assertEquals(title, new BoundPropertyReference(owner, "title", "getTitle()"));
        assertNotEquals(title, new BoundPropertyReference(owner, "title", "getUrl()"));
        // The same name and signature on a different anonymous owner make the property unequal.
        assertNotEquals(title, new BoundPropertyReference(new Container() { }, "title", "getTitle()"));
        // A property and a function with the same owner and name never compare equal.
        assertNotEquals(title, function(owner, "title", null));
        assertEquals(title, new PropertyLike() {
            public boolean equals(Object o) { return o == title; }
        });
    }

    @Test
    public void referencesAndLambdasDescribeThemselves() {
        // Without reflection support, each reference prints its kind and its name followed by this
        // suffix.
        String none = " (Kotlin reflection is not available)";
        assertEquals("function load" + none, function(null, "load", null).toString());
        // The name "<init>" prints as "constructor", with no name after it.
        assertEquals("constructor" + none, function(null, "<init>", null).toString());
        assertEquals("property title" + none, new BoundPropertyReference(null, "title", "t").toString());
        // When getReflected returns an object, the reference prints that object's own text and
        // adds no suffix.
        assertEquals("load()", new CallableReference(0, null) {
            public Callable getReflected() { return new Callable() { public String toString() { return "load()"; } }; }
        }.toString());
        // A Lambda prints the generic interface it implements, with its type argument, rather than
        // its class name.
        assertEquals("app.functions.Function0<java.lang.String>", new Answer().toString());
    }

    @Test
    public void collectionHelpersMapTypesSizeListsAndMatchPrefixes() {
        Class<?>[] primitive = {double.class, int.class, byte.class, char.class, long.class, void.class, boolean.class, float.class, short.class};
        Class<?>[] wrapper = {Double.class, Integer.class, Byte.class, Character.class, Long.class, Void.class, Boolean.class, Float.class, Short.class};
        // Position by position, each primitive class, void included, must map to its wrapper
        // class.
        for (int i = 0; i < primitive.length; i++) {
            assertSame(wrapper[i], CollectionUtilsKt.getJavaObjectType(Reflection.getOrCreateClass(primitive[i])));
        }
        // A class that is not primitive maps to itself.
        assertSame(String.class, CollectionUtilsKt.getJavaObjectType(Reflection.getOrCreateClass(String.class)));
        // A Collection reports its real size, 3.
        assertEquals(3, CollectionUtilsKt.sizeOrDefault(Arrays.asList(1, 2, 3), 10));
        // A bare Iterable, here the lambda, has no size, so the default 10 comes back.
        assertEquals(10, CollectionUtilsKt.sizeOrDefault(() -> Arrays.asList(1, 2, 3).iterator(), 10));
        // The result holds a single null element and is read-only, so add throws.
        List<String> one = CollectionUtilsKt.listOf(null);
        assertEquals(Collections.singletonList(null), one);
        assertThrows(UnsupportedOperationException.class, () -> one.add("x"));
        // The match ignores case here, so "HTTPS" matches "https".
        assertTrue(CollectionUtilsKt.startsWith("HTTPS://a", "https", true, 1));
        // With these arguments case counts, so there is no match.
        assertFalse(CollectionUtilsKt.startsWith("HTTPS://a", "https", false, 0));
        // With these arguments there is no match either, even though case is ignored.
        assertFalse(CollectionUtilsKt.startsWith("HTTPS://a", "https", true, 2));
        // A text shorter than the prefix never matches.
        assertFalse(CollectionUtilsKt.startsWith("ht", "https", true, 0));
        // A null prefix is rejected before any matching, with a message ending in the parameter's
        // name.
        String message = assertThrows(IllegalArgumentException.class, () -> CollectionUtilsKt.startsWith("a", null, true, 0)).getMessage();
        assertTrue(message, message.endsWith("parameter prefix"));
    }

    @Test
    public void lazyValueComputesOnceAndPrintsWithoutComputing() {
        AtomicInteger calls = new AtomicInteger();
        // The initializer counts its runs in calls, so the returned text shows which run produced
        // it. Building the LazyValue runs nothing.
        LazyValue<String> lazy = new LazyValue<>(() -> "v" + calls.incrementAndGet(), null, 0);
        // Printing reports the uninitialized state without running the initializer; the v1 on the
        // next read proves it was not run here.
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals("v1", lazy.getValue());
        // The second read returns the cached v1. Another run would have given v2.
        assertEquals("v1", lazy.getValue());
        // A null result still counts as computed, so toString then prints "null" instead of the
        // uninitialized text.
        LazyValue<String> empty = new LazyValue<>(() -> null, null, 0);
        assertNull(empty.getValue());
        assertEquals("null", empty.toString());
        String message = assertThrows(IllegalArgumentException.class, () -> new LazyValue<String>(null, null, 0)).getMessage();
        assertEquals("Parameter specified as non-null is null: method app.core.LazyValue.<init>, parameter initializer", message);
        // a failed initializer runs again on the next read
        LazyValue<Integer> flaky = new LazyValue<>(() -> 1 / calls.getAndIncrement() + 1, null, 0);
        // calls stands at 2 after the reads above; setting it to 0 makes the first run divide by
        // zero. First run: getAndIncrement gives 0, so 1 / 0 throws. Second run: it gives 1, so 1
        // / 1 + 1 = 2.
        calls.set(0);
        assertThrows(ArithmeticException.class, flaky::getValue);
        // The failed run leaves the value unset, so toString still shows the uninitialized text.
        assertEquals("Lazy value not initialized yet.", flaky.toString());
        assertEquals(Integer.valueOf(2), flaky.getValue());
    }

    @Test
    public void lazyValueReadBackBeforeFirstUseComputesOnFirstUse() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // The lambda is cast to Function0 and Serializable together so ObjectOutputStream can
            // write it; a plain lambda cannot be serialized.
            out.writeObject(new LazyValue<>((Function0<String> & Serializable) () -> "v", null, 0));
        }
        LazyValue<String> lazy = (LazyValue<String>) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Read back before any use, the copy is still uninitialized. It computes from the restored
        // initializer on its first read.
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals("v", lazy.getValue());
    }

    @Test
    public void lazyValueRunsItsInitializerOnceAcrossThreads() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        LazyValue<Integer> lazy = new LazyValue<>(() -> {
            // Spins for 100_000_000 ns, that is 100 ms, so every thread reaches getValue while the
            // first run is still going.
            for (long end = System.nanoTime() + 100_000_000L; System.nanoTime() < end; ) {
                Thread.onSpinWait();
            }
            return calls.incrementAndGet();
        }, null, 0);
        ExecutorService pool = Executors.newFixedThreadPool(8);
        // All eight tasks block on this latch, so they start reading together once countDown
        // fires.
        CountDownLatch start = new CountDownLatch(1);
        List<Future<Integer>> results = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // A task whose wait times out after 10 seconds returns 0, which then fails the check
            // below instead of hanging the test.
            results.add(pool.submit(() -> start.await(10, TimeUnit.SECONDS) ? lazy.getValue() : 0));
        }
        start.countDown();
        for (Future<Integer> result : results) {
            // Every thread must get 1. A second run of the initializer would make some result 2.
            assertEquals(Integer.valueOf(1), result.get(10, TimeUnit.SECONDS));
        }
        pool.shutdown();
    }

    static class Answer extends Lambda implements Function0<String> {
        Answer() { super(0); }
        public String invoke() { return ""; }
    }

    private static CallableReference function(Container owner, String name, Object receiver) {
        // The signature is built from the name, so references with different names also differ in
        // signature, and only the receiver varies on its own.
        return new CallableReference(1, receiver) {
            public Container getOwner() { return owner; }
            public String getName() { return name; }
            public String getSignature() { return name + "()V"; }
        };
    }

    /** Checks the trace starts at the caller; gives the message. */
    private static String callerTrace(Throwable thrown) {
        // An empty trace would let the loop below pass without checking anything.
        assertNotEquals(0, thrown.getStackTrace().length);
        for (StackTraceElement frame : thrown.getStackTrace()) {
            assertNotEquals(Intrinsics.class.getName(), frame.getClassName());
        }
        return thrown.getMessage();
    }
}
