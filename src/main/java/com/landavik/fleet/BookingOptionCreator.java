/*
 * Walks every fleet's products and sub products matching the given ids and prices each option
 * against one base price. Offers are merged by option id, keeping the lowest price and its fleet,
 * then sorted for display.
 */
package com.landavik.fleet;

import com.landavik.booking.BasePrice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Works out which options can be booked with a product and sub product, over all fleets.
 */
public class BookingOptionCreator {

    private final List<Fleet> fleets;
    private final BasePrice basePrice;

    public BookingOptionCreator(List<Fleet> fleets, BasePrice basePrice) {
        this.fleets = fleets;
        this.basePrice = basePrice;
    }

    /**
     * Every option offered with the given product and sub product by any fleet, once, at the
     * price of the fleet that offers it cheapest; sorted by the options' sort order.
     */
    public List<BookingOption> mapFleetsToCheapestOption(String productId, String subProductId) {
        // Keyed by option id; insertion order is kept, so options with equal sort order stay in
        // the order first met, since Collections.sort is stable.
        final Map<String, BookingOption> cheapest = new LinkedHashMap<>();
        for (Fleet fleet : fleets) {
            for (Product product : fleet.getProducts()) {
                if (!product.getId().equals(productId)) {
                    continue;
                }
                for (SubProduct subProduct : product.getSubProducts()) {
                    if (!subProduct.getId().equals(subProductId)) {
                        continue;
                    }
                    for (Option option : subProduct.getOptions()) {
                        final double price = option.calculatePrice(basePrice);
                        final BookingOption current = cheapest.get(option.getId());
                        // Strict less-than, so on a tie the fleet met first keeps the option:
                        // fleet A at 5.0, fleet B at 4.5 and fleet C at 4.5 give B.
                        if (current == null || price < current.getPrice()) {
                            cheapest.put(option.getId(), new BookingOption(fleet.getId(), option, price));
                        }
                    }
                }
            }
        }
        // Empty when no fleet has both the product and the sub product.
        final List<BookingOption> result = new ArrayList<>(cheapest.values());
        Collections.sort(result, Comparator.comparingInt(bookingOption -> bookingOption.getOption().getSortOrder()));
        return result;
    }
}
