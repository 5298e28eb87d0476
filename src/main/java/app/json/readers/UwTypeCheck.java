/*
 * Reports whether its argument is a uw, answering with a boxed Boolean.
 */
package app.json.readers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UwTypeCheck extends Lambda implements Function1 {
  public static final UwTypeCheck INSTANCE = new UwTypeCheck();

  public UwTypeCheck() {
    super(1);
  }

  @Override
  public Object invoke(Object it) {
    // A null argument raises an exception from this check instead of returning false.
    Intrinsics.checkNotNullParameter(it, "it");
    return it instanceof uw;
  }
}
