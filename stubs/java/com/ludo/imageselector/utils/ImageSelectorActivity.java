// Stand-in for the image selector's picker screen: the user picks the newest picture in the device's Pictures
// folder (with crop, a square cut of it saved in the app's cache); with none there the pick is cancelled.
package com.ludo.imageselector.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File newest = null;
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        for (File f : files == null ? new File[0] : files) {
            if (f.isFile() && (newest == null || f.lastModified() > newest.lastModified())) newest = f;
        }
        // Single and camera are not read, so at most one picture comes back, where the real picker
        // lets the user pick several when single is false.
        String path = newest == null ? null : getIntent().getBooleanExtra("crop", false) ? crop(newest) : newest.getPath();
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<String> picked = new ArrayList<>();
            picked.add(path);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, picked));
        }
        finish();
    }

    private String crop(File picture) {
        Bitmap source = BitmapFactory.decodeFile(picture.getPath());
        if (source == null) return null;
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        File out = new File(getCacheDir(), "crop_" + picture.getName().replaceAll("\\.[^.]*$", "") + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return out.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
