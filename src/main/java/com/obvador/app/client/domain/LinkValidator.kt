package com.obvador.app.client.domain

/**
 * Validates links.
 */
interface LinkValidator {

  /**
   * This method validates the url
   *
   * @param link the url to validate
   * @return whether the link is valid
   */
  fun isValidLink(link: String): Boolean
}
