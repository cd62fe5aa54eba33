package app.login;

import s.b.c0.n;

import u.c0.StringsKt;
import u.x.c.Intrinsics;

/**
 * Stateless shared instance that turns each email string into a Boolean flag.
 */
public final class EmailValidityMapper implements n {
  public static final EmailValidityMapper INSTANCE = new EmailValidityMapper();

  @Override // s.b.c0.n
  public final Object apply(Object obj) {
    String str = (String) obj;
    Intrinsics.e(str, "it");
    return Boolean.valueOf(!StringsKt.o(str));
  }
}
