/*
 * Encrypts and decrypts text with AES, using key and IV strings and carrying ciphertext as Base64.
 * aesEncrypt and aesDecrypt use CBC with PKCS5 padding and undo each other. aesDecryptNew reads
 * GCM data with a 128-bit authentication tag. Each method turns the key and IV strings into bytes
 * directly, with no Base64 decoding. Each method also catches every exception, logs it and returns
 * null rather than throwing.
 */
package com.cyvidex.uploader.provider;

import android.os.Build;
import android.util.Log;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

    // 加密算法字符串
    private static final String ALGORITHM_STR = "AES/CBC/PKCS5Padding";

    /**
     * Java's GCM cipher expects the 128-bit tag at the end of the decoded ciphertext and checks it
     * during doFinal.
     */
    private static final String ALGORITHM_STR_NEW = "AES/GCM/NoPadding";

    /**
     * The private constructor stops instances, so the class is used only through its static
     * methods.
     */
    private CryptoUtil() {
    }

    /**
     * 解密
     *
     * @param base64Key String
     * @param base64IV  String
     * @param text      String
     * @return String
     */
    public static String aesDecrypt(String base64Key, String base64IV, String text) {
        try {
            KeyGenerator kgen = KeyGenerator.getInstance("AES");
            kgen.init(128);
            // 创建密码器
            Cipher cipher = Cipher.getInstance(ALGORITHM_STR);
            // 初始化
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(base64Key.getBytes(), "AES"),
                    new IvParameterSpec(base64IV.getBytes()));
            // java.util.Base64 exists only from API 26, so older devices decode with
            // android.util.Base64 instead. The key's raw string bytes must number 16, 24 or 32; a
            // 16-character ASCII key gives AES-128. The CBC IV must be exactly 16 bytes.
            byte[] result = cipher.doFinal(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? Base64.getDecoder().decode(text)
                    : android.util.Base64.decode(text, android.util.Base64.DEFAULT));
            // The plaintext bytes are turned back into text with the platform default charset.
            return new String(result);
        } catch (Exception e) {
            // A wrong key or IV length, bad padding, malformed Base64 or a null argument all end
            // here, so the caller sees only null.
            Log.e("tag", "AES解密异常:" + e.getMessage());
        }
        return null;
    }

    /**
     * 解密
     *
     * @param base64Key String
     * @param base64IV  String
     * @param text      String
     * @return String
     */
    public static String aesDecryptNew(String base64Key, String base64IV, String text) {
        try {
            // 创建密码器
            Cipher cipher = Cipher.getInstance(ALGORITHM_STR_NEW);
            // 初始化
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(base64Key.getBytes(), "AES"),
                    new GCMParameterSpec(128, base64IV.getBytes()));
            // If the tag does not match the key, IV and ciphertext, doFinal throws
            // AEADBadTagException. That is caught below, so the method returns null.
            byte[] result = cipher.doFinal(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? Base64.getDecoder().decode(text)
                    : android.util.Base64.decode(text, android.util.Base64.DEFAULT));
            return new String(result);
        } catch (Exception e) {
            Log.e("tag", "AES解密异常:" + e.getMessage());
        }
        // Callers must treat null as a failed decryption.
        return null;
    }



    /**
     * 加密
     *
     * @param base64Key String
     * @param base64IV  String
     * @param text      String
     * @return String
     */
    public static String aesEncrypt(String base64Key, String base64IV, String text) {
        try {
            KeyGenerator kgen = KeyGenerator.getInstance("AES");
            kgen.init(128);

            // 创建密码器
            Cipher cipher = Cipher.getInstance(ALGORITHM_STR);
            // 初始化
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(base64Key.getBytes(), "AES"),
                    new IvParameterSpec(base64IV.getBytes()));
            // 加密操作,返回加密后的字节数组，然后进行Base64编码
            byte[] result = cipher.doFinal(text.getBytes("utf-8"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return Base64.getEncoder().encodeToString(result);
            }
            // The DEFAULT flag inserts line breaks into the output, unlike the java.util encoder
            // on the branch above.
            return android.util.Base64.encodeToString(result, android.util.Base64.DEFAULT);
        } catch (Exception e) {
            // Every encryption failure is logged here, and null is returned instead of a Base64
            // string.
            Log.e("tag", "AES解密异常:" + e.getMessage());
        }
        return null;
    }

}
