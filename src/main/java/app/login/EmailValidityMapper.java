package app.login;

import io.reactivex.functions.Function;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EmailValidityMapper implements Function {
  public static final EmailValidityMapper INSTANCE = new EmailValidityMapper();

  @Override // io.reactivex.functions.Function
  public final Object apply(Object obj) {
    String str = (String) obj;
    // A null input throws here instead of being mapped to false.
    Intrinsics.checkNotNullParameter(str, "it");
    return Boolean.valueOf(!StringsKt.isBlank(str));
  }
}
