/*
 * Reads a jy from a JSONObject under the given key through p.b with jy.q and substitutes g20.j0_2
 * when p.b returns null.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JyDefaultReader extends Lambda implements Function3 {
  public static final JyDefaultReader INSTANCE = new JyDefaultReader();

  public JyDefaultReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    jy parsed = p.b(json, key, jy.q, env.a(), env);
    // Differs from JyFallbackReader only in this fallback constant: g20.j0_2 rather than g20.k0_2.
    return parsed == null ? g20.j0_2 : parsed;
  }
}
