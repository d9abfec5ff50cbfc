/*
 * Two calls make one pick: cropAvatarFromGallery opens the gallery with REQUEST_PICK, and the
 * activity must pass its own onActivityResult on to the static method here. That method reads the
 * picked image, cuts the largest centred square, scales it to 200 by 200 and writes it as a JPEG.
 * The listener receives a file uri on success, or the original intent on error.
 */
package com.melrovan.review.part.umeng;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a picture from the gallery and crops it to a square avatar file in the app's cache.
 */
public class PicCrop {
    public static final int REQUEST_PICK = 6709;
    /**
     * Side length in pixels of the saved avatar.
     */
    private static final int AVATAR_SIZE = 200;

    public interface ICropListenser {
        void onCropSuccess(Uri uri, int statue);

        void onCropError(Intent msg);
    }

    public static void cropAvatarFromGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * Results of other requests are left alone; a cancelled or unreadable pick is an error.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity, ICropListenser listener) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        // A cancelled pick can arrive with a null intent, so onCropError may receive null.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            listener.onCropError(data);
            return;
        }
        // try-with-resources closes the input stream even when decoding fails.
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
            // decodeStream returns null for data it cannot decode; the next line then throws, and
            // the catch reports onCropError.
            Bitmap picked = BitmapFactory.decodeStream(in);
            int side = Math.min(picked.getWidth(), picked.getHeight());
            // Example: a 400 by 300 picture gives side 300 and offsets (50, 0), so the middle 300
            // by 300 is kept.
            Bitmap square = Bitmap.createBitmap(picked, (picked.getWidth() - side) / 2, (picked.getHeight() - side) / 2, side, side);
            // Filtering is on, so the downscale is smoothed.
            Bitmap avatar = Bitmap.createScaledBitmap(square, AVATAR_SIZE, AVATAR_SIZE, true);
            // The time in the name makes every pick a new file, and earlier files are not removed
            // here.
            File file = new File(activity.getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                // JPEG quality 90 out of 100.
                avatar.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Reached only after the output stream has closed, so the file is complete; resultCode
            // is always RESULT_OK at this point.
            listener.onCropSuccess(Uri.fromFile(file), resultCode);
        } catch (Exception e) {
            // Any failure, from opening the uri to writing the file, goes to onCropError with the
            // original intent.
            listener.onCropError(data);
        }
    }
}
