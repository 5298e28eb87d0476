package app.json.readers;

import f.c.b.o.x;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Stand-in: a part of the slider, made by its creator from its JSON object.
 */
public class pw {

    public static final Function2<x, JSONObject, pw> m = (env, json) -> new pw(json);

    public final JSONObject json;

    public pw(JSONObject json) {
        this.json = json;
    }
}
