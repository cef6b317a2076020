package com.ralrivan.engquiz.ui.reading.folioreader;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import org.json.JSONObject;

/**
 * Reader settings of the project's small epub reader (stand-in for the forked library). The JSON
 * keys are the ones app.config.prefs.ConfigStore writes.
 */
public class Config implements Parcelable {
    /**
     * Each enum has one value here, while FolioReader's Config also offers horizontal choices, so
     * a saved or parcelled name other than ONLY_VERTICAL or VERTICAL makes valueOf throw
     * IllegalArgumentException in the JSON and Parcel constructors.
     */
    public enum AllowedDirection { ONLY_VERTICAL }

    public enum Direction { VERTICAL }

    public static final String INTENT_CONFIG = "config";

    private int font = 3;
    private int fontSize = 2;
    private boolean nightMode;
    private int themeColorInt = 0xFF808080;
    private boolean tts = true;
    private AllowedDirection allowedDirection = AllowedDirection.ONLY_VERTICAL;
    private Direction direction = Direction.VERTICAL;

    public Config() {
    }

    public Config(JSONObject json) {
        font = json.optInt("font", font);
        fontSize = json.optInt("font_size", fontSize);
        nightMode = json.optBoolean("is_night_mode", nightMode);
        themeColorInt = json.optInt("theme_color_int", themeColorInt);
        tts = json.optBoolean("is_tts", tts);
        allowedDirection = AllowedDirection.valueOf(json.optString("allowed_direction", allowedDirection.name()));
        direction = Direction.valueOf(json.optString("direction", direction.name()));
    }

    public int getFont() { return font; }
    public Config setFont(int font) { this.font = font; return this; }
    public int getFontSize() { return fontSize; }
    public Config setFontSize(int fontSize) { this.fontSize = fontSize; return this; }
    public boolean isNightMode() { return nightMode; }
    public Config setNightMode(boolean nightMode) { this.nightMode = nightMode; return this; }
    public int getThemeColorInt() { return themeColorInt; }
    public boolean isTts() { return tts; }
    public AllowedDirection getAllowedDirection() { return allowedDirection; }
    public Direction getDirection() { return direction; }

    public Config setAllowedDirection(AllowedDirection allowedDirection) {
        this.allowedDirection = allowedDirection;
        return this;
    }

    public Config setThemeColorRes(@ColorRes int colorRes) {
        Context context = AppContext.context;
        if (context != null) {
            themeColorInt = ContextCompat.getColor(context, colorRes);
        }
        return this;
    }

    protected Config(Parcel in) {
        font = in.readInt();
        fontSize = in.readInt();
        nightMode = in.readInt() == 1;
        themeColorInt = in.readInt();
        tts = in.readInt() == 1;
        allowedDirection = AllowedDirection.valueOf(in.readString());
        direction = Direction.valueOf(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(font);
        dest.writeInt(fontSize);
        dest.writeInt(nightMode ? 1 : 0);
        dest.writeInt(themeColorInt);
        dest.writeInt(tts ? 1 : 0);
        dest.writeString(allowedDirection.name());
        dest.writeString(direction.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };
}
