/*
 * Parses the value under a key of a JSONObject into a vw through p.b with vw.r, and returns
 * g20.a0_2 when p.b yields null.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class VwDefaultReader extends Lambda implements Function3 {
  public static final VwDefaultReader INSTANCE = new VwDefaultReader();

  public VwDefaultReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    vw parsed = p.b(json, key, vw.r, env.a(), env);
    // The result is the parsed vw when p.b returns one, and g20.a0_2 otherwise.
    return parsed == null ? g20.a0_2 : parsed;
  }
}
