package app.json.readers;

import f.c.b.o.x;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Stand-in: a part of the slider, made by its creator from its JSON object.
 */
public class jy {

    public static final Function2<x, JSONObject, jy> q = (env, json) -> new jy(json);

    public final JSONObject json;

    public jy(JSONObject json) {
        this.json = json;
    }
}
