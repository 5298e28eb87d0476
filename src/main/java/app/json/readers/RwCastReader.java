/*
 * Reads a keyed value from a JSONObject through p.b with rw.l_2 and casts it to rw, without any
 * fallback.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class RwCastReader extends Lambda implements Function3 {
  public static final RwCastReader INSTANCE = new RwCastReader();

  public RwCastReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    // A null result survives the cast and reaches the caller; a result of another type throws
    // ClassCastException.
    return (rw) p.b(json, key, rw.l_2, env.a(), env);
  }
}
