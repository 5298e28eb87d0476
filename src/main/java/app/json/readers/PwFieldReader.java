/*
 * Reads a pw from a JSONObject under a key through p.b with pw.m, substituting g20.Z when p.b
 * returns null.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.p;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class PwFieldReader extends Lambda implements Function3 {
  /**
   * The class holds no fields besides this shared instance, which all callers use.
   */
  public static final PwFieldReader                        INSTANCE = new PwFieldReader();

  public PwFieldReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    a.a(key, "key", json, "json", env, "env");
    pw parsed = p.b(json, key, pw.m, env.a(), env);
    // A null result becomes g20.Z; any non-null pw is returned as parsed.
    return parsed == null ? g20.Z : parsed;
  }
}
