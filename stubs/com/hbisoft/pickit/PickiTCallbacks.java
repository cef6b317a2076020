package com.hbisoft.pickit;

/**
 * Callbacks of the file-picker helper (stand-in, see PickiT).
 */
public interface PickiTCallbacks {
    void PickiTonUriReturned();

    void PickiTonStartListener();

    void PickiTonProgressUpdate(int progress);

    void PickiTonMultipleStartListener();

    void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason);
}
