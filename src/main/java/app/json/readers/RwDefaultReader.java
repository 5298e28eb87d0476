/*
 * Reads a keyed value from a JSONObject through p.b with rw.l_2 and g20.E0, returning the result
 * unchanged.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class RwDefaultReader extends Lambda implements Function3 {
  public static final RwDefaultReader INSTANCE = new RwDefaultReader();

  public RwDefaultReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    // Shares its call shape with RwDefaultReaderI and RwFieldReader; only the g20 constant
    // differs, and here it is g20.E0.
    return p.b(json, key, rw.l_2, g20.E0, env.a(), env);
  }
}
