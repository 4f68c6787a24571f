/*
 * Loads the customer's payment sources from the server into one list that SourceAdapter reads, and
 * reloads that list on every resume and after every change. The adapter reports taps through
 * onSetClick and onTrashClick. Setting a default writes it to Prefs and posts two bus events.
 * Removing, verifying and adding each call the server and then reload the list. Every server call
 * goes through the inner Reply class, which drops replies that arrive after the view is gone and
 * shows errors as toasts.
 */
package com.miderex.c2.ui.payments.configure;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.miderex.c2.R;
import com.miderex.c2.base.adapters.SourceAdapter;
import com.miderex.c2.base.models.CustomerModel;
import com.miderex.c2.base.models.SourceItem;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.events.OpenUpNextScreenEvent;
import com.miderex.c2.events.PaymentsStatusChangedEvent;
import com.miderex.c2.network.PaymentsService;
import com.miderex.c2.network.models.BankVerify;
import com.miderex.c2.network.models.SourceCreateModel;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Configure tab: the tenant's payment sources. Choosing one makes it the default that the balance
 * key, the fee and the payments use; an unverified bank account is verified instead. Sources can
 * be removed, and cards (through Stripe) and bank accounts (AddBankStep1Activity) added.
 */
public class ConfigNewFragment extends C2Fragment implements SourceAdapter.SourseClickListener {

