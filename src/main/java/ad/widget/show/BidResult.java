/*
 * Holds one immutable bid record: a price, name, title, description and paid flag, all set once by
 * the constructor and read back through plain getters or the public final fields.
 */
package ad.widget.show;

public class BidResult implements com.fyber.fairbid.lo.a {
    public final String title;
    public final String description;
    public final double price;
    public final String name;
    public final boolean paid;

    /**
     * The arguments come in a different order from the fields, with price first and paid last.
     */
    public BidResult(double price, String name, String title, String description, boolean paid) {
        this.price = price;
        this.name = name;
        this.title = title;
        this.description = description;
        this.paid = paid;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public double getPrice() {
        return this.price;
    }

    public String getName() {
        return this.name;
    }

    public boolean isPaid() {
        return paid;
    }
}
