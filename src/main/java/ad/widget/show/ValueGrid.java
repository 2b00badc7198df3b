/*
 * Stores floats as an array of FloatRow objects sized at construction. getValue and setValue take
 * the outer array index first and the index within that FloatRow second.
 */
package ad.widget.show;

public final class ValueGrid {
    public final FloatRow[] rows;

    public ValueGrid(int rows, int columns) {
        this.rows = new FloatRow[rows];

        for (int i = 0; i < rows; i++) {
            this.rows[i] = new FloatRow(columns);
        }
    }

    public final float getValue(int col, int row) {
        return rows[col].get(row);
    }

    public final FloatRow getRow(int i) {
        return rows[i];
    }

    public final void setValue(int col, int row, float value) {
        rows[col].set(row, value);
    }
}
