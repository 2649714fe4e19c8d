// Stand-in for the host platform (kd.bos), written for this library: a reversible cipher (AES-GCM under a fixed stand-in key); the
// output carries a marker so isEncrypted tells it from plain Base64 text.
package kd.bos.encrypt;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encrypters {

    private static final String MARK = "{enc}";

    public static String encode(String text) {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return MARK + Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decode(String text) {
        if (!isEncrypted(text)) {
            return text;
        }
        try {
            byte[] bytes = Base64.getDecoder().decode(text.substring(MARK.length()));
            byte[] iv = java.util.Arrays.copyOf(bytes, 12);
            byte[] plain = cipher(Cipher.DECRYPT_MODE, iv).doFinal(bytes, 12, bytes.length - 12);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Cannot decode " + text, e);
        }
    }

    public static boolean isEncrypted(String text) {
        return text != null && text.startsWith(MARK);
    }

    private static Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        byte[] key = MessageDigest.getInstance("SHA-256").digest("kd.bos.encrypt stand-in".getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, 0, 16, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
