package com.obvador.app.platform.presentation.addressBook.validator;

import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.domain.models.StringUtils;
import com.obvador.app.platform.domain.validator.InputValidator;

import javax.inject.Inject;

/**
 * Validates if a field is filled and matches the required format.
 */
public class FormattedFieldValidator implements RegionValidator {

  /**
   * Package-visible so the format message can be compared against without repeating the style id.
   */
  static final int invalidFormatMessage = StyleIds.ERROR_INVALID_FORMAT;
  private final InputValidator validator;

  /**
   * Constructor to create an Validator for validate that the field values have the required
   * format.
   *
   * @param validator input validator used to check the field value
   */
  @Inject
  public FormattedFieldValidator(InputValidator validator) {
    this.validator = validator;
  }

  /**
   * Validates a given field value. In case it is empty or has an invalid format returns
   * {@code false} and sets the associated error message. Otherwise it resets the error message to
   * 0, this allows to clean the error from the UI.
   *
   * @param fieldValue value for the field to validate that can be empty.
   * @param errorCode dynamic error to be used in case the field is invalid, will contain the error
   * message
   * @return {@code true} if the value format is valid, {@code false} otherwise
   */
  @Override
  public boolean validate(String fieldValue, androidx.databinding.ObservableInt errorCode) {
    // Emptiness is checked before format, so a blank field reports the required-field message
    // rather than the format one.
    if (StringUtils.isEmpty(fieldValue)) {
      errorCode.set(StyleIds.ERROR_REQUIRED_FIELD);
      return false;
    } else if (!validator.isZipCode(fieldValue)) {
      errorCode.set(invalidFormatMessage);
      return false;
    }
    // Reached only when both checks pass; 0 clears any earlier error on the field.
    errorCode.set(0);
    return true;
  }
}
