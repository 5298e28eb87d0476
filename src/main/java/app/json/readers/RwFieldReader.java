/*
 * Reads a keyed value from a JSONObject through p.b with rw.l_2 and g20.Y0, handing back whatever
 * p.b returns.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class RwFieldReader extends Lambda implements Function3 {
  public static final RwFieldReader INSTANCE = new RwFieldReader();

  public RwFieldReader() {
    super(3);
  }

  /**
   * Arguments are cast by position, so passing them in another order fails with ClassCastException
   * before p.b runs.
   */
  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    return p.b(json, key, rw.l_2, g20.Y0, env.a(), env);
  }
}
