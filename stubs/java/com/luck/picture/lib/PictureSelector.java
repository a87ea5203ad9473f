// Stand-in for PictureSelector 2.x (com.luck.picture.lib): opens the system camera or picture
// picker, and turns the result (picked uris or the camera's picture) into local files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        // mimeType is ignored and only images are offered; the library also offers video and
        // audio.
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /** The picked pictures as local files (path and compressPath), or null when there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data == null) return null;
        List<LocalMedia> result = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                add(result, fromUri(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            add(result, fromUri(data.getData()));
        } else if (data.getParcelableExtra("data") instanceof Bitmap) {
            add(result, fromBitmap((Bitmap) data.getParcelableExtra("data")));
        }
        // The library returns an empty list when there is no result, not null.
        return result.isEmpty() ? null : result;
    }

    private static void add(List<LocalMedia> list, String path) {
        if (path == null) return;
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        // Nothing is compressed here, so compressPath is the same file as path; the library fills
        // it from its compression step.
        media.setCompressPath(path);
        list.add(media);
    }

    private static File newFile(String prefix) {
        return new File(appContext.getCacheDir(), prefix + System.nanoTime() + ".jpg");
    }

    private static String fromUri(Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        if (appContext == null) return null;
        File file = newFile("picture_");
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static String fromBitmap(Bitmap bitmap) {
        if (appContext == null) return null;
        File file = newFile("camera_");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
