/*
 * Sits in ButterKnife's internal package so it can set DebouncingOnClickListener's static enabled
 * flag directly.
 */
package butterknife.internal;

/**
 * ButterKnife ignores clicks until the main looper runs the runnable that re-enables them; a test
 * that ends before that leaves clicks ignored in the next test (Robolectric drops the runnable with
 * the looper). Tests that click bound views call reset() first.
 */
public final class ClickGuard {
    /**
     * No instances; reset is the only entry point.
     */
    private ClickGuard() {
    }

    public static void reset() {
        // The flag is static and shared by every debounced listener, so one call re-enables clicks
        // for all of them.
        DebouncingOnClickListener.enabled = true;
    }
}
