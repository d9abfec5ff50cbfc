/*
 * Package-wide static strings, each null until assigned; no locking guards their reads or writes.
 */
package com.fentenix.crash;

/**
 * The report service's key and secret, and their signed forms once ConfigLoadTask has run.
 */
final class ConfigHolder {
    static String configKey;
    static String configSecret;
    static String encryptedKey;
    static String encryptedSecret;
}
