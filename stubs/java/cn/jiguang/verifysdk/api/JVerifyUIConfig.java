/*
 * Stand-in for the JiGuang verification SDK (see JVerificationInterface): the look of the authorisation page, kept as
 * named values and custom views (no page is ever shown here).
 */
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {

    final Map<String, Object> values;
    final List<View> customViews;

    JVerifyUIConfig(Builder builder) {
        values = new HashMap<>(builder.values);
        customViews = new ArrayList<>(builder.customViews);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            return put("dialogTheme", new Object[]{width, height, offsetX, offsetY, isBottom});
        }
        public Builder setLogoHidden(boolean hidden) { return put("logoHidden", hidden); }
        public Builder setNumFieldOffsetY(int y) { return put("numFieldOffsetY", y); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setNumberSize(Number size) { return put("numberSize", size); }
        public Builder setSloganHidden(boolean hidden) { return put("sloganHidden", hidden); }
        public Builder setPrivacyOffsetY(int y) { return put("privacyOffsetY", y); }
        public Builder setCheckedImgPath(String drawableName) { return put("checkedImgPath", drawableName); }
        public Builder setUncheckedImgPath(String drawableName) { return put("uncheckedImgPath", drawableName); }
        public Builder setLogBtnImgPath(String drawableName) { return put("logBtnImgPath", drawableName); }
        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }
        public Builder setLogBtnWidth(int width) { return put("logBtnWidth", width); }
        public Builder setLogBtnOffsetY(int y) { return put("logBtnOffsetY", y); }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return put("appPrivacyColor", new int[]{baseColor, linkColor}); }
        public Builder setPrivacyText(String begin, String and1, String and2, String end) {
            return put("privacyText", new String[]{begin, and1, and2, end});
        }
        public Builder setPrivacyCheckboxHidden(boolean hidden) { return put("privacyCheckboxHidden", hidden); }
        public Builder setPrivacyTextCenterGravity(boolean center) { return put("privacyTextCenterGravity", center); }
        public Builder setPrivacyTextSize(int size) { return put("privacyTextSize", size); }

        /** finishOnClick: a tap on the view closes the page; onClick may be null. */
        public Builder addCustomView(View view, boolean finishOnClick, View.OnClickListener onClick) {
            customViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
