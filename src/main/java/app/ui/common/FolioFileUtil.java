/*
 * Static helpers for copying an input stream into a file under external storage. copyStreamToFile
 * skips the copy and returns true when the target already exists. Otherwise it creates the folder
 * built by buildFolioPath, copies the stream and returns false. An I/O error also returns false,
 * after closing the input and removing any partly written file.
 */
package app.ui.common;

import android.os.Environment;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FolioFileUtil {

    @SuppressWarnings("WeakerAccess")
    public static final String TAG = "b";

    /**
     * Joins the external storage root, the folioreader folder and path; for the path books the
     * result ends in /folioreader/books.
     */
    public static String buildFolioPath(String path){
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/folioreader/" + path;
    }

    public static Boolean copyStreamToFile(String filename, String folderName, InputStream is){
        File fileTest = new File(filename);
        OutputStream output = null;
        try {
            if(fileTest.exists()) {
                return true;
            } else {
                File folderTest = new File(buildFolioPath(folderName));
                folderTest.mkdirs();
                output = new FileOutputStream(fileTest);
                int length;
                // The buffer is at least 8192 bytes, and larger when available() reports more.
                byte[] buffer = new byte[Math.max(is.available(), 8192)];
                while ((length = is.read(buffer)) != -1) {
                    output.write(buffer, 0, length);
                }
                is.close();
                output.close();
                return false;
            }
        } catch (IOException ex) {
            Log.e(TAG, ex.getMessage());
            closeQuietly(is);
            if (output != null) {
                closeQuietly(output);
                // The file is deleted only when the output stream was opened, since only then can
                // a partial file exist.
                fileTest.delete();
            }
        }
        return false;
    }

    private static void closeQuietly(Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
