/*
 * Text encryption contract; decrypt takes the IV returned by encrypt.
 */
package com.obvador.platform.encryption

interface TextEncryptor {
    fun encrypt(textToEncrypt: String): EncryptedData

    fun decrypt(encryptedText: String, iv: ByteArray): String?
}
