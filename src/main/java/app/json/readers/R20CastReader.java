/*
 * Reads a keyed value from a JSONObject through p.b with r20.q and casts it to r20, with no
 * default applied.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class R20CastReader extends Lambda implements Function3 {
  public static final R20CastReader INSTANCE = new R20CastReader();

  public R20CastReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    // A non-r20 result fails with ClassCastException; a null result passes the cast and is
    // returned as null.
    return (r20) p.b(json, key, r20.q, env.a(), env);
  }
}
