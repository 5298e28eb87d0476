/*
 * Looks up a keyed value in a JSONObject through p.a and returns g20.b0_2 whenever that lookup
 * gives null. The reader is a reusable three-argument function.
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

public final class BFieldReaderDefault extends Lambda implements Function3 {
  public static final BFieldReaderDefault INSTANCE = new BFieldReaderDefault();

  public BFieldReaderDefault() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    // Each cast throws ClassCastException if the caller passes anything but a String, a JSONObject
    // and an x, in that order.
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    b parsed =
        p.a(json, key, w.d_4, g20.H0, env.a(), g20.b0_2, g0.d);
    // g20.H0 goes only into p.a; the value substituted for a null result is g20.b0_2.
    return parsed == null ? g20.b0_2 : parsed;
  }
}
