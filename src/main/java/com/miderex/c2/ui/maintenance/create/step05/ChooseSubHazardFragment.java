/*
 * Hosts the sub-hazard picker. onCreateView binds the layout, registers on the shared event bus
 * and builds a presenter, whose init receives the subcategory pairs stored in Prefs. Choices reach
 * the presenter in two ways: list-row taps arrive as SubHazardChosenEvent through the bus
 * subscriber, and the "Other" row (clicked, or Done pressed on the keyboard) builds a SubHazard
 * from the resource text plus the typed input. Once the presenter records a choice it calls
 * onSubHazardSelected, which forwards to the host activity through FragmentListener. onDetach
 * unregisters from the bus and ends the presenter's subscription.
 */
package com.miderex.c2.ui.maintenance.create.step05;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.data.MaintenanceRepo;
import com.miderex.c2.data.MaintenanceResourceManager;
import com.miderex.c2.data.SubHazard;
import com.miderex.c2.ui.maintenance.newRequest.FragmentListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ChooseSubHazardFragment extends C2Fragment implements ChooseSubHazardContract.View {

    private ChooseSubHazardContract.Presenter presenter;

    @OnClick(R.id.other_item)
    public void onOtherItemClicked() {
        String other = getResources().getString(R.string.other);
        String editText = otherEditText.getText().toString();
        // Empty input yields just the "Other" text. Otherwise the input follows ": ", so "leak"
        // gives "[other]: leak", the form the presenter later strips to refill this field.
        if (editText.equals("")) {
            editText = "";
        } else {
            editText = ": " + editText;
        }
        String s = other + editText;

        // The same combined string is passed as both SubHazard constructor arguments.
        presenter.handleSelectedSubHazard(new SubHazard(s, s));
    }

    @BindView(R.id.select_hazard_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.other_item)
    ConstraintLayout otherItem;

    @BindView(R.id.hazard_custom_input_edit_text)
    EditText otherEditText;

    @BindView(R.id.checkbox_selected_combo)
    ImageView otherSelectedView;
    private FragmentListener mCallback;

    /**
     * Receives row taps posted by the adapter's view holders; it fires only while this fragment is
     * registered on the bus.
     */
    @Subscribe
    public void onSubHazardClickedChosen(SubHazardChosenEvent s) {
        presenter.handleSelectedSubHazard(s.getSubHazard());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentListener; otherwise attaching fails with a
        // ClassCastException naming this fragment.
        try {
            mCallback = (FragmentListener)context;
        } catch (ClassCastException e) {
            throw new ClassCastException(toString() + " must implement FragmentListener");
        }
        // EventBus throws if an already registered subscriber registers again, hence this
        // isRegistered check and the matching one in onCreateView.
        if (!BusProvider.getInstance().isRegistered(this)) {
            BusProvider.getInstance().register(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (BusProvider.getInstance().isRegistered(this)) {
            BusProvider.getInstance().unregister(this);
        }
        // Ends the presenter's ticket subscription so its callbacks stop updating this fragment's
        // views.
        presenter.detach();
    }

    @Override
    public void onSubHazardSelected() {
        // mCallback is set in onAttach; the null check skips the callback when it is unset.
        if (null != mCallback)
            mCallback.onSubcategoryChoosed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_sub_hazard, container, false);
        ButterKnife.bind(this, view);
        if (!BusProvider.getInstance().isRegistered(this)) {
            BusProvider.getInstance().register(this);
        }
        // A new MaintenanceRepo is built on each view creation; the presenter reads the current
        // ticket from it in init.
        presenter = new ChooseSubHazardPresenter(this,
                new MaintenanceRepo(new MaintenanceResourceManager(getContext())), BusProvider.getInstance(),
                getContext());
        // init must come after ButterKnife.bind, because it calls back into initOtherEditText and,
        // through the ticket subscription, initRecyclerView, and both use the bound views.
        presenter.init(Prefs.get(getContext()).getSubcategories());
        return view;
    }

    @Override
    public void initRecyclerView(List<SubHazard> subHazards, String chosenHazard) {
        // A new adapter replaces the old one on every call, so each emission from the ticket
        // subject rebuilds the list with the new chosen string.
        SubHazardsRecyclerViewAdapter adapter = new SubHazardsRecyclerViewAdapter(subHazards, chosenHazard);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public String getStringFromRes(Integer resId) {
        return getResources().getString(resId);
    }

    @Override
    public void markOtherAsSelected(boolean isChecked) {
        otherSelectedView.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void initOtherEditText() {

        // Done hides the keyboard and then acts like a tap on the "Other" row. Other actions
        // return false so the default handling still runs.
        otherEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                closeKeyboard();
                onOtherItemClicked();
                return true;
            } else {
                return false;
            }
        });
        // Makes the keyboard's action key send IME_ACTION_DONE, the action the listener above
        // handles.
        otherEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    @Override
    public void setEditText(String replace) {
        otherEditText.setText(replace);
    }

    /**
     * Any exception, such as a NullPointerException when getActivity() returns null, is logged
     * rather than thrown.
     */
    private void closeKeyboard() {
        try {
            View view = getActivity().getCurrentFocus();
            InputMethodManager imm =
                    (InputMethodManager) getActivity()
                            .getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Check if no view has focus and is not null:
            if (view != null && imm != null) {
                // Hide the keyboard
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            Log.e(TAG, "closeKeyboard: ", e);
        }
    }
}
