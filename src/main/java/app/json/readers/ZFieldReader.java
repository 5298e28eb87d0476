/*
 * Reads a keyed value from a JSONObject through p.b with d20.o.z, g20.e1_2 and the environment,
 * and returns the result directly.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ZFieldReader extends Lambda implements Function3 {
  public static final ZFieldReader INSTANCE = new ZFieldReader();

  public ZFieldReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    // No null fallback or cast is applied, so the return value of p.b goes to the caller as is.
    return p.b(json, key, d20.o.z, g20.e1_2, env.a(), env);
  }
}
