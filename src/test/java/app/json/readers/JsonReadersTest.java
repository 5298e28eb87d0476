/*
 * Plain JUnit tests of JSON field readers. Each reader is called with the key k, a parsed
 * JSONObject and the shared env. The tests check the read value, the shared default object
 * returned for a missing or invalid field, and how many errors env has collected. The error count
 * accumulates across one test method, so each expected count includes all earlier reads in that
 * method. JUnit makes a new test instance, and so a new env, for every method.
 */
package app.json.readers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import f.c.b.o.i0.b;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

public class JsonReadersTest {

    final x env = new x();

    /**
     * Every read uses the fixed key k; org.json parses leniently, so the test JSON may use
     * unquoted keys and single-quoted strings.
     */
    Object read(Function3 reader, String json) throws Exception {
        return reader.invoke("k", new JSONObject(json), env);
    }

    /**
     * Casts a successful read to b and takes its value field, so it is only usable when the reader
     * returned a value rather than a default or null.
     */
    Object value(Function3 reader, String json) throws Exception {
        return ((b) read(reader, json)).value;
    }

    int errors() {
        return env.a().errors.size();
    }

    /**
     * Requires a NullPointerException whose message contains name, the parameter or call that was
     * null; a call that returns normally fails the test.
     */
    static void assertRefused(Runnable call, String name) {
        try {
            call.run();
            fail();
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains(name));
        }
    }

    @Test
    public void numberFieldIsConvertedValidatedAndReported() throws Exception {
        assertEquals(5L, value(WValueReader.INSTANCE, "{k: 5}"));
        assertEquals(0, errors());
        // -1 is refused with a null result and one recorded error; the string five adds a second,
        // so the count goes 0, 1, 2.
        assertNull(read(WValueReader.INSTANCE, "{k: -1}"));
        assertEquals(1, errors());
        assertNull(read(WValueReader.INSTANCE, "{k: 'five'}"));
        assertEquals(2, errors());
        // A missing key gives null but is not an error, so the count stays at 2.
        assertNull(read(WValueReader.INSTANCE, "{}"));
        assertEquals(2, errors());
        assertEquals(true, value(WValueReaderG.INSTANCE, "{k: 1}"));
    }

    @Test
    public void fieldWithADefaultGivesItWhenMissingOrInvalid() throws Exception {
        assertEquals(0.5, value(BFieldReaderDefault.INSTANCE, "{k: 0.5}"));
        // 2 is rejected here, so the shared default g20.b0_2 is returned by identity, the same
        // object a missing key gives.
        assertSame(g20.b0_2, read(BFieldReaderDefault.INSTANCE, "{k: 2}"));
        assertSame(g20.b0_2, read(BFieldReaderDefault.INSTANCE, "{}"));
        assertEquals(false, value(BFieldReaderAlt.INSTANCE, "{k: false}"));
        assertSame(g20.l0_2, read(BFieldReaderAlt.INSTANCE, "{k: 3}"));
        assertSame(g20.s0_2, read(Q20BoolReader.INSTANCE, "{}"));
        // Only the two rejected values, 2 and 3, count as errors; the three missing keys add none.
        assertEquals(2, errors());
    }

    @Test
    public void enumeratedFieldIsReadFromItsString() throws Exception {
        assertEquals(q20.GONE, value(Q20BoolReader.INSTANCE, "{k: 'gone'}"));
        assertEquals(qz.SPRING, value(QzBoolReader.INSTANCE, "{k: 'spring'}"));
        assertEquals(tw.RIGHT, value(TwBoolReader.INSTANCE, "{k: 'right'}"));
        assertEquals(tw.CENTER, value(TwEnvReader.INSTANCE, "{k: 'center'}"));
        assertEquals(uw.BOTTOM, value(UwEnvReader.INSTANCE, "{k: 'bottom'}"));
        // middle matches no uw constant and 1 is not a string; each gives null and one error,
        // hence 2.
        assertNull(read(UwEnvReader.INSTANCE, "{k: 'middle'}"));
        assertNull(read(TwEnvReader.INSTANCE, "{k: 1}"));
        assertEquals(2, errors());

        // Each type check accepts only a constant of its own enum: a uw constant or a plain string
        // gives false, and null is refused with a message naming it.
        assertEquals(true, TwTypeCheck.INSTANCE.invoke(tw.LEFT));
        assertEquals(false, TwTypeCheck.INSTANCE.invoke(uw.TOP));
        assertEquals(true, QzTypeCheck.INSTANCE.invoke(qz.EASE));
        assertEquals(false, Q20TypeCheck.INSTANCE.invoke("visible"));
        assertRefused(() -> UwTypeCheck.INSTANCE.invoke(null), "it");
    }

    @Test
    public void objectOrListIsMadeByItsCreator() throws Exception {
        jy made = (jy) read(JyDefaultReader.INSTANCE, "{k: {label: 'slider'}}");
        assertEquals("slider", made.json.getString("label"));
        // A missing object gives the default g20.j0_2, and the number 5 where an object belongs
        // gives g20.c0_2 and one error.
        assertSame(g20.j0_2, read(JyDefaultReader.INSTANCE, "{}"));
        assertSame(g20.c0_2, read(KxFieldReader.INSTANCE, "{k: 5}"));
        assertEquals(1, errors());

        // In a list, the element 3 is dropped with one error while both objects are kept, so the
        // size is 2 and the count rises to 2.
        List<?> list = (List<?>) read(ExFieldReader.INSTANCE, "{k: [{}, 3, {}]}");
        assertEquals(2, list.size());
        assertTrue(list.get(0) instanceof ex);
        assertEquals(2, errors());
        // An empty list and an object where a list belongs each give null and one error, taking
        // the count to 4.
        assertNull(read(RwDefaultReader.INSTANCE, "{k: []}"));
        assertNull(read(RwFieldReader.INSTANCE, "{k: {}}"));
        assertEquals(4, errors());
    }

    @Test
    public void requiredStringIsReadAndAMissingOneIsAnError() throws Exception {
        assertEquals("thumb", read(StringJsonReader.INSTANCE, "{k: 'thumb'}"));
        // A missing required string is not defaulted: the NullPointerException message quotes the
        // read call that returned null.
        assertRefused(() -> StringJsonReader.INSTANCE.invoke("k", new JSONObject(), env), "read(json, key, env.logger, env)");
        // A null key or a null env is refused by name before any field is read.
        assertRefused(() -> WValueReader.INSTANCE.invoke(null, new JSONObject(), env), "key");
        assertRefused(() -> WValueReader.INSTANCE.invoke("k", new JSONObject(), null), "env");
    }

    @Test
    public void parentFactoryMakesATemplateFromEnvAndJson() {
        JSONObject json = new JSONObject();
        // The factory passes env and json through by identity, sets no parent and leaves topLevel
        // false; a null for either argument is refused.
        g20 template = (g20) ParentFactory.INSTANCE.invoke(env, json);
        assertSame(env, template.env);
        assertSame(json, template.json);
        assertNull(template.parent);
        assertFalse(template.topLevel);
        assertRefused(() -> ParentFactory.INSTANCE.invoke(null, json), "env");
        assertRefused(() -> ParentFactory.INSTANCE.invoke(env, null), "it");
    }
}
