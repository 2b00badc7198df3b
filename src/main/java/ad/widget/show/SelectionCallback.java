package ad.widget.show;

/** Told which entry of a picker list (the text-to-image styles) the user chose. */
public interface SelectionCallback {
    void onSelected(int position);
}
