/*
 * Performs the same test as QzTypeCheck, reporting whether the argument is a qz after a null
 * check.
 */
package app.json.readers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QzTypeCheckB extends Lambda implements Function1 {
  public static final QzTypeCheckB INSTANCE = new QzTypeCheckB();

  public QzTypeCheckB() {
    super(1);
  }

  @Override
  public Object invoke(Object it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // The boolean result is autoboxed because invoke returns Object.
    return it instanceof qz;
  }
}
