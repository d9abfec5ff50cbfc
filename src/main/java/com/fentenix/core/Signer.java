/*
 * Hashes a key and a secret with SHA-256 over their UTF-8 bytes, through one shared instance; sign
 * hands back both hex strings in key, secret order.
 */
package com.fentenix.core;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns the configured key and secret into the forms sent with reports.
 */
public class Signer {

    private static final Signer INSTANCE = new Signer();

    public static Signer getInstance() {
        return INSTANCE;
    }

    /**
     * @return the SHA-256 of the key and of the secret, in hex; null for a null value
     */
    public String[] sign(String key, String secret) {
        return new String[]{sha256(key), sha256(secret)};
    }

    private static String sha256(String value) {
        if (value == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(Charset.forName("UTF-8")));
            // BigInteger(1, ...) reads the digest as a positive number, and %064x left-pads the
            // hex with zeros, so a digest that starts with a zero byte still gives 64 characters.
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
