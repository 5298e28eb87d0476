/*
 * Reads a keyed value from a JSONObject through p.a with w.e_4, g20.h1_2 and g0.b, and hands back
 * the result of p.a unchanged.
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

public final class WValueReaderH extends Lambda implements Function3 {
  public static final WValueReaderH INSTANCE = new WValueReaderH();

  public WValueReaderH() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    // The only difference from WValueReaderK is the g20 constant passed as the fourth argument,
    // which here is h1_2.
    return p.a(json, key, w.e_4, g20.h1_2, env.a(), env, g0.b);
  }
}
