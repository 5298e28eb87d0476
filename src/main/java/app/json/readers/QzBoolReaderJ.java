/*
 * Reads a keyed value from a JSONObject through p.a with qz.d, g20.m0_2 and g20.z0_2, falling back
 * to g20.m0_2 when p.a returns null.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.i0.b;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class QzBoolReaderJ extends Lambda implements Function3 {
  public static final QzBoolReaderJ INSTANCE = new QzBoolReaderJ();

  public QzBoolReaderJ() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    // When qz.c is null, the reader fails with NullPointerException before touching the JSON.
    if (qz.c == null) {
      throw null;
    }
    b parsed =
        p.a(json, key, qz.d, env.a(), env, g20.m0_2, g20.z0_2);
    // The fallback is the same constant passed to p.a as its sixth argument.
    return parsed == null ? g20.m0_2 : parsed;
  }
}
