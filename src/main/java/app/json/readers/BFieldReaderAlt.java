/*
 * Reads the value under a given key from a JSONObject through p.a and falls back to g20.l0_2 when
 * that call yields null. The reader is a single shared three-argument function.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.g0;
import f.c.b.o.i0.b;
import f.c.b.o.p;
import f.c.b.o.w;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class BFieldReaderAlt extends Lambda implements Function3 {
  public static final BFieldReaderAlt INSTANCE = new BFieldReaderAlt();

  public BFieldReaderAlt() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    // These casts throw ClassCastException if the arguments arrive in an order other than key,
    // JSON object, environment.
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    b parsed =
        p.a(json, key, w.c_3, env.a(), env, g20.l0_2, g0.a);
    // A null from p.a is replaced by g20.l0_2, so callers see null only if that field is itself
    // null.
    return parsed == null ? g20.l0_2 : parsed;
  }
}
