/*
 * Stand-in for Pgyer's update check (com.pgyersdk.update), which no registry here serves and
 * which needs its server. Plain: no network; the check always finds no newer version.
 */
package com.pgyersdk.update;

public class PgyUpdateManager {

    /**
     * The check's options; register() runs the check.
     */
    public static class Builder {

        public Builder setForced(boolean forced) {
            return this;
        }

        public Builder setUserCanRetry(boolean userCanRetry) {
            return this;
        }

        public Builder setDeleteHistroyApk(boolean deleteHistoryApk) {
            return this;
        }

        /**
         * Checks for a newer version: there is none, so nothing is shown.
         */
        public void register() {
        }
    }
}
