/*
 * Reads a keyed value from a JSONObject through p.b, passing rw.l_2, g20.i1_2, the result of
 * env.a() and env.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class RwDefaultReaderI extends Lambda implements Function3 {
  public static final RwDefaultReaderI INSTANCE = new RwDefaultReaderI();

  public RwDefaultReaderI() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    // No cast or null fallback follows, so the return value of p.b is passed through as is.
    return p.b(json, key, rw.l_2, g20.i1_2, env.a(), env);
  }
}
