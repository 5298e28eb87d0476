/*
 * Reads a keyed value from a JSONObject with p.a using q20.d, g20.s0_2 and g20.D0, returning
 * g20.s0_2 when p.a yields null.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.i0.b;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class Q20BoolReader extends Lambda implements Function3 {
  public static final Q20BoolReader INSTANCE = new Q20BoolReader();

  public Q20BoolReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    // If q20.c is null, throw null raises a NullPointerException here, so p.a is never reached.
    if (q20.c == null) {
      throw null;
    }
    // g20.s0_2 is passed to p.a and is also the fallback on the return line.
    b parsed =
        p.a(json, key, q20.d, env.a(), env, g20.s0_2, g20.D0);
    return parsed == null ? g20.s0_2 : parsed;
  }
}
