/*
 * Parses a keyed entry of a JSONObject into an n10 through p.b with n10.b, with g20.t0_2 as the
 * result when p.b yields null.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class N10FieldReader extends Lambda implements Function3 {
  public static final N10FieldReader INSTANCE = new N10FieldReader();

  public N10FieldReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    n10 parsed = p.b(json, key, n10.b, env.a(), env);
    // Callers therefore get either the parsed n10 or g20.t0_2, and get null only if g20.t0_2 is
    // null.
    return parsed == null ? g20.t0_2 : parsed;
  }
}
