/*
 * Declares queries and drawing operations over laid-out text, expressed in Compose geometry and
 * graphics types. It covers line lookups by vertical position, character offset or line index, and
 * per-line left edges, ends, offsets and text direction. It also covers overall width, height,
 * first baseline and maximum intrinsic width, cursor and text-box rectangles, and painting with
 * either a brush or an offset together with a shadow and decoration.
 */
package ad.widget.show;

import java.util.List;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.text.style.TextDecoration;

public interface TextLayoutInfo {

    List<Rect> getTextBoxes();

    int getLineForVertical(float vertical);

    float getFirstBaseline();

    boolean isRtlText();

    float getLineLeft(int line);

    int getLineEnd(int line);

    int getLineForOffset(int index);

    float getMaxIntrinsicWidth();

    int getOffsetForPosition(long offset);

    Rect getCursorRect(int offset);

    ResolvedTextDirection getLineInfo(int lineIndex);

    float getHeight();

    void paint(Canvas canvas, Brush brush, Shadow shadow, TextDecoration decoration);

    void paintWithOffset(Canvas canvas, long offset, Shadow shadow, TextDecoration decoration);

    float getWidth();

    int getOffsetAtLine(int line, boolean isLeftAligned);

    int getLineCount();
}
