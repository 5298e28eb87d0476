/*
 * Tests whether its argument is a qz and returns the answer as a Boolean object.
 */
package app.json.readers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QzTypeCheck extends Lambda implements Function1 {
  public static final QzTypeCheck INSTANCE = new QzTypeCheck();

  public QzTypeCheck() {
    super(1);
  }

  @Override
  public Object invoke(Object it) {
    // Null is rejected with an exception rather than answered with false.
    Intrinsics.checkNotNullParameter(it, "it");
    return it instanceof qz;
  }
}
