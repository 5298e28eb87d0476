/*
 * Builds a new g20 from an environment and a JSONObject after checking both for null. A fresh
 * object is made on every call.
 */
package app.json.readers;

import f.c.b.o.x;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ParentFactory extends Lambda implements Function2 {
  public static final ParentFactory INSTANCE = new ParentFactory();

  public ParentFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object rawEnv, Object rawJson) {
    x env = (x) rawEnv;
    JSONObject json = (JSONObject) rawJson;
    // The null checks run in parameter order, so a null env is reported before a null json, whose
    // message names it "it".
    Intrinsics.checkNotNullParameter(env, "env");
    Intrinsics.checkNotNullParameter(json, "it");
    // The remaining constructor arguments are fixed at null and false for every instance created
    // here.
    return new g20(env, null, false, json);
  }
}
