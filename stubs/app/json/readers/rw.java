package app.json.readers;

import f.c.b.o.x;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Stand-in: a part of the slider, made by its creator from its JSON object.
 */
public class rw {

    public static final Function2<x, JSONObject, rw> l_2 = (env, json) -> new rw(json);

    public final JSONObject json;

    public rw(JSONObject json) {
        this.json = json;
    }
}
