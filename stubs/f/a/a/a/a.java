package f.a.a.a;

import f.c.b.o.x;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Stand-in for the readers' argument checks and required-string read; hands on to kotlin-stdlib.
 */
public class a {

    /**
     * Throws when key, json or env is null, naming it.
     */
    public static void a(Object key, String keyName, Object json, String jsonName, Object env, String envName) {
        Intrinsics.checkNotNullParameter(key, keyName);
        Intrinsics.checkNotNullParameter(json, jsonName);
        Intrinsics.checkNotNullParameter(env, envName);
    }

    /**
     * Checks the arguments, then reads the required string at field; a missing one throws with
     * the given message.
     */
    public static Object a(Object key, String keyName, Object json, String jsonName, Object env, String envName,
                           JSONObject source, String field, x environment, String message) {
        a(key, keyName, json, jsonName, env, envName);
        Object raw = source.opt(field);
        String value = raw instanceof String ? (String) raw : null;
        Intrinsics.checkNotNullExpressionValue(value, message);
        return value;
    }
}
