package app.json.readers;

import f.c.b.o.x;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Stand-in: a part of the slider, made by its creator from its JSON object.
 */
public class ex {

    public static final Function2<x, JSONObject, ex> b = (env, json) -> new ex(json);

    public final JSONObject json;

    public ex(JSONObject json) {
        this.json = json;
    }
}
