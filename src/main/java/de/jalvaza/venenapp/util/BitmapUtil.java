package de.jalvaza.venenapp.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Loads the app's bitmap resources no larger than they are shown, to spare memory.
 */
public class BitmapUtil {

    /**
     * Decodes the bitmap resource, sampled down by powers of two while it stays at least the
     * requested width and height; a requested size of 0 leaves that side unbounded.
     */
    public Drawable loadBitmap(int resId, Context context, int reqWidth, int reqHeight) {
        Resources resources = context.getResources();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);

        options.inSampleSize = 1;
        if (reqWidth > 0 || reqHeight > 0) {
            while ((reqWidth <= 0 || options.outWidth / (options.inSampleSize * 2) >= reqWidth)
                    && (reqHeight <= 0 || options.outHeight / (options.inSampleSize * 2) >= reqHeight)) {
                options.inSampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        return new BitmapDrawable(resources, BitmapFactory.decodeResource(resources, resId, options));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
