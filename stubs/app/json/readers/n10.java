package app.json.readers;

import f.c.b.o.x;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Stand-in: a part of the slider, made by its creator from its JSON object.
 */
public class n10 {

    public static final Function2<x, JSONObject, n10> b = (env, json) -> new n10(json);

    public final JSONObject json;

    public n10(JSONObject json) {
        this.json = json;
    }
}
