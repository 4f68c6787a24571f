/*
 * Connects a SelectTenantFragment to its inflated layout. The constructor finds the RecyclerView
 * and the name EditText and assigns both to the fragment's fields. It also adds a TextWatcher that
 * forwards each text change to onTextChange. unbind clears the fields and removes that watcher.
 * The view and the watcher are kept in fields so that unbind can remove exactly the watcher added
 * here.
 */
package com.miderex.c2.ui.tenants;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class SelectTenantFragment_ViewBinding implements Unbinder {
  private SelectTenantFragment target;

  private View view2131362567;

  private TextWatcher view2131362567TextWatcher;

  @UiThread
  public SelectTenantFragment_ViewBinding(final SelectTenantFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // One EditText backs both a field and a method, so it is looked up once and then cast. The
    // message names both for the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.tenant_name_edit_text, "field 'tenantNameEditText' and method 'onTextChange'");
    // castView throws if the view found under this id is not an EditText.
    target.tenantNameEditText = Utils.castView(view, R.id.tenant_name_edit_text, "field 'tenantNameEditText'", EditText.class);
    view2131362567 = view;
    // Only onTextChanged forwards anything. It receives the EditText's full current text, not just
    // the changed part, so filter always sees the whole query.
    view2131362567TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362567TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTenantFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tenantNameEditText = null;

    ((TextView) view2131362567).removeTextChangedListener(view2131362567TextWatcher);
    // After the watcher is removed, both references are dropped so this binding no longer holds
    // the EditText or the fragment.
    view2131362567TextWatcher = null;
    view2131362567 = null;
  }
}
