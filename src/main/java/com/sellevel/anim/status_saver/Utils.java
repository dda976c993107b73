package com.sellevel.anim.status_saver;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

    public static boolean isMyPackedgeInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The folder saved statuses are copied into, in the app's external files.
     */
    private static File getSaveFolder(Context context) {
        return new File(context.getExternalFilesDir(null), "Status Saver");
    }

    /**
     * From API 29: copies the status behind a document URI string into the saved folder.
     */
    public static boolean download(Context context, String uriString) {
        Uri uri = Uri.parse(uriString);
        String name = DocumentFile.fromSingleUri(context, uri).getName();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            FileUtils.copyInputStreamToFile(in, new File(getSaveFolder(context), name));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Below API 29: copies the status file at path into the saved folder.
     */
    public static boolean downloadlow(Context context, String path) {
        File file = new File(path);
        try {
            FileUtils.copyFile(file, new File(getSaveFolder(context), file.getName()));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
