/*
 * Inserts phone punctuation into an all-digit string of the configured length and returns any
 * other input unchanged.
 */
package com.obvador.app.platform.util;

import android.content.Context;

import com.obvador.app.platform.IntegerResources;
import com.obvador.app.platform.domain.models.StringUtils;

public class PhoneFormatter {

  public static String formatPhone(final Context context, final String phone) {
    if (!StringUtils.isEmpty(phone) && phone.length() == context.getResources().getInteger(IntegerResources.PHONE_NUMBER_LENGTH)
        && phone.matches("[0-9]+")) {
      // Each insert index counts earlier inserts, e.g. "5551234567" becomes "(5551234567", then
      // "(555) 1234567", then "(555) 123-4567".
      return new StringBuilder(phone).insert(0, "(").insert(4, ") ").insert(9, "-").toString();
    }
    return phone;
  }

}
