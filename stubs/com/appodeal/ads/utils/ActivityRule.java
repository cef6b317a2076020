// Stand-in for the Appodeal ads SDK's ActivityRule: names an activity class the SDK may use.
package com.appodeal.ads.utils;

public final class ActivityRule {
    private final String activityClassName;

    private ActivityRule(String activityClassName) {
        this.activityClassName = activityClassName;
    }

    public String getActivityClassName() {
        return activityClassName;
    }

    public static final class Builder {
        private final String activityClassName;

        public Builder(String activityClassName) {
            this.activityClassName = activityClassName;
        }

        public ActivityRule build() {
            return new ActivityRule(activityClassName);
        }
    }
}
