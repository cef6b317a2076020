/*
 * Holds navigation arguments for the site viewer dialog in a map keyed by name; fromBundle builds
 * it from a Bundle, requiring a non-null "link" string, and equals, hashCode and toString all work
 * from that single value.
 */
package app.reading.site.listener;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SiteViewerDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SiteViewerDialogArgs fromBundle(Bundle bundle) {
        SiteViewerDialogArgs siteViewerDialogArgs = new SiteViewerDialogArgs();
        // Setting the class loader lets the bundle unparcel its contents with this app's classes
        // before keys are read.
        bundle.setClassLoader(SiteViewerDialogArgs.class.getClassLoader());
        // A missing key and a present-but-null value raise different IllegalArgumentException
        // messages.
        if (bundle.containsKey("link")) {
            String string = bundle.getString("link");
            if (string != null) {
                siteViewerDialogArgs.arguments.put("link", string);
                return siteViewerDialogArgs;
            }
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }

    public String getLink() {
        return (String) this.arguments.get("link");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SiteViewerDialogArgs.class != obj.getClass()) {
            return false;
        }
        SiteViewerDialogArgs siteViewerDialogArgs = (SiteViewerDialogArgs) obj;
        // Key presence is compared first, so an instance without "link" never equals one that has
        // the key.
        if (this.arguments.containsKey("link") != siteViewerDialogArgs.arguments.containsKey("link")) {
            return false;
        }
        return getLink() == null ? siteViewerDialogArgs.getLink() == null : getLink().equals(siteViewerDialogArgs.getLink());
    }

    @Override
    public int hashCode() {
        // Example: with link "a" (hash 97) the result is 128; with no link it is 31.
        return 31 + (getLink() != null ? getLink().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SiteViewerDialogArgs{link=");
        builder.append(getLink());
        builder.append("}");
        return builder.toString();
    }
}
