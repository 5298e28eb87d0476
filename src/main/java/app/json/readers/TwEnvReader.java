/*
 * Reads a keyed value from a JSONObject with p.b, passing tw.d, the environment and g20.u0_2 as
 * the final argument, and returns the result directly.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class TwEnvReader extends Lambda implements Function3 {
  public static final TwEnvReader INSTANCE = new TwEnvReader();

  public TwEnvReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    // throw null raises NullPointerException when tw.c is null, so p.b runs only while tw.c is
    // non-null.
    if (tw.c == null) {
      throw null;
    }
    return p.b(json, key, tw.d, env.a(), env, g20.u0_2);
  }
}
