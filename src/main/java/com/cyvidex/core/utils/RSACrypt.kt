package com.cyvidex.core.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Setting: the backend's RSA public key, X.509 (SubjectPublicKeyInfo) DER in Base64. Passwords
 * are encrypted with it before they are sent.
 */
const val RSA_PUBLIC_KEY =
    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA6H6fIsLkIWA37DnNsJAxi7yYA0miGTRoKYQwPzM1ovfmNynNd90Lo1nu71T0REgWCWDvNDZwP2b5FHrdp36tH4nkiTixkDU6nLQiGsfnBbkjHQkWD05E5vzaSaBXwrqqWHmgsPAzyUGxIkTWxd8uW2ivDmShK+N6JS9VyOFX/QEil+zGdhMbujoJNoBCXT47KWdNTlIExPRh9xjSQ5Sg2siLoTWDeQNd+G68dT3iLI9RU6w8j/lzPDTlh0nKbU4TyUBUJpwhlvXf/xNiEUD+nZdGXMgyEDUNLyDuaY8frvARbnbJZv590EPJQmt4TUZ29Ik9RNAzY2Zwji/FG51izwIDAQAB"

object RSACrypt {
    /**
     * With PKCS#1 v1.5 the UTF-8 input may be at most the key length in bytes less 11. Longer
     * input makes doFinal throw, and null is returned. Random padding gives a different cipher
     * text on each call.
     */
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    /**
     * Encrypts the UTF-8 bytes of [data] with [RSA_PUBLIC_KEY] and returns the Base64 of the
     * cipher text, or null when encryption fails.
     */
    fun encryptByPublicKey(data: String): String? {
        return try {
            val keySpec = X509EncodedKeySpec(Base64.decode(RSA_PUBLIC_KEY, Base64.DEFAULT))
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // NO_WRAP keeps the output on one line, without the line breaks that DEFAULT inserts.
            Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
