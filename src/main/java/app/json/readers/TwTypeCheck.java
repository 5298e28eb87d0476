/*
 * Reports whether its argument is a tw, answering with a boxed Boolean.
 */
package app.json.readers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwTypeCheck extends Lambda implements Function1 {
  public static final TwTypeCheck INSTANCE = new TwTypeCheck();

  public TwTypeCheck() {
    super(1);
  }

  @Override
  public Object invoke(Object it) {
    // Null throws here, whereas instanceof would otherwise give false for it.
    Intrinsics.checkNotNullParameter(it, "it");
    return it instanceof tw;
  }
}
