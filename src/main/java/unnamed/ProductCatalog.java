package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.Collections;
import java.util.List;

/** The products the store offers to the plans screen: the VIP product (null until the store answers) and its offers. */
public final class ProductCatalog {
    public final ProductDetails vip;
    public final List offers;

    public ProductCatalog(ProductDetails vip) {
        this.vip = vip;
        List list = vip == null ? null : vip.getOneTimePurchaseOfferDetailsList();
        this.offers = list == null ? Collections.emptyList() : list;
    }

    public final boolean equals(Object other) {
        return other instanceof ProductCatalog && ((ProductCatalog) other).vip == vip;
    }

    public final int hashCode() {
        return System.identityHashCode(vip);
    }
}
