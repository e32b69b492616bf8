// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): an ad's parameters.
package com.vivo.mobilead.unified.base;

public class AdParams {
    final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    /** The stand-in's ads are solid colours: of the settings, only the position id counts. */
    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setFetchTimeout(int seconds) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public Builder setWxAppid(String wxAppId) {
            return this;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public Builder setNativeExpressWidth(int dp) {
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
