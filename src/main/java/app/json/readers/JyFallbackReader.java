/*
 * Parses the value under a key of a JSONObject into a jy through p.b with jy.q, returning g20.k0_2
 * if p.b gives null.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JyFallbackReader extends Lambda implements Function3 {
  public static final JyFallbackReader INSTANCE = new JyFallbackReader();

  public JyFallbackReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    jy parsed = p.b(json, key, jy.q, env.a(), env);
    // Because of this fallback, the returned object is non-null whenever g20.k0_2 is non-null.
    return parsed == null ? g20.k0_2 : parsed;
  }
}
