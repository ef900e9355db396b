/*
 * Registers a JCA Provider named AndroidKeyStore whose KeyStore and AES KeyGenerator share one
 * synchronized map from alias to SecretKey. Generator keeps the KeyGenParameterSpec passed to
 * init, creates a real AES key through SunJCE and stores it under the spec's alias. Store then
 * reads, lists and deletes those entries. install must run before code asks for AndroidKeyStore.
 * Keys last only as long as the JVM, and loading or storing the key store does nothing.
 */
package com.obvador.app.client.presentation.login

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stand-in for the device's "AndroidKeyStore" (hardware-backed keys, which the JVM lacks): an
 * in-memory key store whose AES key generator stores each key under the alias of its
 * KeyGenParameterSpec, as the device does for the app's MasterKeys and encryptor.
 */
object DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory stand-in for the device key store") {
    /**
     * Keeps the object a singleton if it is deserialized, since Provider is Serializable.
     */
    private fun readResolve(): Any = DeviceKeyStore

    /**
     * One map shared by every Store and Generator instance, so a key generated through one is
     * visible to any KeyStore instance.
     */
    private val stored = Collections.synchronizedMap(mutableMapOf<String, SecretKey>())

    init {
        // JCA creates these classes by name through reflection, so they must stay public with
        // no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    fun install() {
        // Adds the provider at the end of the preference list the first time; later calls find the
        // name already registered and do nothing.
        if (Security.getProvider(name) == null) Security.addProvider(this)
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = stored[alias]
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            stored[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineContainsAlias(alias: String) = stored.containsKey(alias)
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(stored.keys.toList())
        override fun engineSize() = stored.size
        override fun engineIsKeyEntry(alias: String) = stored.containsKey(alias)
        override fun engineDeleteEntry(alias: String) { stored.remove(alias) }
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Only secret keys are accepted; any other Key fails the cast with ClassCastException.
            stored[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
    }

    class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any spec other than KeyGenParameterSpec fails the cast.
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineGenerateKey(): SecretKey {
            // The key size comes from the spec when it is positive, otherwise 256: a spec with
            // keySize 128 gives a 128-bit key, and one without a size gives 256.
            val aes = KeyGenerator.getInstance("AES", "SunJCE").apply { init(spec?.keySize?.takeIf { it > 0 } ?: 256) }
            // When only the other init overloads were called, spec is null, so the key is returned
            // but not stored.
            return aes.generateKey().also { key -> spec?.let { stored[it.keystoreAlias] = key } }
        }
    }
}
