package app.json.readers;

import f.c.b.o.x;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Stand-in: a part of the slider, made by its creator from its JSON object.
 */
public class kx {

    public static final Function2<x, JSONObject, kx> i_4 = (env, json) -> new kx(json);

    public final JSONObject json;

    public kx(JSONObject json) {
        this.json = json;
    }
}
