/*
 * Holds the five values of an error report in public final fields and answers ErrorInfo's getters
 * from them, so a record never changes after construction. equals accepts any ErrorInfo and
 * compares through its getters, and hashCode hashes the same five fields. The nested Builder
 * collects the values in mutable fields and hands them to ErrorRecord's constructor in one call.
 */
package app.telemetry;

import java.util.Objects;

/**
 * Immutable ErrorInfo held in public final fields; ErrorRecord adds the Gson adapter. The strings
 * may be null (a throwable without a message).
 */
public abstract class ErrorBase extends ErrorInfo {
  public final String errorDomain;
  public final int errorCode;
  public final String errorClassName;
  public final String errorMessageKey;
  public final String errorDetail;

  /**
   * No argument is checked: any of the strings may be null, and the code is stored as given.
   */
  public ErrorBase(String errorDomain,
      int errorCode,
      String errorClassName,
      String errorMessageKey,
      String errorDetail) {
    this.errorDomain = errorDomain;
    this.errorCode = errorCode;
    this.errorClassName = errorClassName;
    this.errorMessageKey = errorMessageKey;
    this.errorDetail = errorDetail;
  }

  @Override
  public String getErrorDomain() {
    return errorDomain;
  }

  @Override
  public int getErrorCode() {
    return errorCode;
  }

  @Override
  public String getErrorClassName() {
    return errorClassName;
  }

  @Override
  public String getErrorMessageKey() {
    return errorMessageKey;
  }

  @Override
  public String getErrorDetail() {
    return errorDetail;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the getters of any ErrorInfo, not just an ErrorBase, and
    // Objects.equals lets two null strings count as equal.
    if (o instanceof ErrorInfo) {
      ErrorInfo that = (ErrorInfo) o;
      return Objects.equals(errorDomain, that.getErrorDomain())
          && errorCode == that.getErrorCode()
          && Objects.equals(errorClassName, that.getErrorClassName())
          && Objects.equals(errorMessageKey, that.getErrorMessageKey())
          && Objects.equals(errorDetail, that.getErrorDetail());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts the null strings and uses the same five fields as equals, so two equal
    // ErrorBase records get the same hash.
    return Objects.hash(errorDomain, errorCode, errorClassName, errorMessageKey,
        errorDetail);
  }

  @Override
  public String toString() {
    return "JQErrorInfo{"
        + "errorDomain=" + errorDomain
        + ", errorCode=" + errorCode
        + ", errorClassName=" + errorClassName
        + ", errorMessageKey=" + errorMessageKey
        + ", errorDetail=" + errorDetail
        + "}";
  }

  /** Builder of ErrorInfo; builds an ErrorRecord. */
  public static class Builder extends ErrorInfo.Builder {
    /**
     * Unset fields stay null and errorCode stays 0, and build passes them on unchanged.
     */
    public String errorDomain;
    public int errorCode;
    public String errorClassName;
    public String errorMessageKey;
    public String errorDetail;

    @Override
    public ErrorInfo.Builder setErrorDomain(String errorDomain) {
      this.errorDomain = errorDomain;
      return this;
    }

    @Override
    public ErrorInfo.Builder setErrorCode(int errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public ErrorInfo.Builder setErrorClassName(String errorClassName) {
      this.errorClassName = errorClassName;
      return this;
    }

    @Override
    public ErrorInfo.Builder setErrorMessageKey(String errorMessageKey) {
      this.errorMessageKey = errorMessageKey;
      return this;
    }

    @Override
    public ErrorInfo.Builder setErrorDetail(String errorDetail) {
      this.errorDetail = errorDetail;
      return this;
    }

    @Override
    public ErrorInfo build() {
      // The arguments keep the constructor's order; nothing is validated, so a builder with no
      // setter called yields a record of nulls and code 0.
      return new ErrorRecord(errorDomain, errorCode, errorClassName, errorMessageKey, errorDetail);
    }
  }
}
