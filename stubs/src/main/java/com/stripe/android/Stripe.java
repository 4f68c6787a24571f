// Stand-in for the Stripe Android SDK's com.stripe.android.Stripe (stripe-android 8.7.0), whose tokens come from
// Stripe's server (api.stripe.com), which can't be reached here. It answers the one call the app makes,
// createToken(Card, TokenCallback), the way Stripe's test mode does: a valid card becomes one of Stripe's test
// tokens for its brand (tok_visa, tok_mastercard, tok_amex, ...; "_debit" for Stripe's debit test numbers),
// delivered on the main thread. This class is compiled ahead of the SDK's own and replaces it on the class path.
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
            String id = "tok_" + (brand.equals(Card.AMERICAN_EXPRESS) ? "amex" : brand.equals(Card.DINERS_CLUB) ? "diners"
                    : brand.toLowerCase().replace(" ", ""));
            if (DEBIT_TEST_NUMBERS.contains(card.getNumber())) {
                id += "_debit";
            }
            callback.onSuccess(new Token(id, false, new Date(), false, card));
        });
    }
}
