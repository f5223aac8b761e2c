/*
 * Starts the system gallery picker or camera from a DisposableFragment, and asks for the needed
 * runtime permission first through PermissionRequester. Each flow starts its intent only inside
 * the permission callback, so results reach the fragment under request code 1 for the gallery and
 * 2 for the camera. launchCamera picks the photo location by API level and passes it as
 * EXTRA_OUTPUT. It returns the path at once, before the permission is answered or a picture is
 * taken.
 */
package com.caldevio.sdk.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.dialog.DisposableFragment;
import com.caldevio.sdk.util.rx.permissions.PermissionRequester;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImagePickerUtils {

    /**
     * Call to pick an image from the gallery
     */
    @SuppressLint("CheckResult")
    public static void pickImage(DisposableFragment obj) {
        final PermissionRequester permissionRequester = new PermissionRequester(obj.getActivity());
        // The subscription isn't kept, and the intent is started only when the callback reports
        // the permission as granted.
        permissionRequester.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                Intent pickPhoto = new Intent(Intent.ACTION_GET_CONTENT);
                pickPhoto.setType("image/*");
                pickPhoto.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    // When no app can handle the intent, the error is logged instead of thrown.
                    obj.startActivityForResult(pickPhoto, 1);
                } catch (ActivityNotFoundException e) {
                    Logger.logError("activity not found", e.toString());
                }
            } else {
                Logger.logInfo("grant camera permission fail");
            }
        });
    }


    @SuppressLint("CheckResult")
    public static String launchCamera(DisposableFragment obj) {
        final PermissionRequester permissionRequester = new PermissionRequester(obj.getActivity());
        Intent takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // This gives the receiving app read access to the URI set as EXTRA_OUTPUT.
        takePhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Uri photoUri = null;
        File photoFile = null;

        // From API 23 the file is created at once as a unique temp file, and FileUriUtils turns it
        // into a FileProvider URI from API 24 or a plain file URI on API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Create the File where the photo should go
            try {
                photoFile = createImageFile(obj.getActivity());
            } catch (IOException e) {
                e.printStackTrace();
            }

            photoUri = FileUriUtils.getFileUri(obj.getActivity(), photoFile);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and 22 only a name is chosen here and no file is created. Below 21 the
            // photo goes to the shared public pictures directory as a plain file URI.
            File storageDir = obj.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            photoFile = new File(storageDir, createImageFileName());
            photoUri = FileUriUtils.getProviderFileUri(obj.getActivity(), photoFile);
        }else {
            photoFile = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), createImageFileName());
            photoUri = Uri.fromFile(photoFile);
        }

        // If no URI could be built, the camera is started without EXTRA_OUTPUT.
        if (photoUri != null) {
            takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        }

        File finalPhotoFile = photoFile;
        permissionRequester.requestPermission(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                try{
                    obj.startActivityForResult(takePhoto, 2);
                }catch (ActivityNotFoundException e){
                    Logger.logError("activity not found", e.toString());
                }
            } else {
                Logger.logInfo("grant camera permission fail");
            }
        });

        // The result is null when no File object was made, which happens when temp file creation
        // threw on API 23 and up.
        return (finalPhotoFile != null ? finalPhotoFile.getPath() : null);
    }


    /**
     * Create a file.
     */
    public static File createImageFile(Context context) throws IOException {
        // Create an image file name with a timestamp
        String imageFileName = "JPEG_"
                + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())
                + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile puts a random part between prefix and suffix and creates the empty file,
        // so calls within the same second still get distinct names.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    public static String createImageFileName() {
        // The quoted IMG is literal text, so names are IMG_, then yyyyMMdd_HHmmss, then .jpg. Two
        // calls in the same second give the same name.
        String timeStamp = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss").format(new Date(System.currentTimeMillis()));
        String imageFileName = timeStamp + ".jpg";
        return imageFileName;
    }

}
