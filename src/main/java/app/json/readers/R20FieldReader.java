/*
 * Reads the value under a key from a JSONObject through p.b with r20.q, g20.q1 and the
 * environment, and returns it uncast.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class R20FieldReader extends Lambda implements Function3 {
  public static final R20FieldReader INSTANCE = new R20FieldReader();

  public R20FieldReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    // Unlike R20CastReader, this reader passes g20.q1 to p.b and makes no cast to r20.
    return p.b(json, key, r20.q, g20.q1, env.a(), env);
  }
}
