/*
 * Draws a horizontal line in the configured colour and thickness under each visible row of a
 * RecyclerView. getItemOffsets reserves dividerHeight pixels below every item, and onDrawOver
 * draws the line centred in that gap, inset by the parent's padding and the left and right
 * offsets. A height resource id of zero gives no gap and no line. The builder methods return this
 * for chaining, and the offset methods resolve dimension resources through the stored context.
 */
package recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerDividerDecorator extends RecyclerView.ItemDecoration {
  Context context;

  private int dividerHeight = 0;
  private int color = 0;
  Paint paint;

  boolean skipFirstDivider = false;
  boolean skipLastDivider = true;

  private int offsetLeft = 0;
  private int offsetRight = 0;

  public RecyclerDividerDecorator(Context context, int colorResId, int heightResId) {
    this.context = context;
    color = context.getResources().getColor(colorResId);
    // The dimension is read in pixels and truncated to an int.
    dividerHeight = heightResId != 0 ? context.getResources().getDimensionPixelOffset(heightResId) : 0;

    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(color);
    // The stroke width equals the gap height, so the line fills the reserved space.
    paint.setStrokeWidth(dividerHeight);
  }

  @Override
  public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.onDraw(c, parent, state);
  }

  @Override
  public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.onDrawOver(c, parent, state);

    if (dividerHeight == 0) {
      return;
    }

    // The line spans from inside the left padding plus offsetLeft to inside the right padding
    // minus offsetRight.
    final int left = parent.getPaddingLeft() + offsetLeft;
    final int right = parent.getWidth() - parent.getPaddingRight() - offsetRight;

    final int childCount = parent.getChildCount();
    // Only attached children are visited, so lines are drawn for laid-out rows alone.
    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      // no line under the list's last row, when so set
      if (skipLastDivider && parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
        continue;
      }

      // The cast holds because RecyclerView children carry RecyclerView.LayoutParams.
      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

      // For example, with a child bottom of 100, no margin and a height of 4, the line is centred
      // at y=102, filling the gap.
      final float top = child.getBottom() + params.bottomMargin + dividerHeight / 2f;
      c.drawLine(left, top, right, top, paint);
    }
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // Every item gets this bottom gap, including a last row whose line is skipped.
    outRect.set(0, 0, 0, dividerHeight);
  }

  /**
   * Takes a dimension resource id, not pixels, and resolves it at once.
   */
  public RecyclerDividerDecorator withOffsetLeft(int dimen) {
    offsetLeft = context.getResources().getDimensionPixelOffset(dimen);
    return this;
  }

  public RecyclerDividerDecorator withOffsetRight(int dimen) {
    offsetRight = context.getResources().getDimensionPixelOffset(dimen);
    return this;
  }

  public RecyclerDividerDecorator andSkipFirstDivider(boolean b) {
    this.skipFirstDivider = b;
    return this;
  }

  public RecyclerDividerDecorator andSkipLastDivider(boolean b) {
    this.skipLastDivider = b;
    return this;
  }
}
