/*
 * Reads a keyed value from a JSONObject through p.b with w.c_3, the environment and g0.a, and
 * passes its result straight back.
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

public final class WValueReaderG extends Lambda implements Function3 {
  public static final WValueReaderG INSTANCE = new WValueReaderG();

  public WValueReaderG() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    // Unlike every other reader in this package that passes a w field, this one calls p.b rather
    // than p.a and supplies no g20 constant.
    return p.b(json, key, w.c_3, env.a(), env, g0.a);
  }
}
