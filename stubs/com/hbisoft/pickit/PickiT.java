package com.hbisoft.pickit;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the file-picker helper library (served only from a host unreachable here). The app
 * resolves a picked Uri to a path itself; what it calls here is the copy of a document that has no
 * usable path: the content is copied into the cache folder and the path reported back.
 */
public class PickiT {
    public final Context context;
    public final PickiTCallbacks pickiTCallbacks;
    public boolean isDriveFile;
    public boolean unknownProvider;
    public boolean wasCalledBefore;

    public PickiT(Context context, PickiTCallbacks callbacks, Activity activity) {
        this.context = context;
        this.pickiTCallbacks = callbacks;
    }

    /** Copies the document behind uri to cacheDir/Temp/<display name> and reports the path. */
    public void downloadFile(Uri uri) {
        pickiTCallbacks.PickiTonStartListener();
        String name = Utils.getFilePath(context, uri);
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        File folder = new File(context.getCacheDir(), "Temp");
        folder.mkdirs();
        File file = new File(folder, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            pickiTCallbacks.PickiTonCompleteListener(null, isDriveFile, unknownProvider, false, String.valueOf(e.getMessage()));
            return;
        }
        pickiTCallbacks.PickiTonProgressUpdate(100);
        pickiTCallbacks.PickiTonCompleteListener(file.getPath(), isDriveFile, unknownProvider, true, "");
    }
}
