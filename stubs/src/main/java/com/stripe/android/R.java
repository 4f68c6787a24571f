// Stand-in for the stripe-android 8.7.0 AAR's generated R class. Debian's aapt can't link that AAR's res (see
// scripts/prepare.sh), so no R is generated for it; com.stripe.android.model.Card's static brand-icon map reads
// these drawable ids when the class loads. The app never shows those icons, so the ids stay 0.
package com.stripe.android;

public final class R {

    public static final class drawable {
        public static int ic_amex;
        public static int ic_diners;
        public static int ic_discover;
        public static int ic_jcb;
        public static int ic_mastercard;
        public static int ic_unionpay;
        public static int ic_unknown;
        public static int ic_visa;
    }
}
