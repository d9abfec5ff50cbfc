/*
 * Sleeps without throwing; an interruption ends the sleep early and sets the interrupt flag again,
 * so callers can still see it.
 */
package com.fentenix.crash;

final class ThreadUtils {

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
