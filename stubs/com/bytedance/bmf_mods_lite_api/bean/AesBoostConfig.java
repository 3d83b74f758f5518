// Stand-in for the BMF lite module API (no public Maven): the settings handed to the AesBoost module.
package com.bytedance.bmf_mods_lite_api.bean;

import com.bytedance.bmf_mods_lite_api.exception.BmfException;

/**
 * Settings are gathered in the nested Builder, whose string fields start empty and downsample at
 * 1. build throws BmfException when downsample is below 1. toString shows the host, prefix, appId
 * and downsample but leaves out the access key.
 */
public class AesBoostConfig {
    private final String host;
    private final String accessKey;
    private final String modelNamePrefix;
    private final int[] groupIds;
    private final String appId;
    private final String deviceId;
    private final String appVersion;
    private final String platformSdkVersion;
    private final int downsample;

    private AesBoostConfig(Builder b) {
        host = b.host;
        accessKey = b.accessKey;
        modelNamePrefix = b.modelNamePrefix;
        groupIds = b.groupIds;
        appId = b.appId;
        deviceId = b.deviceId;
        appVersion = b.appVersion;
        platformSdkVersion = b.platformSdkVersion;
        downsample = b.downsample;
    }

    public int[] getGroupIds() { return groupIds; }

    public String getModelNamePrefix() { return modelNamePrefix; }

    @Override
    public String toString() {
        return "AesBoostConfig{host=" + host + ", prefix=" + modelNamePrefix + ", appId=" + appId + ", downsample=" + downsample + "}";
    }

    public static class Builder {
        private String host = "";
        private String accessKey = "";
        private String modelNamePrefix = "";
        private int[] groupIds;
        private String appId = "";
        private String deviceId = "";
        private String appVersion = "";
        private String platformSdkVersion = "";
        private int downsample = 1;

        public Builder setHostAndAccessKey(String host, String accessKey) { this.host = host; this.accessKey = accessKey; return this; }
        public Builder setModelNamePrefix(String prefix) { modelNamePrefix = prefix; return this; }
        public Builder setGroupIds(int[] ids) { groupIds = ids; return this; }
        public Builder setAppId(String id) { appId = id; return this; }
        public Builder setDeviceId(String id) { deviceId = id; return this; }
        public Builder setAppVersion(String version) { appVersion = version; return this; }
        public Builder setPlatformSdkVersion(String version) { platformSdkVersion = version; return this; }
        public Builder setDownsample(int value) { downsample = value; return this; }

        public AesBoostConfig build() throws BmfException {
            if (downsample < 1) throw new BmfException("downsample must be at least 1: " + downsample);
            return new AesBoostConfig(this);
        }
    }
}
