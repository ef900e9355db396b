/*
 * Declares an empty type that AccountSettings may optionally reference for register links.
 */
package com.obvador.platform.view.account.settings

class LegalBindingsTextLinks
