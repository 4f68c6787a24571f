// Stand-in for the Stripe Android SDK's com.stripe.android.Stripe (stripe-android 8.7.0), whose tokens come from
// Stripe's server (api.stripe.com), which can't be reached here. It answers the one call the app makes,
// createToken(Card, TokenCallback): a valid card becomes a token whose id carries what the backend stand-in needs,
// tok_{brand}_{funding}_{last4} (tok_Visa_credit_4242), delivered on the main thread. The app's Card has no funding
// (Stripe's server knows it), so it follows Stripe's test numbers: their debit ones are debit, 5105105105105100 is
// prepaid, and every other card counts as credit. This class is compiled ahead of the SDK's own and replaces it on
// the class path.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Stripe {

    private static final List<String> DEBIT_TEST_NUMBERS = Arrays.asList("4000056655665556", "5200828282828210");

    public Stripe(Context context, String publishableKey) {
    }

    public void createToken(Card card, TokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String brand = card.getBrand();
            if (!card.validateCard() || brand == null || brand.equals(Card.UNKNOWN)) {
                callback.onError(new IllegalArgumentException("Your card's number is invalid."));
                return;
            }
            String funding = DEBIT_TEST_NUMBERS.contains(card.getNumber()) ? Card.FUNDING_DEBIT
                    : card.getNumber().equals("5105105105105100") ? Card.FUNDING_PREPAID : Card.FUNDING_CREDIT;
            String id = "tok_" + brand + "_" + funding + "_" + card.getLast4();
            callback.onSuccess(new Token(id, false, new Date(), false, card));
        });
    }
}
