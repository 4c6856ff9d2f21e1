package app.echo.mirror.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayDeque;

/**
 * The eraser. Shows a mutable copy of its image at 1:1 and, while drawing is enabled, works on it
 * with the tool of its MODE: 1 manual erase, 2 auto erase, 4 restore. MODE 0 (zoom) and 5 (the
 * mask view) only show the image. Every stroke can be undone and redone.
 */
public class DrawingView extends ImageView {

    /** Brush radius and auto-erase colour threshold, set by the seek listeners. */
    public int radius;
    public int threshold;
    private int offset;
    private int mode;
    private boolean drawingEnabled;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private float lastX, lastY;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Bitmap states before each undone (redo) or done (undo) stroke.
    private final ArrayDeque<Bitmap> undoStack = new ArrayDeque<>();
    private final ArrayDeque<Bitmap> redoStack = new ArrayDeque<>();

    public DrawingView(Context context) {
        super(context);
        for (Paint p : new Paint[] {erasePaint, restorePaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setStrokeJoin(Paint.Join.ROUND);
        }
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
        bitmapCanvas = new Canvas(bitmap);
        // Restore paints the original's pixels at the same coordinates.
        restorePaint.setShader(new BitmapShader(bm, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        undoStack.clear();
        redoStack.clear();
        requestLayout();
        invalidate();
    }

    public void setDrawingEnabled(boolean enabled) {
        drawingEnabled = enabled;
    }

    public void setMODE(int mode) {
        this.mode = mode;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** A copy of the image as erased so far; erased pixels are transparent. */
    public Bitmap getFinalBitmap() {
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    public void undo() {
        step(undoStack, redoStack);
    }

    public void redo() {
        step(redoStack, undoStack);
    }

    private void step(ArrayDeque<Bitmap> from, ArrayDeque<Bitmap> to) {
        if (from.isEmpty()) {
            return;
        }
        to.push(bitmap);
        bitmap = from.pop();
        bitmapCanvas = new Canvas(bitmap);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingEnabled || (mode != 1 && mode != 2 && mode != 4)) {
            return false;
        }
        // The tool works offset pixels above the finger.
        float x = event.getX();
        float y = event.getY() - offset;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            undoStack.push(bitmap.copy(Bitmap.Config.ARGB_8888, true));
            redoStack.clear();
            lastX = x;
            lastY = y;
            if (mode == 2) {
                floodClear((int) x, (int) y);
            }
        }
        if (mode != 2 && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
            Paint paint = mode == 4 ? restorePaint : erasePaint;
            paint.setStrokeWidth(radius * 2);
            bitmapCanvas.drawLine(lastX, lastY, x, y, paint);
            lastX = x;
            lastY = y;
        }
        invalidate();
        return true;
    }

    /** Clears the 4-connected area around (x, y) whose colours lie within the threshold. */
    private void floodClear(int x, int y) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return;
        }
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int target = px[y * w + x];
        boolean[] seen = new boolean[px.length];
        int[] stack = new int[px.length];
        int top = 0;
        stack[top++] = y * w + x;
        seen[y * w + x] = true;
        int[] steps = {-1, 1, -w, w};
        while (top > 0) {
            int i = stack[--top];
            px[i] = 0;
            int col = i % w;
            for (int d : steps) {
                int n = i + d;
                if (n < 0 || n >= px.length || (d == -1 && col == 0) || (d == 1 && col == w - 1)
                        || seen[n] || !isClose(px[n], target)) {
                    continue;
                }
                seen[n] = true;
                stack[top++] = n;
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** Whether every ARGB channel of a and b differs by at most the threshold. */
    private boolean isClose(int a, int b) {
        for (int s = 0; s < 32; s += 8) {
            if (Math.abs((a >>> s & 0xFF) - (b >>> s & 0xFF)) > threshold) {
                return false;
            }
        }
        return true;
    }
}
