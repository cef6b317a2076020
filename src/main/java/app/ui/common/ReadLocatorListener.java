/*
 * Single-method callback through which a changed ReadLocator is delivered.
 */
package app.ui.common;

import com.folioreader.model.locators.ReadLocator;

public interface ReadLocatorListener {

    void onLocatorChanged(ReadLocator readLocator);
}
