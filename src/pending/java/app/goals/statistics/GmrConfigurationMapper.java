/*
 * RxJava mapping function that returns the statisticsConfiguration field of a GmrConfiguration. It
 * holds no state, so the single static instance can be shared by every stream.
 */
package app.goals.statistics;

import app.country.GmrConfiguration;

public final class GmrConfigurationMapper implements io.reactivex.functions.Function {
  public static final GmrConfigurationMapper instance = new GmrConfigurationMapper();

  @Override
  public final Object apply(Object obj) {
    GmrConfiguration gmrConfiguration = (GmrConfiguration) obj;
    return gmrConfiguration.statisticsConfiguration;
  }
}
