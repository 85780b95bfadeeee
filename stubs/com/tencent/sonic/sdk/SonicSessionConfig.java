// Stand-in for Tencent VasSonic (com.tencent.sonic.sdk): how a session may cache and what headers it sends.
package com.tencent.sonic.sdk;

import java.util.HashMap;
import java.util.Map;

public class SonicSessionConfig {

    final boolean supportCacheControl;
    final Map<String, String> customHeaders;

    SonicSessionConfig(boolean supportCacheControl, Map<String, String> customHeaders) {
        this.supportCacheControl = supportCacheControl;
        this.customHeaders = customHeaders;
    }

    public static class SonicSessionConfigBuilder {

        private boolean supportCacheControl;
        private final Map<String, String> customHeaders = new HashMap<>();

        public SonicSessionConfigBuilder setSupportCacheControl(boolean support) {
            supportCacheControl = support;
            return this;
        }

        public SonicSessionConfigBuilder setCustomHeaders(Map<String, String> headers) {
            customHeaders.clear();
            if (headers != null) {
                customHeaders.putAll(headers);
            }
            return this;
        }

        public SonicSessionConfig build() {
            return new SonicSessionConfig(supportCacheControl, new HashMap<>(customHeaders));
        }
    }
}
