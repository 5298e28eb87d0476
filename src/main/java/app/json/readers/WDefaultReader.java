/*
 * Reads a keyed value from a JSONObject through p.a with w.e_4, g20.b1_2 and g0.b, returning the
 * result of p.a with no fallback.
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

public final class WDefaultReader extends Lambda implements Function3 {
  public static final WDefaultReader INSTANCE = new WDefaultReader();

  public WDefaultReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    // Has the same call shape as WValueReader, WValueReaderH and WValueReaderK, which differ only
    // in the g20 constant; here it is g20.b1_2.
    return p.a(json, key, w.e_4, g20.b1_2, env.a(), env, g0.b);
  }
}
