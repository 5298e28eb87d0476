/*
 * Reads a keyed value as a String through one a.a call. That call receives each argument with its
 * name, then the JSON, the key and the environment again.
 */
package app.json.readers;

import f.a.a.a.a;
import f.c.b.o.x;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class StringJsonReader extends Lambda implements Function3 {
  public static final StringJsonReader INSTANCE = new StringJsonReader();

  public StringJsonReader() {
    super(3);
  }

  @Override
  public Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
    String key = (String) rawKey;
    JSONObject json = (JSONObject) rawJson;
    x env = (x) rawEnv;
    // A null result passes the String cast; any non-String result throws ClassCastException.
    return (String) a.a(key, "key", json, "json", env, "env", json, key, env, "read(json, key, env.logger, env)");
  }
}
