/*
 * Describes one error by domain, numeric code, class name, message key and free-text detail, each
 * with a JSON name, along with a builder that produces instances.
 */
package app.telemetry;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ErrorInfo {

  /**
   * Presets every property to an empty string or zero before handing the builder back, so any
   * property the caller leaves unset comes out empty or 0 rather than missing when the instance is
   * built.
   */
  public static Builder builder() {
    ErrorBase.Builder builder = new ErrorBase.Builder();
    builder.setErrorDomain("");
    builder.setErrorCode(0);
    builder.setErrorClassName("");
    builder.setErrorMessageKey("");
    builder.setErrorDetail("");
    return builder;
  }

  @SerializedName("error_domain")
  public abstract String getErrorDomain();

  @SerializedName("error_code")
  public abstract int getErrorCode();

  @SerializedName("error_class_name")
  public abstract String getErrorClassName();

  @SerializedName("error_message_key")
  public abstract String getErrorMessageKey();

  @SerializedName("error_detail")
  public abstract String getErrorDetail();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setErrorDomain(String errorDomain);

    public abstract Builder setErrorCode(int errorCode);

    public abstract Builder setErrorClassName(String errorClassName);

    public abstract Builder setErrorMessageKey(String errorMessageKey);

    public abstract Builder setErrorDetail(String errorDetail);

    public abstract ErrorInfo build();
  }
}
