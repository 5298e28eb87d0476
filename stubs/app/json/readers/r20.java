package app.json.readers;

import f.c.b.o.x;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Stand-in: a part of the slider, made by its creator from its JSON object.
 */
public class r20 {

    public static final Function2<x, JSONObject, r20> q = (env, json) -> new r20(json);

    public final JSONObject json;

    public r20(JSONObject json) {
        this.json = json;
    }
}
