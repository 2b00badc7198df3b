package ad.widget.show;

import java.util.List;

/**
 * Read-only view of a laid-out text block: lines, offsets, boxes and size, plus painting onto a
 * canvas.
 */
public interface TextLayoutInfo {

    List<TextBox> getTextBoxes();

    int getLineForVertical(float vertical);

    float getFirstBaseline();

    boolean isRtlText();

    float getLineLeft(int line);

    int getLineEnd(int line);

    int getLineForOffset(int index);

    float getMaxIntrinsicWidth();

    /**
     * Takes a packed long position, not a character index.
     */
    int getOffsetForPosition(long offset);

    TextBox getCursorRect(int offset);

    LineInfo getLineInfo(int lineIndex);

    float getHeight();

    void paint(TextCanvas canvas, TextBrush brush, TextShadow shadow, TextDecoration decoration);

    void paintWithOffset(TextCanvas canvas, long offset, TextShadow shadow, TextDecoration decoration);

    float getWidth();

    int getOffsetAtLine(int line, boolean isLeftAligned);

    int getLineCount();
}
