// Stand-in for Aliyun number auth's AuthUIConfig (com.mobile.auth.gatewayauth, not served): the auth page settings by name.
package com.mobile.auth.gatewayauth;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AuthUIConfig {
    /**
     * The settings are only kept in this map and no method here reads them back, so unlike the
     * Aliyun SDK, whose values lay out the auth page, they change nothing on screen.
     */
    private final Map<String, Object> mValues;

    private AuthUIConfig(Map<String, Object> values) {
        mValues = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public static class Builder {
        private final Map<String, Object> mValues = new LinkedHashMap<>();

        private Builder put(String name, Object value) {
            mValues.put(name, value);
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            return put("UncheckedImgPath", value);
        }

        public Builder setCheckedImgPath(String value) {
            return put("CheckedImgPath", value);
        }

        public Builder setCheckBoxWidth(int value) {
            return put("CheckBoxWidth", value);
        }

        public Builder setCheckBoxHeight(int value) {
            return put("CheckBoxHeight", value);
        }

        public Builder setPrivacyBefore(String value) {
            return put("PrivacyBefore", value);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("AppPrivacyOne", new Object[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("AppPrivacyTwo", new Object[]{name, url});
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return put("AppPrivacyColor", new Object[]{baseColor, protocolColor});
        }

        public Builder setSwitchAccHidden(boolean value) {
            return put("SwitchAccHidden", value);
        }

        public Builder setSwitchAccText(String value) {
            return put("SwitchAccText", value);
        }

        public Builder setSwitchAccTextColor(int value) {
            return put("SwitchAccTextColor", value);
        }

        public Builder setSwitchAccTextSizeDp(int value) {
            return put("SwitchAccTextSizeDp", value);
        }

        public Builder setSwitchOffsetY(int value) {
            return put("SwitchOffsetY", value);
        }

        public Builder setWebViewStatusBarColor(int value) {
            return put("WebViewStatusBarColor", value);
        }

        public Builder setWebNavColor(int value) {
            return put("WebNavColor", value);
        }

        public Builder setWebNavTextColor(int value) {
            return put("WebNavTextColor", value);
        }

        public Builder setWebNavReturnImgPath(String value) {
            return put("WebNavReturnImgPath", value);
        }

        public Builder setLogBtnToastHidden(boolean value) {
            return put("LogBtnToastHidden", value);
        }

        public Builder setStatusBarColor(int value) {
            return put("StatusBarColor", value);
        }

        public Builder setLightColor(boolean value) {
            return put("LightColor", value);
        }

        public Builder setNavHidden(boolean value) {
            return put("NavHidden", value);
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            return put("AuthPageActIn", new Object[]{enterAnim, exitAnim});
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            return put("AuthPageActOut", new Object[]{enterAnim, exitAnim});
        }

        public Builder setVendorPrivacyPrefix(String value) {
            return put("VendorPrivacyPrefix", value);
        }

        public Builder setVendorPrivacySuffix(String value) {
            return put("VendorPrivacySuffix", value);
        }

        public Builder setLogoWidth(int value) {
            return put("LogoWidth", value);
        }

        public Builder setLogoHeight(int value) {
            return put("LogoHeight", value);
        }

        public Builder setLogoImgPath(String value) {
            return put("LogoImgPath", value);
        }

        public Builder setLogoOffsetY(int value) {
            return put("LogoOffsetY", value);
        }

        public Builder setNumberColor(int value) {
            return put("NumberColor", value);
        }

        public Builder setNumberSizeDp(int value) {
            return put("NumberSizeDp", value);
        }

        public Builder setNumFieldOffsetY(int value) {
            return put("NumFieldOffsetY", value);
        }

        public Builder setSloganTextColor(int value) {
            return put("SloganTextColor", value);
        }

        public Builder setSloganTextSizeDp(int value) {
            return put("SloganTextSizeDp", value);
        }

        public Builder setSloganOffsetY(int value) {
            return put("SloganOffsetY", value);
        }

        public Builder setLogBtnText(String value) {
            return put("LogBtnText", value);
        }

        public Builder setLogBtnTextSizeDp(int value) {
            return put("LogBtnTextSizeDp", value);
        }

        public Builder setLogBtnTextColor(int value) {
            return put("LogBtnTextColor", value);
        }

        public Builder setLogBtnHeight(int value) {
            return put("LogBtnHeight", value);
        }

        public Builder setLogBtnWidth(int value) {
            return put("LogBtnWidth", value);
        }

        public Builder setLogBtnOffsetY(int value) {
            return put("LogBtnOffsetY", value);
        }

        public Builder setLogBtnBackgroundPath(String value) {
            return put("LogBtnBackgroundPath", value);
        }

        public Builder setScreenOrientation(int value) {
            return put("ScreenOrientation", value);
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(mValues);
        }
    }
}
