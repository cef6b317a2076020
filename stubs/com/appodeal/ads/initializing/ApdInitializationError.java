// Stand-in for the Appodeal ads SDK's ApdInitializationError (the stand-in reports none).
package com.appodeal.ads.initializing;

public class ApdInitializationError extends Exception {
}
