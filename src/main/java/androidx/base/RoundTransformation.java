/*
 * Picasso transformation: scales the source to cover the target size, centres it, and paints it
 * through a shader as a rounded rectangle into a new ARGB_8888 bitmap, then recycles the source.
 * key is what Picasso caches the result under.
 */
package androidx.base;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Rounds a picture's corners; with fixedSize it first crops the picture, centred, to width x
 * height.
 */
public class RoundTransformation implements Transformation {
    private final String key;
    /**
     * When true the output is width x height rather than the source's size, so both must be set to
     * positive values first.
     */
    public boolean fixedSize;
    public int width;
    public int height;
    private int radius;
    private int margin;

    public RoundTransformation(String key) {
        this.key = key;
    }

    /** Corners of the given radius on a picture inset by margin on every side. */
    public void setRoundCorners(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int w = fixedSize ? width : source.getWidth();
        int h = fixedSize ? height : source.getHeight();
        // The larger ratio covers the target and crops the other axis. For example, a 200x100
        // source drawn into 100x100 takes max(0.5, 1.0) = 1.0 and is shifted by -50 on x.
        float scale = Math.max((float) w / source.getWidth(), (float) h / source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((w - source.getWidth() * scale) / 2, (h - source.getHeight() * scale) / 2);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The margin insets the rectangle and leaves transparent edges; with radius and margin at
        // their default of 0, the corners stay square.
        new Canvas(result).drawRoundRect(new RectF(margin, margin, w - margin, h - margin), radius, radius, paint);
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return key;
    }
}
