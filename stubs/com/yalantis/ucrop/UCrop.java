/*
 * Stand-in for uCrop (PictureSelector's fork, com.yalantis.ucrop), which no registry serves; only the
 * members the app calls. There is no crop screen: start() loads the picked image through the image
 * engine, cuts the largest centred part of the given aspect ratio out of it with android.graphics,
 * writes that as a JPEG to the destination and hands the fragment the result the crop screen
 * gives (RESULT_OK with the output Uri and its size, or the crop error code with the error).
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;
    private static final int MAX_BITMAP_SIZE = 2048;

    private final Uri source;
    private final Uri destination;
    private float aspectRatioX;
    private float aspectRatioY;
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /**
     * @param dataSource the paths of all picked images; the stand-in crops the one given as source
     */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        return this;
    }

    /**
     * A ratio of 0:0 keeps the whole image.
     */
    public UCrop withAspectRatio(float x, float y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        imageEngine.loadImage(context, source, MAX_BITMAP_SIZE, MAX_BITMAP_SIZE, bitmap -> {
            Intent result = new Intent();
            try {
                if (bitmap == null) {
                    throw new IOException("cannot load " + source);
                }
                Bitmap cropped = crop(bitmap);
                try (OutputStream out = "file".equals(destination.getScheme())
                        ? new FileOutputStream(destination.getPath())
                        : context.getContentResolver().openOutputStream(destination)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                result.putExtra(EXTRA_OUTPUT_URI, destination)
                        .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                        .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight())
                        .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, cropped.getWidth() / (float) cropped.getHeight());
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, result);
            } catch (IOException | RuntimeException e) {
                fragment.onActivityResult(requestCode, RESULT_ERROR, result.putExtra(EXTRA_ERROR, e));
            }
        });
    }

    /** The largest centred part of the bitmap with the aspect ratio. */
    private Bitmap crop(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            float ratio = aspectRatioX / aspectRatioY;
            if (width > height * ratio) {
                width = Math.round(height * ratio);
            } else {
                height = Math.round(width / ratio);
            }
        }
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }

    /** The crop screen's display options. */
    public static class Options {
        private boolean circleDimmedLayer;

        /** A round guide over the crop area on the crop screen; the output stays rectangular. */
        public void setCircleDimmedLayer(boolean circle) {
            circleDimmedLayer = circle;
        }
    }
}
