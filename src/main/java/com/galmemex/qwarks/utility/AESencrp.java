package com.galmemex.qwarks.utility;

import com.badlogic.gdx.utils.Base64Coder;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESencrp {

    private static String ALGO = "AES";

    private static Key key;

    private static Cipher cipher;

    private static String encryptionKey;


    public static void initAESencrp(String encryptionKeyIn) {
        try {
            encryptionKey = encryptionKeyIn;
            key = generateKey(encryptionKey);
            cipher = Cipher.getInstance(ALGO);
        } catch (Exception e) {
            Debugger.error("faled activateSounds " + e.getMessage());
        }
    }


    public static String encrypt(String Data) {
        Debugger.log(key.toString());
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encVal = cipher.doFinal(Data.getBytes());
            String encryptedValue = new String(Base64Coder.encode(encVal));
            return encryptedValue;
        } catch (Exception e) {
            Debugger.error("error encrpt " + e.getStackTrace());
            return null;
        }
    }

    public static String decrypt(String encryptedData) {
        try {
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decodedValue = Base64Coder.decode(encryptedData);
            byte[] decVal = cipher.doFinal(decodedValue);
            String decryptedValue = new String(decVal);
            return decryptedValue;
        } catch (Exception e) {
            Debugger.error("error decrypt " + e.getMessage());
            return null;
        }
    }

    // Uses the first 16 bytes of the given string as the AES key
    private static Key generateKey(String generationKey) throws Exception {
        Key key = new SecretKeySpec(generationKey.getBytes(), 0, 16, ALGO);
        return key;
    }

    public static Key getKey() {
        return key;
    }

    public static String getEncryptionKey() {
        return encryptionKey;
    }
}
