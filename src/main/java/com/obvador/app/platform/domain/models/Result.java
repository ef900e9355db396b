/*
 * Holds either data or a message together with an integer status. The static factories fix the
 * status to STATUS_SUCCESS or STATUS_ERROR, and the two create aliases simply delegate to them.
 */
package com.obvador.app.platform.domain.models;

public class Result<T> {

  /**
   * Has no initializer, so it is 0. success(x) therefore has status 0 and isSuccess returns true,
   * while error("m") has status 1, null data and isSuccess false.
   */
  public static int STATUS_SUCCESS;
  public static int STATUS_ERROR = 1;
  public static int STATUS_LOADING = 2;
  public static int STATUS_EMPTY = 3;

  private final T data;
  private final String message;
  private final int status;

  public Result(T data, int status) {
    this.data = data;
    this.status = status;
    message = null;
  }

  public Result(String message, int status) {
    this.message = message;
    data = null;
    this.status = status;
  }

  public static <T> Result<T> success(T result) {
    return new Result<>(result, STATUS_SUCCESS);
  }

  public static <T> Result<T> error(String message) {
    return new Result<>(message, STATUS_ERROR);
  }

  public static <T> Result<T> createSuccessfulModel(T result) {
    return success(result);
  }

  public static <T> Result<T> createUnsuccessfulModel(String message) {
    return error(message);
  }

  public T getData() {
    return data;
  }

  public String getMessage() {
    return message;
  }

  public int getStatus() {
    return status;
  }

  public boolean isSuccess() {
    return status == STATUS_SUCCESS;
  }


}
