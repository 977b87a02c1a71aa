package pl.droidsonroids.gif;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host side of android-gif-drawable (tests and the start command; registered in
 * robolectric.properties). The library decodes through a native library that does not load on the
 * JVM, so its JNI handle is shadowed: the GIF is decoded with Glide's pure-Java gif decoder, and
 * each renderFrame draws the next frame and returns its delay, -1 once the loop count is used up,
 * so that GifDrawable plays, loops and reports completion as on a device.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    private StandardGifDecoder decoder;
    private int loopCount;
    private int currentLoop;
    private boolean completed;
    private boolean recycled;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor descriptor) throws IOException {
        // read through the descriptor without closing it: closing reaches a JDK-internal field
        // that the host's module rules keep closed
        byte[] data = new byte[(int) descriptor.getLength()];
        FileInputStream in = new FileInputStream(descriptor.getFileDescriptor());
        in.getChannel().position(descriptor.getStartOffset());
        new DataInputStream(in).readFully(data);
        decoder = new StandardGifDecoder(new Provider());
        if (decoder.read(data) != GifDecoder.STATUS_OK) {
            throw new IOException("not a GIF");
        }
        loopCount = Math.max(decoder.getNetscapeLoopCount(), 0);
    }

    @Implementation
    protected synchronized long renderFrame(Bitmap bitmap) {
        if (completed) {
            return -1;
        }
        decoder.advance();
        Bitmap frame = decoder.getNextFrame();
        bitmap.eraseColor(0);
        new Canvas(bitmap).drawBitmap(frame, 0, 0, null);
        int index = decoder.getCurrentFrameIndex();
        if (index == decoder.getFrameCount() - 1) {
            if (loopCount != 0 && currentLoop + 1 >= loopCount) {
                completed = true;
            } else {
                currentLoop++;
            }
        }
        return decoder.getDelay(index);
    }

    @Implementation
    protected synchronized int getCurrentFrameIndex() {
        return decoder.getCurrentFrameIndex();
    }

    @Implementation
    protected synchronized int getCurrentLoop() {
        return currentLoop;
    }

    @Implementation
    protected synchronized int getLoopCount() {
        return loopCount;
    }

    @Implementation
    protected void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    @Implementation
    protected synchronized boolean isAnimationCompleted() {
        return completed;
    }

    @Implementation
    protected synchronized boolean reset() {
        decoder.resetFrameIndex();
        currentLoop = 0;
        completed = false;
        return true;
    }

    @Implementation
    protected synchronized long restoreRemainder() {
        return completed ? -1 : 0;
    }

    @Implementation
    protected synchronized int getNumberOfFrames() {
        return decoder.getFrameCount();
    }

    @Implementation
    protected synchronized int getWidth() {
        return decoder.getWidth();
    }

    @Implementation
    protected synchronized int getHeight() {
        return decoder.getHeight();
    }

    @Implementation
    protected synchronized boolean isOpaque() {
        return false;
    }

    @Implementation
    protected synchronized void recycle() {
        recycled = true;
    }

    @Implementation
    protected synchronized boolean isRecycled() {
        return recycled;
    }

    private static class Provider implements GifDecoder.BitmapProvider {
        @NonNull
        @Override
        public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(@NonNull Bitmap bitmap) {
        }

        @NonNull
        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(@NonNull byte[] bytes) {
        }

        @NonNull
        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(@NonNull int[] array) {
        }
    }
}
