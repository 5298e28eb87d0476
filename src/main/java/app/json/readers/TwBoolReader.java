/*
 * Reads a keyed value from a JSONObject through p.a with tw.d, g20.n0_2 and g20.A0, and yields
 * g20.n0_2 when p.a returns null.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.i0.b;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class TwBoolReader extends Lambda implements Function3 {
  public static final TwBoolReader INSTANCE = new TwBoolReader();

  public TwBoolReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    // A null tw.c ends the call with NullPointerException before the JSON is read.
    if (tw.c == null) {
      throw null;
    }
    b parsed =
        p.a(json, key, tw.d, env.a(), env,
            g20.n0_2, g20.A0);
    // g20.n0_2 is both an argument to p.a and the returned fallback.
    return parsed == null ? g20.n0_2 : parsed;
  }
}
