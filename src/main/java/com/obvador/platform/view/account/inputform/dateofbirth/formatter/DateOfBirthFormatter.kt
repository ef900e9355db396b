/*
 * Declares the internal formatter contract that DateFormatterImpl implements; the interface has no
 * members.
 */
package com.obvador.platform.view.account.inputform.dateofbirth.formatter

internal interface DateOfBirthFormatter
