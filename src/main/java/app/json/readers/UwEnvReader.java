/*
 * Reads a keyed value from a JSONObject with p.b, passing uw.d, the environment and g20.v0_2, and
 * returns what p.b gives.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class UwEnvReader extends Lambda implements Function3 {
  public static final UwEnvReader INSTANCE = new UwEnvReader();

  public UwEnvReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    // When uw.c is null, throw null raises NullPointerException and p.b is skipped.
    if (uw.c == null) {
      throw null;
    }
    return p.b(json, key, uw.d, env.a(), env, g20.v0_2);
  }
}