    /**
     * The adapter holds this same list instance, so the list is cleared and refilled in place
     * rather than replaced, and the adapter is then notified.
     */
    private final List<SourceItem> sources = new ArrayList<>();
    private SourceAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_config_new, container, false);
        // This fragment is the adapter's click listener, so row taps come back to onSetClick and
        // onTrashClick.
        adapter = new SourceAdapter(getContext(), R.layout.item_paysource, sources, this);
        ((ListView) view.findViewById(R.id.sources_list_view)).setAdapter(adapter);
        view.findViewById(R.id.add_card_button).setOnClickListener(clicked -> onAddCardClick());
        view.findViewById(R.id.add_bank_button).setOnClickListener(clicked -> onAddBankClick());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up a bank account added in AddBankStep1Activity, which is
        // started without waiting for a result.
        loadSources();
    }

    /**
     * The header is rebuilt from the stored token on every call, so a token changed in Prefs is
     * picked up at once.
     */
    private String bearer() {
        return "Bearer " + Prefs.get(getContext()).getToken();
    }

    private void loadSources() {
        PaymentsService.api().getCustomer(bearer(), Prefs.get(getContext()).getApiCustomerId())
                .enqueue(new Reply<CustomerModel>() {
                    @Override
                    void onSuccess(CustomerModel customer) {
                        // The list is cleared first so that sources removed on the server drop out
                        // rather than staying next to the fresh ones.
                        sources.clear();
                        sources.addAll(customer.getSources());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onSetClick(int position) {
        SourceItem source = sources.get(position);
        // A source whose status is "new" never becomes the default. The tap opens the verify
        // dialog instead.
        if ("new".equals(source.getStatus())) {
            showVerifyDialog(source);
            return;
        }
        // Prefs stores the new default's id, type name, last four digits, type and funding,
        // replacing any earlier default.
        Prefs.get(getContext()).setSourceAsSefault(source.getId(), source.getTypeName(), source.getLast4(),
                source.getType(), source.getFunding());
        adapter.notifyDataSetChanged();
        // Listeners are first told that the payment status changed, then asked to open the up-next
        // screen.
        BusProvider.getInstance().post(new PaymentsStatusChangedEvent());
        BusProvider.getInstance().post(new OpenUpNextScreenEvent());
    }

    @Override
    public void onTrashClick(int position) {
        SourceItem source = sources.get(position);
        Prefs prefs = Prefs.get(getContext());
        // Removal reuses SourceCreateModel, putting the source id in the third argument, where
        // addSource puts the token.
        PaymentsService.api().removeSourceItem(bearer(), new SourceCreateModel(prefs.getApiCustomerId(), prefs.getEmail(), source.getId()))
                .enqueue(new Reply<SourceCreateModel>() {
                    @Override
                    void onSuccess(SourceCreateModel reply) {
                        // A removed default leaves no default: null removes each key.
                        if (prefs.getSourceId().equals(source.getId())) {
                            prefs.setSourceAsSefault(null, null, null, null, null);
                            // Only removing the default posts the status event, but any removal
                            // reloads the list.
                            BusProvider.getInstance().post(new PaymentsStatusChangedEvent());
                        }
                        loadSources();
                    }
                });
    }

    /**
     * The two micro-deposits, in cents, that the bank account received.
     */
    private void showVerifyDialog(SourceItem source) {
        // The view is inflated without a parent because the dialog takes it as its content.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_verify_bank, null);
        new AlertDialog.Builder(getContext())
                .setTitle("Verify " + source.getTypeName())
                .setView(view)
                .setPositiveButton("Verify", (dialog, which) -> {
                    // Both amounts are sent as typed, without trimming or parsing, and the server
                    // decides whether they match.
                    String amount1 = ((EditText) view.findViewById(R.id.amount1_edit_text)).getText().toString();
                    String amount2 = ((EditText) view.findViewById(R.id.amount2_edit_text)).getText().toString();
                    BankVerify verify = new BankVerify(Prefs.get(getContext()).getApiCustomerId(), source.getId(), amount1, amount2);
                    // On success the server's message is shown, and the reload shows the source's
                    // new status.
                    PaymentsService.api().createBankVerify(bearer(), verify).enqueue(new Reply<BankVerify>() {
                        @Override
                        void onSuccess(BankVerify reply) {
                            toast(reply.getMessage());
                            loadSources();
                        }
                    });
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void onAddBankClick() {
        // No result is awaited here. onResume reloads the list when the user comes back.
        startActivity(new Intent(getContext(), AddBankStep1Activity.class));
    }

    /**
     * Stripe turns the card into a token; the server adds the token as a source.
     */
    private void onAddCardClick() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_card, null);
        new AlertDialog.Builder(getContext())
                .setTitle("Add a card")
                .setView(view)
                .setPositiveButton("Add", (dialog, which) -> {
                    // number gives null for any field that is not 1 to 4 digits, and the card is
                    // checked locally with validateCard before Stripe is asked for anything.
                    Card card = new Card(text(view, R.id.card_number_edit_text), number(view, R.id.exp_month_edit_text),
                            number(view, R.id.exp_year_edit_text), text(view, R.id.cvc_edit_text));
                    if (!card.validateCard()) {
                        toast("The card details are not valid");
                        return;
                    }
                    // The publishable key comes from resources. On success the token's id becomes
                    // the new source, and on error the exception's message is toasted.
                    new Stripe(getContext(), getString(R.string.stripe_publishable_key)).createToken(card, new TokenCallback() {
                        @Override
                        public void onSuccess(Token token) {
                            addSource(token.getId());
                        }

                        @Override
                        public void onError(Exception error) {
                            toast(error.getMessage());
                        }
                    });
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private static String text(View view, int id) {
        return ((EditText) view.findViewById(id)).getText().toString().trim();
    }

    /**
     * Examples: "7" gives 7 and "2030" gives 2030, while "", "7a" and "12345" give null because
     * they fail the 1 to 4 digit pattern.
     */
    private static Integer number(View view, int id) {
        String text = text(view, id);
        return text.matches("\\d{1,4}") ? Integer.valueOf(text) : null;
    }

    private void addSource(String sourceToken) {
        Prefs prefs = Prefs.get(getContext());
        // As with the bank flow, the same token goes both as the call argument and inside the
        // model with the customer id and email.
        PaymentsService.api().createCardSource(bearer(), sourceToken, new SourceCreateModel(prefs.getApiCustomerId(), prefs.getEmail(), sourceToken))
                .enqueue(new Reply<SourceCreateModel>() {
                    @Override
                    void onSuccess(SourceCreateModel reply) {
                        loadSources();
                    }
                });
    }

    private void toast(String message) {
        // Stripe callbacks and Reply failures can arrive after the fragment is detached.
        // getContext() is then null and the toast is skipped.
        if (getContext() != null)
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * A reply for this screen while it is shown: a refusal or failure is shown as a toast.
     */
    private abstract class Reply<T> implements Callback<T> {

        /**
         * Called only for a 2xx reply while the view still exists.
         */
        abstract void onSuccess(T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // A reply that arrives after the view is destroyed is dropped entirely, so the list,
            // the adapter and Prefs are not touched.
            if (getView() == null)
                return;
            if (response.isSuccessful())
                onSuccess(response.body());
            else
                toast(PaymentsService.errorMessage(response));
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Failures do not check the view, and toast skips them only when no context is left.
            toast(PaymentsService.errorMessage(t));
        }
    }
}
