/*
 * Reads a kx from a JSONObject through p.b with kx.i_4 and the environment, falling back to
 * g20.c0_2 when p.b returns null.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class KxFieldReader extends Lambda implements Function3 {
  public static final KxFieldReader INSTANCE = new KxFieldReader();

  public KxFieldReader() {
    super(3);
  }

  /**
   * The three Object parameters are cast to their real types first, so a call with another
   * argument order fails with ClassCastException.
   */
  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    kx parsed = p.b(json, key, kx.i_4, env.a(), env);
    return parsed == null ? g20.c0_2 : parsed;
  }
}
