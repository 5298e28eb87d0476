/*
 * A predicate that answers whether its argument is a q20, returning the answer as a boxed Boolean.
 */
package app.json.readers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Q20TypeCheck extends Lambda implements Function1 {
  public static final Q20TypeCheck INSTANCE = new Q20TypeCheck();

  public Q20TypeCheck() {
    super(1);
  }

  @Override
  public Object invoke(Object it) {
    // A null argument throws here instead of giving the false that instanceof alone would return.
    Intrinsics.checkNotNullParameter(it, "it");
    return it instanceof q20;
  }
}
