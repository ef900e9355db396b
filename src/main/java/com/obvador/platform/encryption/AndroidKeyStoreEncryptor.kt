/*
 * Encrypts and decrypts text with an AES-GCM key held in the Android keystore, Base64-encoding the
 * ciphertext and returning the cipher's IV alongside it. Each call looks the key up afresh and
 * runs inside a three-attempt retry wrapper, and decrypt needs the IV that encrypt returned.
 */
package com.obvador.platform.encryption

import android.util.Base64
import androidx.security.crypto.MasterKeys
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class AndroidKeyStoreEncryptor : TextEncryptor {
    /**
     * Reloads the keystore and fetches the entry on every access, and the cast throws
     * ClassCastException if the alias holds anything but a secret key.
     */
    private val secretKey: SecretKey
        get() {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            keyStore.load(null)
            val secretKeyEntry = keyStore.getEntry(KEY_ALIAS, null) as KeyStore.SecretKeyEntry
            return secretKeyEntry.secretKey
        }

    /**
     * Runs function up to three times, sleeping RETRY_INTERVAL_MS after every failure, the last
     * one included, and rethrows the final exception when all three attempts fail.
     */
    private fun <T> withRetry(function: () -> T): T {
        var exception: Exception? = null

        // Up to three attempts, pausing between failures
        for (i in 0 until 3) {
            try {
                return function.invoke()
            } catch (e: Exception) {
                exception = e
                Thread.sleep(RETRY_INTERVAL_MS)
            }
        }

        throw exception ?: Throwable("Retry workaround with null exception")
    }

    override fun encrypt(textToEncrypt: String): EncryptedData {
        return withRetry {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            val encryptedText = Base64.encodeToString(cipher.doFinal(textToEncrypt.toByteArray(Charset.forName("UTF-8"))), Base64.NO_WRAP)
            // No IV is passed to init, so the cipher picks one, and the caller must keep it to
            // decrypt.
            EncryptedData(encryptedText, cipher.iv)
        }
    }

    override fun decrypt(encryptedText: String, iv: ByteArray): String? {
        return withRetry {
            // Any failure, such as a wrong IV or altered ciphertext failing the GCM tag check,
            // becomes null here.
            try {
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(AUTHENTICATION_TAG_LENGTH, iv))

                val decodedBytes = Base64.decode(encryptedText, Base64.NO_WRAP)

                String(cipher.doFinal(decodedBytes), Charset.forName("UTF-8"))
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
        /**
         * getOrCreate makes the AES-256 GCM key on first use and returns its alias, so the
         * keystore lookup finds an entry.
         */
        private val KEY_ALIAS: String
            get() = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val TRANSFORMATION = "AES/GCM/NOPADDING"
        private const val AUTHENTICATION_TAG_LENGTH = 128
        private const val RETRY_INTERVAL_MS = 100L
    }
}
