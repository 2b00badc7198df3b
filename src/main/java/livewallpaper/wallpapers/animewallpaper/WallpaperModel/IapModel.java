/*
 * Plain mutable holder for one product entry: a position, a product id, price and sale strings,
 * and a selection flag. Prices and the sale percentage stay strings exactly as set; nothing here
 * converts or checks them, and every field starts at its Java default of null, 0 or false.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel;

public class IapModel {

    private int pos;

    private String price;

    private String productId;

    private String salepercentage;

    private String salePrice;

    /**
     * Starts false until setChoose is called.
     */
    private boolean isChoose;

    public int getPos() {
        return pos;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSalepercentage() {
        return salepercentage;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSalepercentage(String salepercentage) {
        this.salepercentage = salepercentage;
    }
}
