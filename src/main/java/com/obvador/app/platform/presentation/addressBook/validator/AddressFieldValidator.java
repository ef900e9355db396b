package com.obvador.app.platform.presentation.addressBook.validator;

/**
 * Interface for an address field validator. Contains a method that has to be implemented.
 */
public interface AddressFieldValidator {

  /**
   * Validates a given field value.
   *
   * @param fieldValue value for the field to validate
   * @param errorMessage dynamic error to be used in case the field is invalid, will contain the
   * error message
   * @return {@code true} if the value is valid, {@code false} otherwise
   */
  boolean validate(String fieldValue, androidx.databinding.ObservableInt errorMessage);
}
