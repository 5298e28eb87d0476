package app.json.readers;

import f.c.b.o.x;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Stand-in: holds a part of the slider, made by its creator from its JSON object.
 */
public class d20 {

    public static class o {

        public static final Function2<x, JSONObject, o> z = (env, json) -> new o(json);

        public final JSONObject json;

        public o(JSONObject json) {
            this.json = json;
        }
    }
}
