/*
 * Reads a keyed value from a JSONObject through p.a with w.e_4, g20.d1_2, the environment and
 * g0.b, and returns the result as is.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.g0;
import f.c.b.o.p;
import f.c.b.o.w;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class WValueReader extends Lambda implements Function3 {
  public static final WValueReader INSTANCE = new WValueReader();

  public WValueReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    // No null check follows, so a null from p.a would reach the caller unchanged.
    return p.a(json, key, w.e_4, g20.d1_2, env.a(), env, g0.b);
  }
}
