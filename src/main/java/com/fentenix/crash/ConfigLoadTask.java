/*
 * Runs Signer.sign on the key and secret held in ConfigHolder, stores the two returned strings
 * back into ConfigHolder, then sleeps for 500 ms.
 */
package com.fentenix.crash;

import com.fentenix.core.Signer;

final class ConfigLoadTask implements Runnable {
    @Override
    public final void run() {
        String configKey = ConfigHolder.configKey;
        String configSecret = ConfigHolder.configSecret;

        String[] result = Signer.getInstance().sign(configKey, configSecret);

        ConfigHolder.encryptedKey = result[0];
        ConfigHolder.encryptedSecret = result[1];

        ThreadUtils.sleep(500L);
    }
}
