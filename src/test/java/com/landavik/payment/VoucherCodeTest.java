package com.landavik.payment;

import com.landavik.booking.BookingFlowActivity;
import com.landavik.menu.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoucherCodeTest extends PaymentTestSupport {

    @Test
    public void probe() throws Exception {
        server.addUser("anna@example.com", "secret123", "Anna", "Berg");
        BookingFlowActivity map = logIn("anna@example.com", "secret123");
        MenuActivity menu = openPayments(map);
    }
}
