/*
 * Reads a keyed value from a JSONObject with p.b, passing ex.b and g20.I0 along with the
 * environment, and returns that result unchanged.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ExFieldReader extends Lambda implements Function3 {
  public static final ExFieldReader INSTANCE = new ExFieldReader();

  public ExFieldReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    // No null fallback is applied here, so whatever p.b returns reaches the caller as is.
    return p.b(json, key, ex.b, g20.I0, env.a(), env);
  }
}
