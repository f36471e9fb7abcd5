/*
 * Checks adding a voucher code from the menu's payment screen for a signed-in user. An empty field
 * and a code the server lacks each leave an error on the dialog's field, while a known code closes
 * the dialog and lists the voucher. The test then opens that voucher's details and its questions
 * link, ending on a web fragment.
 */
package com.landavik.payment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.landavik.R;
import com.landavik.menu.MenuActivity;
import com.landavik.menu.MenuWebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoucherCodeTest extends PaymentTestSupport {

    @Test
    public void aCodeTheServerKnowsIsAddedAndListedAnUnknownOneOrNoneIsRefused() throws Exception {
        server.addUser("anna@example.com", "secret123", "Anna", "Berg");
        server.addVoucherCode("SPRING25", 25);
        MenuActivity menu = openPayments(logIn("anna@example.com", "secret123"));

        tap(await(() -> row(menu, menu.getString(R.string.generic_add_voucher))));
        // The add button, field and text view all come from this one dialog, so all three taps
        // below act on it.
        android.view.View add = await(() -> dialog(menu) == null ? null : findByText(dialog(menu), menu.getString(R.string.add_button)));
        TextInputLayout field = dialog(menu).findViewById(R.id.dialog_add_voucher_code_layout);
        TextView code = dialog(menu).findViewById(R.id.dialog_add_voucher_code_text);

        tap(add);
        assertEquals(menu.getString(R.string.required), String.valueOf(field.getError()));

        code.setText("NOSUCHCODE");
        tap(add);
        await(() -> menu.getString(R.string.error_code_invalid).equals(String.valueOf(field.getError())));

        // The code was seeded as SPRING25, so a lower-case entry shows case is ignored.
        code.setText("spring25");
        tap(add);
        await(() -> dialog(menu) == null);
        TextView price = await(() -> menu.findViewById(R.id.menuPaymentsItemVoucherPrice));
        // The seeded value 25 appears in the list row as SEK25.
        assertEquals("SEK25", price.getText().toString());

        // The row is found by that same price text.
        tap(row(menu, "SEK25")); // its details
        TextView detail = await(() -> dialog(menu) == null ? null : dialog(menu).findViewById(R.id.voucher_price));
        assertEquals("SEK25", detail.getText().toString());
        tap(dialog(menu).findViewById(R.id.voucher_info_faq)); // the questions and answers page
        await(() -> shown(menu) instanceof MenuWebFragment);
    }
}
