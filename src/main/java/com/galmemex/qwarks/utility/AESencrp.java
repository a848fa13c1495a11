/*
 * Encrypts and decrypts strings with AES-GCM, using a key derived from a passphrase, and produces
 * Base64 text with the IV in front. initAESencrp must run first, because encrypt and decrypt use
 * the static key and cipher it sets. decrypt tries GCM first and falls back to the older format
 * when GCM fails, so text written either way can be read. Both methods log any failure and return
 * null.
 */
package com.galmemex.qwarks.utility;

import com.badlogic.gdx.utils.Base64Coder;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESencrp {

    private static String ALGO = "AES";

    // Each encryption takes a fresh random IV, stored in front of the ciphertext.
    private static String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * This is the standard 12-byte GCM IV size. decrypt uses the same constant to split the IV
     * from the ciphertext, so changing it makes earlier output unreadable.
     */
    private static final int IV_LENGTH = 12;

    private static Key key;

    /**
     * encrypt and decrypt share this one Cipher and re-initialise it on every call, so calls must
     * not run at the same time.
     */
    private static Cipher cipher;

    private static final SecureRandom random = new SecureRandom();

    private static String encryptionKey;


    /**
     * A failure here is only logged and leaves key or cipher unset.
     */
    public static void initAESencrp(String encryptionKeyIn) {
        try {
            encryptionKey = encryptionKeyIn;
            key = generateKey(encryptionKey);
            cipher = Cipher.getInstance(TRANSFORMATION);
        } catch (Exception e) {
            Debugger.error("faled activateSounds " + e.getMessage());
        }
    }


    public static String encrypt(String data) {
        Debugger.log(key.toString());
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            // The 128-bit authentication tag is appended to the output by doFinal.
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            // getBytes and decrypt's new String both use the platform default charset, so text
            // only round-trips where that charset matches.
            byte[] encVal = cipher.doFinal(data.getBytes());
            // The buffer holds the IV followed by the ciphertext and tag. For 5 bytes of data,
            // doFinal returns 5 + 16 = 21 bytes, so the buffer is 12 + 21 = 33 bytes.
            byte[] ivAndEncVal = Arrays.copyOf(iv, IV_LENGTH + encVal.length);
            System.arraycopy(encVal, 0, ivAndEncVal, IV_LENGTH, encVal.length);
            return new String(Base64Coder.encode(ivAndEncVal));
        } catch (Exception e) {
            Debugger.error("error encrpt " + e);
            return null;
        }
    }

    public static String decrypt(String encryptedData) {
        try {
            byte[] decodedValue = Base64Coder.decode(encryptedData);
            byte[] decVal;
            try {
                // A wrong key or altered data raises a GeneralSecurityException, which leads to
                // the legacy path. Input shorter than 12 bytes throws IllegalArgumentException
                // instead and goes straight to the outer catch, which returns null.
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, decodedValue, 0, IV_LENGTH));
                decVal = cipher.doFinal(decodedValue, IV_LENGTH, decodedValue.length - IV_LENGTH);
            } catch (GeneralSecurityException e) {
                // Files saved before: AES/ECB with the first 16 bytes of the key string as key.
                Cipher legacy = Cipher.getInstance(ALGO);
                // If the key string is shorter than 16 bytes, SecretKeySpec throws and decrypt
                // returns null.
                legacy.init(Cipher.DECRYPT_MODE, new SecretKeySpec(encryptionKey.getBytes(), 0, 16, ALGO));
                decVal = legacy.doFinal(decodedValue);
            }
            return new String(decVal);
        } catch (Exception e) {
            Debugger.error("error decrypt " + e.getMessage());
            return null;
        }
    }

    // The AES key is the SHA-256 digest of the whole string
    private static Key generateKey(String generationKey) throws Exception {
        // The 32-byte digest always gives an AES-256 key, whatever the passphrase length.
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(generationKey.getBytes("UTF-8")), ALGO);
    }

    public static Key getKey() {
        return key;
    }

    public static String getEncryptionKey() {
        return encryptionKey;
    }
}
