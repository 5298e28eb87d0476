package f.c.b.o;

import f.c.b.o.i0.b;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the JSON field parser: reads the value at key, converts or creates it, checks it,
 * reports a bad value to the logger and gives null, or the default where one is given. A missing
 * value is not an error.
 */
public class p {

    public static b a(JSONObject json, String key, Function1 converter, Function1 validator, x.Logger logger,
                      b fallback, g0 type) {
        Object value = read(json, key, converter, validator, logger, type);
        return value == null ? fallback : new b(value);
    }

    public static b a(JSONObject json, String key, Function1 converter, x.Logger logger, x env, b fallback, g0 type) {
        Object value = read(json, key, converter, null, logger, type);
        return value == null ? fallback : new b(value);
    }

    public static b a(JSONObject json, String key, Function1 converter, Function1 validator, x.Logger logger, x env,
                      g0 type) {
        return a(json, key, converter, validator, logger, (b) null, type);
    }

    public static b b(JSONObject json, String key, Function1 converter, x.Logger logger, x env, g0 type) {
        return a(json, key, converter, null, logger, (b) null, type);
    }

    /**
     * An object made by the creator from the JSON object at key.
     */
    public static <T> T b(JSONObject json, String key, Function2<x, JSONObject, T> creator, x.Logger logger, x env) {
        Object raw = json.opt(key);
        return raw == null || raw == JSONObject.NULL ? null : create(raw, key, creator, logger, env);
    }

    /**
     * A list made by the creator from the JSON array at key; items that are not objects are
     * reported and left out, and a list the validator refuses is reported and not returned.
     */
    public static <T> List<T> b(JSONObject json, String key, Function2<x, JSONObject, T> creator, Function1 validator,
                                x.Logger logger, x env) {
        Object raw = json.opt(key);
        if (raw == null || raw == JSONObject.NULL)
            return null;
        if (!(raw instanceof JSONArray)) {
            logger.a(invalid(key, raw));
            return null;
        }
        JSONArray array = (JSONArray) raw;
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            T item = create(array.opt(i), key, creator, logger, env);
            if (item != null)
                list.add(item);
        }
        if (!(Boolean) validator.invoke(list)) {
            logger.a(invalid(key, raw));
            return null;
        }
        return list;
    }

    static Object read(JSONObject json, String key, Function1 converter, Function1 validator, x.Logger logger,
                       g0 type) {
        Object raw = json.opt(key);
        if (raw == null || raw == JSONObject.NULL)
            return null;
        Object value;
        try {
            value = converter.invoke(raw);
        } catch (ClassCastException e) {
            value = null;
        }
        if (value == null || !type.a(value) || (validator != null && !(Boolean) validator.invoke(value))) {
            logger.a(invalid(key, raw));
            return null;
        }
        return value;
    }

    static <T> T create(Object raw, String key, Function2<x, JSONObject, T> creator, x.Logger logger, x env) {
        if (raw instanceof JSONObject)
            return creator.invoke(env, (JSONObject) raw);
        logger.a(invalid(key, raw));
        return null;
    }

    static JSONException invalid(String key, Object raw) {
        return new JSONException("Value '" + raw + "' at key '" + key + "' is not valid");
    }
}
