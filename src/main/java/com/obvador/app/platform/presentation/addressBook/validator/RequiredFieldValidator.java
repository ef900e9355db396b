package com.obvador.app.platform.presentation.addressBook.validator;

import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.domain.validator.InputValidator;

import javax.inject.Inject;

/**
 * Validates if a given field is empty.
 */
public class RequiredFieldValidator implements RegionValidator {

  /**
   * Decides emptiness; this class only maps its answer onto the error holder.
   */
  private final InputValidator validator;

  /**
   * Constructor to create an Validator for not empty fields.
   *
   * @param validator input validator used to check the field value
   */
  @Inject
  public RequiredFieldValidator(InputValidator validator) {
    this.validator = validator;
  }

  /**
   * Validates a given field value. In case it is empty by user input returns {@code false} and sets
   * the error message to the field message associated. Otherwise it resets the error message to 0,
   * this allows to clean the error from the UI.
   *
   * @param fieldValue value for the field to validate that can be empty.
   * @param errorCode dynamic error to be used in case the field is invalid, will contain the error
   * message
   * @return {@code true} if the value is filled, {@code false} otherwise
   */
  @Override
  public boolean validate(String fieldValue, androidx.databinding.ObservableInt errorCode) {
    // An empty value sets the required-field message and returns at once, so no later check runs
    // on it.
    if (this.validator.isEmpty(fieldValue)) {
      errorCode.set(StyleIds.ERROR_REQUIRED_FIELD);
      return false;
    } else {
      // Writing 0 clears any message left from an earlier failed check, so a corrected field stops
      // showing it.
      errorCode.set(0);
    }

    return true;
  }
}
