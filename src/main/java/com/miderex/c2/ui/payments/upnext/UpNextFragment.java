/*
 * Shows the tenant's current balance and lets them either pay what is due or prepay an amount they
 * type, with a three-second undo window before anything is sent. Whenever the screen is refreshed,
 * the amount field is cleared, the fee parameters are fetched and a balance request goes out
 * through the presenter. The presenter answers in onBalanceAndLeaseReady, which chooses PAY or
 * PREPAY mode from the balance text, fills the charge and roommate lists, then calls
 * onLeaseDataReady to enable the buttons and save tenant data. Submission results come back
 * through onPayProceeded, onPrePayProceeded or onErrorPayment. When in-app payment is disabled,
 * both buttons open a dialog that redirects to RentcafeActivity instead.
 */
package com.miderex.c2.ui.payments.upnext;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.PaymentFunctionsFragment;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.data.payments.PaymentsRepo;
import com.miderex.c2.events.OpenConfigureScreenEvent;
import com.miderex.c2.events.PaymentsStatusChangedEvent;
import com.miderex.c2.network.models.Fee;
import com.miderex.c2.network.models.PaymentNewModel;
import com.miderex.c2.network.models.PaymentPostModel;
import com.miderex.c2.network.models.TenantBalanceItem;
import com.miderex.c2.network.models.TenantBalanceMoel;
import com.miderex.c2.network.models.TenantLeaseItem;
import com.miderex.c2.network.models.TenantLeaseModel;
import com.miderex.c2.ui.main.BaseMainActivity;
import com.miderex.c2.ui.payments.upnext.rv.PaymentComponentAdapter;
import com.miderex.c2.ui.payments.upnext.rv.RoommatePayment;
import com.miderex.c2.ui.payments.upnext.rv.RoommatesPaymentAdapter;
import com.miderex.c2.ui.rentcafe.RentcafeActivity;
import com.miderex.c2.utils.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpNextFragment extends PaymentFunctionsFragment implements UpNextContract.View {

    /**
     * Request code passed to startActivityForResult when the external payment screen is opened
     * from showExternalPayDialog.
     */
    private final static int RENTCAFE_CODE = 0x1003;

    @BindView(R.id.amount_edittext)
    AppCompatEditText amount_et;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.fakeView)
    View fakeView;

    /**
     * Refreshed from prefs in updateStatusLayout just before the balance request; the pay and
     * prepay paths read their own copies from prefs.
     */
    String apiCustomerId = "";
    /**
     * Created anew in onViewCreated and bound to this view only between onStart and onStop, so its
     * callbacks reach the fragment only while it is started.
     */
    UpNextContract.Presenter presenter;

    @BindView(R.id.payment_method_layout)
    View paymentMethodLayout;

    @BindView(R.id.configure_payment_method_text_view)
    View configurePaymentView;

    @BindView(R.id.details_layout)
    LinearLayout details;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.roommates_recycler_view)
    RecyclerView roommatesRecyclerView;

    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;

    @BindView(R.id.amount_box)
    LinearLayout amountbox;

    @BindView(R.id.prepay_button)
    Button prepayButton;

    @BindView(R.id.details_text_view)
    TextView detailsTextView;

    @BindView(R.id.pay_button)
    Button payButton;

    @BindView(R.id.payment_container)
    RelativeLayout payment_container;
    /**
     * Not bound by ButterKnife; it is looked up in onViewCreated and shown together with
     * progressBar1 as a blocking overlay while a request is running.
     */
    RelativeLayout payment_process_bg;
    @BindView(R.id.amount_text_view)
    TextView amountTextView;

    @BindView(R.id.payment_method_text_view)
    TextView paymentMethodTextView;

    @BindView(R.id.title_text_view)
    TextView titleTextView;

    @BindView(R.id.amount_relative_layout)
    RelativeLayout amount_relative_layout;

    @BindView(R.id.recurring_charge_text_view)
    TextView recurringChargeTextView;
    @BindView(R.id.subtitle_text_view)
    TextView subtitleTextView;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * The host activity, cast in onAttach. It dims the background during the undo window and is
     * told when a new balance arrives.
     */
    private UpNextListener mCallback;

    /**
     * The pay and prepay handler, runnable and Snackbar fields are kept so the Undo action can
     * remove the pending runnable later; onStop also removes the prepay one.
     */
    private Handler payHandler;
    private Runnable payRunnable;
    private Handler prepayHandler;
    private Runnable prepayRunnable;
    private Snackbar prepaySnackbar;
    private Snackbar paySnackbar;

    @BindView(R.id.edit_image_view)
    View editImageView;

    /**
     * Rebuilt as "Bearer " plus the saved token before each request.
     */
    private String token = "";
    /**
     * Kept as strings from onFeeReady and parsed in the amount watcher. With both left at "0", the
     * watcher's last branch gives a fee of 0.
     */
    private String percentageAmount = "0";
    private String fixedAmount = "0";

    /**
     * Set in onBalanceAndLeaseReady. It decides which button onErrorPayment re-enables and which
     * one the lease and prefs handlers may enable.
     */
    private PayType payType = PayType.PAY;

    /**
     * Must be implemented by the hosting activity; onAttach enforces this.
     */
    public interface UpNextListener {
        void onBalanceUpdated();
        void showDimBackground();
        void hideDimBackground();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A failed cast is rethrown, so the fragment cannot be attached to an activity that
            // lacks UpNextListener.
            mCallback = (UpNextListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_up_next, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before anything below touches a bound view.
        ButterKnife.bind(this, view);
        presenter = new UpNextPresenter(new PaymentsRepo());
        presenter.init();

        ((BaseMainActivity) getActivity()).logFirebaseOpenPaymentEvent();
        // Must be looked up before updateView(null), because updateStatusLayout shows this
        // overlay.
        payment_process_bg = view.findViewById(R.id.payment_process_bg);

        setUpFeeAmount();

        // Runs the same refresh that a PaymentsStatusChangedEvent triggers; the event argument is
        // not read.
        updateView(null);

        // Stays disabled until the amount watcher sees a valid amount with a saved source.
        prepayButton.setEnabled(false);
        amount_et.addTextChangedListener(ammountTextWatcher);

        // Called last so that, when the feature is off, its settings override the defaults above.
        setConfigurePaymentFeature();

    }

    /**
     * With in-app payment off, hides the payment-method views and the fee subtitle, locks the
     * amount field and enables both buttons, so a click leads only to the redirect dialog.
     */
    private void setConfigurePaymentFeature() {
        if (!Prefs.get(getContext()).isInAppPaymentFeatureEnabled()){
            configurePaymentView.setVisibility(View.GONE);
            paymentMethodLayout.setVisibility(View.GONE);
            subtitleTextView.setVisibility(View.GONE);

            amount_et.setEnabled(false);
            payButton.setEnabled(true);
            prepayButton.setEnabled(true);
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // Paired with presenter.unbind in onStop.
        presenter.bind(this);
        // Both prefs files are watched because the payment-method label and the button state
        // depend on keys stored in either one.
        Prefs.get(getContext()).getSourcePrefs().registerOnSharedPreferenceChangeListener(listener);
        Prefs.get(getContext()).getTenantPrefs().registerOnSharedPreferenceChangeListener(listener);
        // onStop unregisters from the bus. This check keeps the fragment from registering twice.
        if (!BusProvider.getInstance().isRegistered(this)) {
            BusProvider.getInstance().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops presenter callbacks from touching views while the fragment is stopped.
        presenter.unbind();
        Prefs.get(getContext()).getSourcePrefs().unregisterOnSharedPreferenceChangeListener(listener);
        Prefs.get(getContext()).getTenantPrefs().unregisterOnSharedPreferenceChangeListener(listener);
        BusProvider.getInstance().unregister(this);
        // Cancels a pending prepay so it cannot fire after the fragment stops, and clears the dim
        // background it set.
        if (prepaySnackbar != null && prepaySnackbar.isShownOrQueued())
            mCallback.hideDimBackground();
        if (prepaySnackbar != null)
            prepaySnackbar.dismiss();
        if (prepayHandler != null)
            prepayHandler.removeCallbacks(prepayRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        bindData();
    }

    /**
     * Requests fee parameters for the saved tenant and source. Either id is left blank when prefs
     * lack it.
     */
    private void setUpFeeAmount(){

        if (getContext() == null)
            return;
        // The token is read from prefs on every call, so a refreshed login is picked up.
        token = "Bearer " + Prefs.get(getContext()).getToken();
        String tenantId = "";
        String sourceId = "";
        if (Prefs.get(getContext()).isContainsTenantId())
            tenantId = Prefs.get(getContext()).getTenantLongId();
        if (Prefs.get(getContext()).isContainsSourceId())
             sourceId = Prefs.get(getContext()).getSourceId();
        // The answer arrives in onFeeReady.
        presenter.getFeeAmount(token, tenantId, sourceId);
    }


    /**
     * Stores the raw fee strings; the amount watcher parses them with Double.parseDouble, so they
     * must be numeric.
     */
    @Override
    public void onFeeReady(Fee fee) {

        percentageAmount = fee.getPercentageAmount();
        fixedAmount = fee.getFixedAmount();

    }

    /**
     * The touch listener consumes every touch, so the list never scrolls on its own and the outer
     * ScrollView scrolls instead. The layout listener keeps trying to resize the list and removes
     * itself after the first resize that succeeds.
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setOnTouchListener((v, event) -> true);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boolean sizeUpdated = updateRecyclerViewHeight(recyclerView);
                if (sizeUpdated)
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Sizes the list to show every row with no inner scrolling, based on the height of the first
     * row; for example, 4 items with a 60 px first row gives 240 px. It returns false while no
     * child is laid out yet, which keeps the layout listener attached.
     */
    private boolean updateRecyclerViewHeight(RecyclerView recyclerView) {
        if (recyclerView.getChildCount() == 0)
            return false;

        int itemHeight = recyclerView.getAdapter().getItemCount() * recyclerView.getChildAt(0).getHeight();
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();

        params.height = itemHeight;
        recyclerView.setLayoutParams(params);
        recyclerView.invalidate();
        return true;
    }

    @Override
    public void bindData() {
        updateStatusLayout();
        initRoommatesRecyclerView();

    }

    /**
     * Resets the amount field. The spinner is shown and a balance request is sent only when a
     * tenant id is saved. The spinner is hidden in onBalanceAndLeaseReady.
     */
    private void updateStatusLayout() {

        if (getContext() == null)
            return;

        if (!isAdded())
            return;

        // Clearing the field fires the amount watcher's empty branch, which hides the fee subtitle
        // and disables prepay.
        amount_et.setText("");
        setUpFeeAmount();

        // Without a saved tenant id, no balance is requested and the spinner stays hidden.
        if (Prefs.get(getContext()).isContainsTenantId()) {
            progressBar1.setVisibility(View.VISIBLE);
            payment_process_bg.setVisibility(View.VISIBLE);
            apiCustomerId = Prefs.get(getContext()).getApiCustomerId();
            setTenantBalance(apiCustomerId);
        }
    }

    @Override
    public void onLeaseDataReady(TenantLeaseModel model) {

        if (model.getPaymentAccepted().equals("0")){
            tvError.setVisibility(View.GONE);
            amount_et.setFocusable(true);
            amount_et.setFocusableInTouchMode(true);

            if (payType == PayType.PREPAY && Prefs.get(getContext()).isContainsSourceId() && !amount_et.getText().toString().isEmpty()){
                prepayButton.setEnabled(true);
            } else if (Prefs.get(getContext()).isInAppPaymentFeatureEnabled()){
                prepayButton.setEnabled(false);
            }

            if (payType == PayType.PAY && Prefs.get(getContext()).isContainsSourceId() && !amountTextView.getText().toString().isEmpty()){
                payButton.setEnabled(true);
            } else if (Prefs.get(getContext()).isInAppPaymentFeatureEnabled()){
                payButton.setEnabled(false);
            }

        } else {
            tvError.setVisibility(View.VISIBLE);
            amount_et.setFocusable(false);
            amount_et.setFocusableInTouchMode(false);

            payButton.setEnabled(false);
            prepayButton.setEnabled(false);
        }
        // The lease is saved whatever the acceptance value is.
        saveTenantData(model);
    }

    /**
     * The first tenant in the list is stored as this user's record; iterator().next() throws
     * NoSuchElementException on an empty list, so the lease must contain at least one tenant.
     */
    private void saveTenantData(TenantLeaseModel tenantLeaseModel) {

        List<TenantLeaseItem> tenants = tenantLeaseModel.getTenants();

        Prefs.get(getContext()).saveTenantData(
                tenantLeaseModel.getId(),
                tenantLeaseModel.getLeaseFrom(),
                tenantLeaseModel.getLeaseTo(),
                tenantLeaseModel.getUnitNumber(),
                tenantLeaseModel.getPropertyName(),
                tenantLeaseModel.getPropertyCode(),
                tenants.iterator().next().getId(),
                tenants.iterator().next().getFirstName(),
                tenants.iterator().next().getLastName(),
                tenants.iterator().next().getApiCustomerId(),
                tenants.iterator().next().getCustomerId(),
                tenants.iterator().next().getStripeCustomerId());
    }

    /**
     * Chooses the balance key from the saved source. For example, type "Card", funding "debit" and
     * typeName "Brand" give "balanceCard_debit_Brand". "BankAccount" gives "balanceAch", and any
     * other type gives "balance". With no saved source id, the plain balance request is used.
     */
    private void setTenantBalance(String apiCustomerId) {

        token = "Bearer " + Prefs.get(getContext()).getToken();

        if (getContext()==null)
            return;

        if (!Prefs.get(getContext()).getSourceId().isEmpty()) {
            String typeName = Prefs.get(getContext()).getTypeName();
            String type = Prefs.get(getContext()).getType();
            String funding = Prefs.get(getContext()).getFunding();

            // The two brand names that contain a space are rewritten without it, so the key has no
            // spaces.
            if (typeName.equals("American Express")) {
                typeName = "AmericanExpress";
            }
            if (typeName.equals("Diners Club")) {
                typeName = "DinersClub";
            }

            String balanceTxt = "";

            if (type.equals("Card")) {
                balanceTxt = "balanceCard_" + funding + "_" + typeName;
            } else if (type.equals("BankAccount")) {
                balanceTxt = "balanceAch";
            } else {
                balanceTxt = "balance";
            }

            presenter.getTenantBalanceWithParams(token, apiCustomerId, balanceTxt, Prefs.get(getContext()).getApiCustomerId());
        } else {
            presenter.getTenantBalance(token, apiCustomerId, Prefs.get(getContext()).getApiCustomerId());
        }

    }

    @Override
    public void onBalanceAndLeaseReady(Pair<TenantBalanceMoel, TenantLeaseModel> result) {

        // The host is told about the new balance before the activity check below.
        if (mCallback != null)
            mCallback.onBalanceUpdated();

        TenantBalanceMoel tenantBalanceMoel = result.first;
        amountTextView.setVisibility(View.GONE);

        String totalBalance = tenantBalanceMoel.getTotalBalance();

        if (getActivity() == null || getActivity().isFinishing())
            return;

        if (totalBalance.contains("-")) {
            payType = PayType.PREPAY;
            details.setVisibility(View.VISIBLE);
            prepayButton.setVisibility(View.VISIBLE);
            payButton.setVisibility(View.GONE);
            totalBalance = totalBalance.replace("-", "");

            titleTextView.setBackgroundColor(0xffA7DFA3);
            amountTextView.setVisibility(View.GONE);
            // The text is set even though the view is hidden; onLeaseDataReady checks this text to
            // decide whether pay can be enabled.
            amountTextView.setText("$" + tenantBalanceMoel.getTotalBalance());
            amountbox.setVisibility(View.VISIBLE);
            titleTextView.setText("($" + totalBalance + ") Prepaid");
            titleTextView.setTextSize(16);
            prepayButton.setText("SUBMIT PRE-PAYMENT");

            // With in-app payment off, the amount input row is replaced by fakeView and prepay
            // stays enabled, so it opens the redirect dialog.
            if (!Prefs.get(getContext()).isInAppPaymentFeatureEnabled()){
                prepayButton.setEnabled(true);
                amount_relative_layout.setVisibility(View.GONE);
                fakeView.setVisibility(View.VISIBLE);
            }

        } else if (totalBalance.equals("0.00")) {
            payType = PayType.PREPAY;

            details.setVisibility(View.GONE);
            prepayButton.setVisibility(View.VISIBLE);
            payButton.setVisibility(View.GONE);
            titleTextView.setBackgroundColor(0xffA7DFA3);
            amountTextView.setVisibility(View.GONE);
            amountTextView.setText("$" + tenantBalanceMoel.getTotalBalance());
            amountbox.setVisibility(View.VISIBLE);
            titleTextView.setText("Amount to pre-pay");
            titleTextView.setTextSize(12);
            prepayButton.setText("SUBMIT PRE-PAYMENT");
            // With the feature off, the zero-balance case shows "No Open Charges" and the "$0.00"
            // amount instead of the input box.
            if (!Prefs.get(getContext()).isInAppPaymentFeatureEnabled()){
                titleTextView.setText("No Open Charges");
                prepayButton.setEnabled(true);
                amount_relative_layout.setVisibility(View.VISIBLE);
                fakeView.setVisibility(View.GONE);
                amountTextView.setVisibility(View.VISIBLE);
                amountbox.setVisibility(View.GONE);
            }

        } else {
            payType = PayType.PAY;
            details.setVisibility(View.VISIBLE);
            payButton.setVisibility(View.VISIBLE);
            prepayButton.setVisibility(View.GONE);

            if (Prefs.get(getContext()).isContainsSourceId()) {
                subtitleTextView.setVisibility(View.VISIBLE);
                payButton.setEnabled(true);
                List<TenantBalanceItem> chargeList = tenantBalanceMoel.getCharges();
                // The fee shown is the current balance of the last charge in the list, so this
                // branch needs at least one charge.
                String recurringCharge = chargeList.get(chargeList.size() - 1).getCurrentBalance();

                subtitleTextView.setText(Html.fromHtml("<u>Fee: $" + recurringCharge + "</u>"));
                subtitleTextView.setTextColor(Color.parseColor("#38bfc7"));
            } else {
                payButton.setEnabled(false);
            }

            // Applied after the source check so that, with the feature off, pay is always enabled
            // and the fee subtitle is hidden.
            if (!Prefs.get(getContext()).isInAppPaymentFeatureEnabled()){
                payButton.setEnabled(true);
                amount_relative_layout.setVisibility(View.VISIBLE);
                fakeView.setVisibility(View.GONE);
                subtitleTextView.setVisibility(View.GONE);
            }

            titleTextView.setBackgroundColor(0xffF35A5A);
            amountTextView.setVisibility(View.VISIBLE);
            amountTextView.setText("$" + tenantBalanceMoel.getTotalBalance());
            amountbox.setVisibility(View.GONE);
            // The title ends with today's date in the full date format.
            titleTextView.setText(getString(R.string.due_up_next_payment) + " " + Utils.fullDateFormat(Utils.getCurrentDate()));
            titleTextView.setTextSize(12);
            payButton.setText("PAY NOW");

        }

        if (getActivity() == null || getActivity().isFinishing())
            return;

        // With no charges, the adapter is removed so the list no longer shows earlier charges.
        if (tenantBalanceMoel.getCharges().size() > 0) {

            initRecyclerView(recyclerView);
            PaymentComponentAdapter paymentCompAdapter = new PaymentComponentAdapter(tenantBalanceMoel.getCharges(), tenantBalanceMoel.getTotalBalance());
            recyclerView.setAdapter(paymentCompAdapter);
        } else {
            recyclerView.setAdapter(null);
        }

        // Runs after the mode and amount text are set, because its button checks read payType and
        // amountTextView.
        onLeaseDataReady(result.second);
        // Replaces the empty adapter that initRoommatesRecyclerView set during bindData.
        roommatesRecyclerView.setAdapter(new RoommatesPaymentAdapter(roommatePayments(result.second)));

        // For example, typeName "Brand" and lastNumber "4242" produce "Brand ****4242".
        if (!Prefs.get(getActivity()).getSourceId().isEmpty()) {
            String typeName = Prefs.get(getActivity()).getTypeName();
            String lastNumber = Prefs.get(getActivity()).getLastNumber();
            String text = typeName + " ****" + lastNumber;
            paymentMethodTextView.setText(text);
        } else {
            paymentMethodTextView.setText("Configure payment source");
        }

        // Closes the spinner and overlay that updateStatusLayout opened.
        progressBar1.setVisibility(View.GONE);
        payment_process_bg.setVisibility(View.GONE);
    }

    @OnClick(R.id.fee_info_image_view)
    public void feeInfoClick() {

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle("Fees")
                .setMessage("Bank account - $1\nAmerican Express - 3%\nCredit Cards - 2.2%\nDebit Cards - $3.95")
                .setIcon(R.drawable.ic_info_black_24dp)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .show();

    }


    @OnClick(R.id.prepay_button)
    public void onPrepayClick() {

        if (!Prefs.get(getContext()).isInAppPaymentFeatureEnabled()){
            showExternalPayDialog();
            return;
        }

        Log.d("PREPAY", "Start");

        hideKeyboard();

        if (getContext() == null)
            return;

        if (Prefs.get(getContext()).isContainsSourceId()) {

            String sourceId = Prefs.get(getContext()).getSourceId();
            String typeName = Prefs.get(getContext()).getTypeName();
            String type = Prefs.get(getContext()).getType();
            String funding = Prefs.get(getContext()).getFunding();
            String email = Prefs.get(getContext()).getEmail();
            String apiCustomerId = Prefs.get(getContext()).getApiCustomerId();
            String stripeCustomerId = Prefs.get(getContext()).getStripeCustomerId();

            if (amount_et.getText().toString().trim().length() > 0) {

                double amount = Double.parseDouble(amount_et.getText().toString());
                // "#.##" with a '.' separator keeps the result parseable whatever the locale; for
                // example, 12.3456 becomes "12.35" and then 12.35.
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                DecimalFormatSymbols symbol = new DecimalFormatSymbols();
                symbol.setDecimalSeparator('.');
                decimalFormat.setDecimalFormatSymbols(symbol);
                String amountStr = decimalFormat.format(amount);
                amount = Double.parseDouble(amountStr);

                // The 0.6 limit is compared after rounding, so 0.55 is rejected and 0.60 is
                // accepted.
                if (amount < 0.6) {

                    displayToast("The amount must be larger then 0.50 dollar");
                    prepayButton.setEnabled(true);
                    amount_et.setEnabled(true);
                    payment_process_bg.setVisibility(View.GONE);
                    progressBar1.setVisibility(View.GONE);

                } else {

                    Log.d("PREPAY", "Step 2");
                    startPrepayTimer(stripeCustomerId, sourceId, type, typeName, funding, amount, email, apiCustomerId);
                }
            } else {

                displayToast("The amount can not be empty");
                prepayButton.setEnabled(true);
                amount_et.setEnabled(true);
                payment_process_bg.setVisibility(View.GONE);
                progressBar1.setVisibility(View.GONE);
            }
        } else {

            prepayButton.setEnabled(true);
            amount_et.setEnabled(true);
            payment_process_bg.setVisibility(View.GONE);
            progressBar1.setVisibility(View.GONE);
            displayToast("No source is existing");
        }
    }

    /**
     * Dims the screen and shows an indefinite Snackbar; the submission runs after 3000 ms unless
     * Undo removes the runnable first. When it runs, it locks the inputs, shows the spinner, sends
     * the prepayment, then dismisses the Snackbar and removes the dim.
     */
    private void startPrepayTimer(String stripeCustomerId, String sourceId, String type, String typeName, String funding, Double amount, String email, String apiCustomerId) {

        mCallback.showDimBackground();
        prepaySnackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), getContext().getString(R.string.submiting_payment), Snackbar.LENGTH_INDEFINITE);
        prepayRunnable = () -> {
            prepayButton.setEnabled(false);
            amount_et.setEnabled(false);
            payment_process_bg.setVisibility(View.VISIBLE);
            progressBar1.setVisibility(View.VISIBLE);
            prepayNow(stripeCustomerId, sourceId, type, typeName, funding, amount, email, apiCustomerId);
            if (prepaySnackbar != null) {
                prepaySnackbar.dismiss();
            }
            mCallback.hideDimBackground();
        };

        // Created on the calling UI thread, so the runnable also runs there and may touch views.
        prepayHandler = new Handler();
        prepayHandler.postDelayed(prepayRunnable, 3000);
        prepaySnackbar.setAction("Undo", view -> {
            if (prepaySnackbar != null) {
                prepaySnackbar.dismiss();
            }
            if (prepayHandler != null) {
                prepayHandler.removeCallbacks(prepayRunnable);
            }
            payment_process_bg.setVisibility(View.GONE);
            progressBar1.setVisibility(View.GONE);
            prepayButton.setEnabled(true);
            amount_et.setEnabled(true);
            mCallback.hideDimBackground();
        });
        if (prepaySnackbar != null) {
            prepaySnackbar.show();
        }
    }

    /**
     * Same undo window as startPrepayTimer, but for paying the full balance; no amount is
     * captured.
     */
    private void startPayTimer(String stripeCustomerId, String sourceId, String type, String typeName, String funding, String email, String apiCustomerId) {

        mCallback.showDimBackground();

        paySnackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), getContext().getString(R.string.submiting_payment), Snackbar.LENGTH_INDEFINITE);
        payRunnable = () -> {
            payButton.setEnabled(false);
            amount_et.setEnabled(false);
            payment_process_bg.setVisibility(View.VISIBLE);
            progressBar1.setVisibility(View.VISIBLE);
            payNow(stripeCustomerId, sourceId, type, typeName, funding, email, apiCustomerId);
            if (paySnackbar != null) {
                paySnackbar.dismiss();
            }
            mCallback.hideDimBackground();
        };

        payHandler = new Handler();
        payHandler.postDelayed(payRunnable, 3000);
        paySnackbar.setAction("Undo", view -> {
            if (paySnackbar != null) {
                paySnackbar.dismiss();
            }
            if (payHandler != null) {
                payHandler.removeCallbacks(payRunnable);
            }
            payment_process_bg.setVisibility(View.GONE);
            progressBar1.setVisibility(View.GONE);
            prepayButton.setEnabled(true);
            amount_et.setEnabled(true);
            mCallback.hideDimBackground();
        });
        if (paySnackbar != null) {
            paySnackbar.show();
        }

    }

    /**
     * String.valueOf keeps the double's own form, so 12.35 is sent as "12.35" and 20 as "20.0".
     */
    private void prepayNow(String stripeCustomerId, String sourceId, String type, String typeName, String funding, double amount, String email, String apiCustomerId) {

        token = "Bearer " + Prefs.get(getContext()).getToken();
        String amountString = String.valueOf(amount);
        PaymentPostModel model = new PaymentPostModel(stripeCustomerId, sourceId, email, "","success", type, typeName, funding, amountString);
        presenter.prepay(token, apiCustomerId, model);

    }

    @OnClick(R.id.pay_button)
    public void onPayClick() {

        if (!Prefs.get(getContext()).isInAppPaymentFeatureEnabled()) {
            showExternalPayDialog();

            return;
        }

        if (Prefs.get(getContext()).isContainsSourceId()) {

            String email = Prefs.get(getContext()).getEmail();
            String apiCustomerId = Prefs.get(getContext()).getApiCustomerId();
            String stripeCustomerId = Prefs.get(getContext()).getStripeCustomerId();
            String sourceId = Prefs.get(getContext()).getSourceId();
            String typeName = Prefs.get(getContext()).getTypeName();
            String type = Prefs.get(getContext()).getType();
            String funding = Prefs.get(getContext()).getFunding();
            startPayTimer(stripeCustomerId, sourceId, type, typeName, funding, email, apiCustomerId);
        }

    }

    private void payNow(String stripeCustomerId, String sourceId, String type, String typeName, String funding, String email, String apiCustomerId) {

        token = "Bearer " + Prefs.get(getContext()).getToken();
        // Unlike PaymentPostModel, this model carries no amount.
        PaymentNewModel model = new PaymentNewModel(stripeCustomerId, sourceId, email, "", "success", type, typeName, funding);
        presenter.pay(token, apiCustomerId, model);

    }

    /**
     * OK starts RentcafeActivity with RENTCAFE_CODE; Cancel or tapping outside just closes the
     * dialog.
     */
    private void showExternalPayDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());

        dialog.setTitle(getResources().getString(R.string.redirect_title));
        dialog.setMessage(getResources().getString(R.string.you_will_be_redirected));
        dialog.setPositiveButton(getResources().getString(R.string.ok), (di, which) -> {
            startActivityForResult(new Intent(getContext(), RentcafeActivity.class), RENTCAFE_CODE);
            di.dismiss();
        });

        dialog.setNegativeButton(getResources().getString(R.string.cancel), (di, which) -> {
            di.dismiss();
        });

        dialog.setCancelable(true);

        dialog.create().show();
    }

    @Override
    public void onPayProceeded(PaymentNewModel model) {
        new Handler().postDelayed(() -> {
            if (getActivity() == null)
                return;
            String message = model.getMessage();

            subtitleTextView.setVisibility(View.GONE);

            updateStatusLayout();

            displayToast(message);

        }, 1000);
    }

    @Override
    public void onPrePayProceeded(PaymentPostModel model) {
        // Also clears and unlocks the amount field before the refresh.
        new Handler().postDelayed(() -> {
            String message = model.getMessage();
            amount_et.setText("");
            amount_et.setEnabled(true);
            updateStatusLayout();
            displayToast(message);
        }, 1000);
    }

    @Override
    public void onError(String message) {
        Log.d("Failure:", message);
    }

    /**
     * Shows why the server refused and makes the button of the current mode usable again.
     */
    @Override
    public void onErrorPayment(String message) {
        progressBar1.setVisibility(View.GONE);
        payment_process_bg.setVisibility(View.GONE);

        // The mode chooses which button becomes usable again.
        if (payType == PayType.PAY)
            payButton.setEnabled(true);
        else
            prepayButton.setEnabled(true);
        amount_et.setEnabled(true);
        displayToast(message);
    }

    /**
     * The message stays in an indefinite Snackbar until its Dismiss action is pressed or another
     * Snackbar replaces it.
     */
    public void displayToast(String message) {

        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", view -> {
            snackbar.dismiss();
        });
        snackbar.show();
    }

    @OnClick({R.id.configure_payment_method_hint_text_view, R.id.configure_payment_method_text_view})
    public void onConfigurePaymentClick() {
        // Only posts the event; opening the configure screen is left to its bus subscribers.
        BusProvider.getInstance().post(new OpenConfigureScreenEvent());
    }

    @OnClick(R.id.details_layout)
    public void onDetailsClick() {
        if (recyclerView.getVisibility() == View.GONE) {
            scrollView.smoothScrollTo(0, getPositionForScrolling());
            recyclerView.setVisibility(View.VISIBLE);
            detailsTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_copy_4, 0);
            detailsTextView.setText(R.string.less_details);
        }
        else {
            scrollView.fullScroll(ScrollView.FOCUS_UP);
            recyclerView.setVisibility(View.GONE);
            detailsTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_copy_3, 0);
            detailsTextView.setText(R.string.more_details);
        }
    }

    /**
     * Sets an empty adapter so the previous roommates disappear until new lease data arrives.
     */
    private void initRoommatesRecyclerView() {
        initRecyclerView(roommatesRecyclerView);

        List<RoommatePayment> roommateStatuses = new ArrayList<>();
        RoommatesPaymentAdapter roommatesPaymentAdapter = new RoommatesPaymentAdapter(roommateStatuses);
        roommatesRecyclerView.setAdapter(roommatesPaymentAdapter);
    }

    /**
     * One row per roommate (the lease's other tenants) with what they owe: "Due" in red, or
     * "Paid" / "Prepaid" (a credit) in green.
     */
    private static List<RoommatePayment> roommatePayments(TenantLeaseModel lease) {
        List<RoommatePayment> roommates = new ArrayList<>();
        List<TenantLeaseItem> tenants = lease.getTenants();
        // The first tenant is the user saved by saveTenantData; the rest are listed. An empty
        // tenant list would make subList throw.
        for (TenantLeaseItem tenant : tenants.subList(1, tenants.size())) {
            String balance = tenant.getTotalBalance();
            // Tenants without a balance are left out.
            if (balance == null)
                continue;
            // For example, "-10.00" gives Prepaid "$10.00" in green, "0.00" gives Paid in green,
            // and "35.00" gives Due in red.
            String subtitle = balance.contains("-") ? "Prepaid" : balance.equals("0.00") ? "Paid" : "Due";
            // An empty URL is treated the same as a missing one.
            String photoUrl = tenant.getPhotoUrl() == null || tenant.getPhotoUrl().isEmpty() ? null : tenant.getPhotoUrl();
            roommates.add(new RoommatePayment(tenant.getFirstName() + " " + tenant.getLastName(), subtitle,
                    "$" + balance.replace("-", ""), photoUrl,
                    subtitle.equals("Due") ? R.color.status_overdue : R.color.status_payed));
        }
        return roommates;
    }

    /**
     * Scrolls to the configure link when the payment-method block is hidden, and to the block
     * itself otherwise.
     */
    private int getPositionForScrolling() {
        if (paymentMethodLayout.getVisibility() == View.GONE) {
            return configurePaymentView.getTop();
        } else {
            return paymentMethodLayout.getTop();
        }
    }

    /**
     * Delivered on the main thread, so it may update views; the event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(PaymentsStatusChangedEvent event) {
        bindData();
    }

    enum PayType {
        PAY,
        PREPAY
    }

    /**
     * Keeps the fee subtitle and the prepay button in line with the typed amount.
     */
    private TextWatcher ammountTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A lone "." becomes "0." with the cursor at the end. The setText call re-enters this
            // watcher with "0.", which parses as 0.0 and disables prepay.
            if (amount_et.getText().toString().equals(".")) {
                amount_et.setText("0.");
                amount_et.setSelection(amount_et.getText().length());
            } else if (amount_et.getText().toString().isEmpty()) {
                subtitleTextView.setVisibility(View.GONE);
                prepayButton.setEnabled(false);
            } else if (amount_et.getText().toString().trim().length() > 0) {
                double amount = Double.parseDouble(amount_et.getText().toString());
                // Same 0.6 minimum as onPrepayClick, but checked on the unrounded value.
                if (amount < 0.6) {
                    prepayButton.setEnabled(false);
                } else {

                    if (Prefs.get(getContext()).isContainsSourceId()) {
                        subtitleTextView.setVisibility(View.VISIBLE);
                        double fee = 0;
                        double total = amount;
                        double feeFixed = Double.parseDouble(fixedAmount);
                        double feePercentage = Double.parseDouble(percentageAmount);
                        // percentageAmount is used as a multiplier and fixedAmount is added. For
                        // example, amount 100 with 0.03 and 0.3 gives 3.0 + 0.3 = 3.3. With only a
                        // fixed fee, that fee is the total; with only a multiplier, amount ×
                        // multiplier; with neither, 0.
                        if (feePercentage > 0 && feeFixed > 0) {
                            fee = total * feePercentage;
                            total = fee + feeFixed;
                        } else if (feePercentage == 0 && feeFixed > 0) {
                            total = feeFixed;
                        } else if (feePercentage > 0 && feeFixed == 0) {
                            total = total * feePercentage;
                        } else {
                            total = 0;
                        }

                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        DecimalFormatSymbols symbol = new DecimalFormatSymbols();
                        symbol.setDecimalSeparator('.');
                        decimalFormat.setDecimalFormatSymbols(symbol);
                        // The rounded double is concatenated directly, so 3.3 shows as "Fee: $3.3"
                        // rather than "3.30".
                        String totalString = decimalFormat.format(total);
                        total = Double.parseDouble(totalString);


                        subtitleTextView.setText(Html.fromHtml("<u>Fee: $" + total + "</u>"));
                        subtitleTextView.setTextColor(Color.parseColor("#38bfc7"));

                        prepayButton.setEnabled(true);

                    } else {
                        prepayButton.setEnabled(false);
                    }
                }
            } else {
                subtitleTextView.setVisibility(View.GONE);
                prepayButton.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    };

    /**
     * Reacts only to the three keys that affect the payment-method label. It rebuilds the label
     * and re-checks both buttons against the current mode; unlike onLeaseDataReady, it disables
     * buttons whether or not in-app payment is on.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
        if (key.equals("typeName") || key.equals("lastNumber") || key.equals("flag")) {
            if (!Prefs.get(getActivity()).getSourceId().isEmpty()) {
                String typeName = Prefs.get(getActivity()).getTypeName();
                String lastNumber = Prefs.get(getActivity()).getLastNumber();
                String text = typeName + " ****" + lastNumber;
                paymentMethodTextView.setText(text);

                if (payType == PayType.PREPAY && Prefs.get(getContext()).isContainsSourceId() && !amount_et.getText().toString().isEmpty()){
                    prepayButton.setEnabled(true);
                } else {
                    prepayButton.setEnabled(false);
                }

                if (payType == PayType.PAY && Prefs.get(getContext()).isContainsSourceId() && !amountTextView.getText().toString().isEmpty()){
                    payButton.setEnabled(true);
                } else {
                    payButton.setEnabled(false);
                }

            } else {
                paymentMethodTextView.setText("Configure payment source");
            }

        }
    };

}
