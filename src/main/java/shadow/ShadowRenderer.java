/*
 * Paints soft shadows for arcs and rectangles using gradients that fade from a translucent center
 * tone through a fainter middle tone to transparent. setShadowColor derives the three tones; each
 * draw call writes them into static arrays, builds a new shader, and draws under the given matrix
 * between save and restore. Both draw methods modify the RectF they receive.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowRenderer {
    private final Path arcPath = new Path();
    private Paint clearPaint = new Paint();
    private final Paint shadowPaint = new Paint();
    private final Paint radialPaint;
    private final Paint linearPaint;
    /**
     * These arrays are static, so all instances share them and overwrite them on each draw call.
     */
    private static final int[] radialColors = new int[4];
    private static final float[] radialPositions = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    private static final int[] linearColors = new int[3];
    private static final float[] linearPositions = new float[]{0.0F, 0.5F, 1.0F};
    private int midColor;
    private int centerColor;
    private int edgeColor;

    public ShadowRenderer() {
        this(Color.BLACK);
    }

    public void drawArcShadow(Canvas canvas, Matrix matrix, RectF rect, int offset, float startAngle, float sweepAngle) {
        // A negative sweep reverses the gradient so the strongest tone sits at the rim, and the
        // rect is neither enlarged nor the wedge clipped.
        boolean drawShadowInsideBounds = sweepAngle < 0.0F;
        if (drawShadowInsideBounds) {
            radialColors[0] = 0;
            radialColors[1] = this.edgeColor;
            radialColors[2] = this.midColor;
            radialColors[3] = this.centerColor;
        } else {
            arcPath.rewind();
            arcPath.moveTo(rect.centerX(), rect.centerY());
            arcPath.arcTo(rect, startAngle, sweepAngle);
            arcPath.close();
            float inset = -offset;
            // Enlarging the rect by offset on every side leaves room for the shadow band outside
            // the arc, and it alters the caller's rect.
            rect.inset(inset, inset);
            radialColors[0] = 0;
            radialColors[1] = this.centerColor;
            radialColors[2] = this.midColor;
            radialColors[3] = this.edgeColor;
        }

        float radius = rect.width() / 2.0F;
        if (radius > 0.0F) {
            // Example: an 80-wide rect with offset 10 grows to 100, giving radius 50, so the
            // gradient starts at 1 - 10/50 = 0.8 with its middle stop at 0.9.
            float gradientStart = 1.0F - offset / radius;
            radialPositions[1] = gradientStart;
            radialPositions[2] = gradientStart + (1.0F - gradientStart) / 2.0F;
            RadialGradient radialGradient = new RadialGradient(rect.centerX(), rect.centerY(), radius, radialColors, radialPositions, Shader.TileMode.CLAMP);
            radialPaint.setShader(radialGradient);
            canvas.save();
            canvas.concat(matrix);
            canvas.scale(1.0F, rect.height() / rect.width());
            if (!drawShadowInsideBounds) {
                canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
                canvas.drawPath(arcPath, clearPaint);
            }

            canvas.drawArc(rect, startAngle, sweepAngle, true, radialPaint);
            canvas.restore();
        }
    }

    public void drawRectShadow(Canvas canvas, Matrix matrix, RectF rect, int offset) {
        // Example: top 0, bottom 20 and offset 8 become bottom 28, then shifting up by 8 gives top
        // -8 and bottom 20, so the band extends above the rect.
        rect.bottom += (float) offset;
        rect.offset(0.0F, -offset);
        linearColors[0] = this.edgeColor;
        linearColors[1] = this.midColor;
        linearColors[2] = this.centerColor;
        LinearGradient linearGradient = new LinearGradient(rect.left, rect.top, rect.left, rect.bottom, linearColors, linearPositions, Shader.TileMode.CLAMP);
        linearPaint.setShader(linearGradient);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rect, linearPaint);
        canvas.restore();
    }

    public Paint getShadowPaint() {
        return this.shadowPaint;
    }

    public void setShadowColor(int color) {
        // Alpha values on the 0 to 255 scale: 68 at the center, 20 in the middle and 0 at the
        // edge.
        this.centerColor = ColorUtils.setAlphaComponent(color, 68);
        this.midColor = ColorUtils.setAlphaComponent(color, 20);
        this.edgeColor = ColorUtils.setAlphaComponent(color, 0);
        this.shadowPaint.setColor(this.centerColor);
    }

    public ShadowRenderer(int shadowColor) {
        // Calling setShadowColor before the gradient paints exist works because it touches only
        // shadowPaint, which the field initializer has already created.
        this.setShadowColor(shadowColor);
        this.clearPaint.setColor(Color.TRANSPARENT);
        this.radialPaint = new Paint(Paint.DITHER_FLAG);
        this.radialPaint.setStyle(Paint.Style.FILL);
        this.linearPaint = new Paint(this.radialPaint);
    }
}
