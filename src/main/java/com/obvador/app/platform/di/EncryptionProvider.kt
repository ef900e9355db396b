/*
 * Hands out a new AndroidKeyStoreEncryptor for each TextEncryptor request; it needs nothing from
 * the scope or parameters, and both of its registrations are factories, so no instance is shared.
 */
package com.obvador.app.platform.di

import com.obvador.platform.encryption.AndroidKeyStoreEncryptor
import com.obvador.platform.encryption.TextEncryptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EncryptionProvider : Function2<Scope, ParametersHolder, TextEncryptor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TextEncryptor {
        return AndroidKeyStoreEncryptor()
    }

    companion object {
        val instance = EncryptionProvider()
    }
}
