package com.landavik.payment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.landavik.analytics.AnalyticsKey;
import com.landavik.analytics.AnalyticsManager;
import com.landavik.content.base.translate.AndroidTranslate;
import com.landavik.content.dialog.StandardNewDialogFragment;
import com.landavik.databinding.DialogEditPaymentBinding;
import com.landavik.nullability.Nullability;
import com.landavik.payment.model.PaymentDisplayModel;
import com.landavik.util.EditTextExtKt;
import com.landavik.util.TextWatcherAdapter;
import com.landavik.util.WeakRef;
import com.google.android.material.textfield.TextInputEditText;

import javax.annotation.Nonnull;

/**
 * Presents an ability to update a certain payment.
 */
public class EditPaymentDialog extends StandardNewDialogFragment {

    /**
     * Used both for the visible counter and for a LengthFilter, so the two limits always match.
     */
    private final static int MAX_LENGTH = 30;

    /**
     *  A delegate for the dialog
     */
    public interface Delegate {
        /**
         * Triggered when save new payment name or make as default payment is clicked.
         * @param payment is the id of the payment.
         * @param newName of payment
         * @param isDefault to check whether is default payment
         */
        void didClickUpdatePayment(int payment, String newName, boolean isDefault);
        /**
         * Triggered when delete payment is clicked.
         * @param payment is the payment.
         */
        void didClickRemovePayment(PaymentDisplayModel payment);
    }

    private DialogEditPaymentBinding binding;

    private WeakRef<Delegate> delegate;
    private PaymentDisplayModel model;
    private boolean isDefault;

    /**
     * Create an instance
     *
     * @param payment to show
     * @param delegate to notify
     * @return the instance
     */
    public static EditPaymentDialog newInstance(@Nonnull PaymentDisplayModel payment, boolean isDefault, Delegate delegate) {
        EditPaymentDialog instance = new EditPaymentDialog();
        // These values live only in fields and not in the arguments Bundle, so they are lost if
        // the fragment is recreated by the system, and the recreated dialog closes.
        instance.model = payment;
        instance.isDefault = isDefault;
        // Held weakly, so the dialog does not keep the delegate alive. Callbacks are skipped once
        // it has been collected.
        instance.delegate = new WeakRef<>(delegate);
        return instance;
    }

    @Override
    protected View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogEditPaymentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (model == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Runs on every resume. Listeners are added again each time, so a later resume adds
        // another text watcher.
        updateView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view hierarchy is not held after destruction. Code that touches binding
        // after this point will throw.
        binding = null;
    }

    private void updateView() {
        AndroidTranslate translator = new AndroidTranslate(getContext());

        hideLine();
        // Focus is turned off while the label is set, then turned back on after 200 ms. This keeps
        // the field from grabbing focus as soon as it appears.
        binding.editPaymentNameText.setFocusable(false);
        binding.editPaymentHeaderTitle.setText(model.getTitle(translator));
        binding.editPaymentHeaderDescription.setText(model.getSubTitle(translator));

        String description = binding.editPaymentHeaderDescription.getText().toString();
        binding.editPaymentHeaderDescription.setVisibility(description.isEmpty() ? View.GONE : View.VISIBLE);

        binding.editPaymentNameLayout.setVisibility(model.isNameEditable() ? View.VISIBLE : View.GONE);
        binding.editPaymentNameLayout.setCounterMaxLength(MAX_LENGTH);
        binding.editPaymentNameLayout.setCounterEnabled(true);
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(MAX_LENGTH);
        binding.editPaymentNameText.setFilters(filters);
        binding.editPaymentNameText.setText(model.toPayment().getLabel());
        final View nameText = binding.editPaymentNameText;
        nameText.postDelayed(() -> {
            // The lambda uses the view captured above, so it does not read binding when it runs.
            nameText.setFocusable(true);
            nameText.setFocusableInTouchMode(true);
        }, 200);

        binding.editPaymentDefaultSwitch.setChecked(isDefault);

        binding.deleteBtn.setVisibility(model.isDeletable() ? View.VISIBLE : View.GONE);
        binding.deleteBtn.setOnClickListener(v -> removePaymentClicked());
        binding.saveBtn.setOnClickListener(v -> save());

        binding.editPaymentNameText.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void afterTextChanged(Editable editableValue) {
                super.afterTextChanged(editableValue);
                checkDataChanges();
            }
        });

        binding.editPaymentDefaultSwitch.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    private void checkDataChanges() {
        // Get the values from the inputs
        String name = binding.editPaymentNameText.getText() == null ? "" : binding.editPaymentNameText.getText().toString();

        // A null label counts as "". Unlike hasNameChanged, this check is case-sensitive.
        boolean isNameChange = !(name.equals(model.toPayment().getLabel() != null ? model.toPayment().getLabel() : ""));
        // This compares with the payment's stored default flag, not with the isDefault passed in.
        // The two can differ.
        boolean isDefaultChange = model.toPayment().isDefault() != binding.editPaymentDefaultSwitch.isChecked();

        // Update the save button based if we should allow to save or not
        binding.saveBtn.setEnabled(isNameChange || isDefaultChange);
    }

    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        checkDataChanges();
    }

    @Override
    protected void onButtonClicked(@Nonnull View button, int which) {
        removePaymentClicked();
    }

    private void removePaymentClicked() {
        delegate.with(delegate -> delegate.didClickRemovePayment(model));
        dismiss();
    }

    private void save() {
        boolean hasChanged = hasNameChanged();
        // This compares with the isDefault passed to newInstance.
        boolean hasDefaultChanged = isDefault != binding.editPaymentDefaultSwitch.isChecked();

        // If nothing changed, the dialog just closes without calling the delegate.
        if(hasChanged || hasDefaultChanged) {
            if(hasChanged) {
                AnalyticsManager.track(AnalyticsKey.PAYMENT_EDIT_NAME);
            }

            // An empty name is sent as it is, which clears the payment's label.
            final String name = EditTextExtKt.toStringOrEmpty(binding.editPaymentNameText);
            // The switch state is read when the callback runs, which is before cancel() below.
            delegate.with(delegate -> delegate.didClickUpdatePayment(model.id, name, binding.editPaymentDefaultSwitch.isChecked()));
        }
        cancel();
    }

    private boolean hasNameChanged() {
        String oldName = Nullability.valueOrDefault(model.toPayment().getLabel(), "");
        String newName = EditTextExtKt.toStringOrEmpty(binding.editPaymentNameText);

        // A change in letter case alone does not count as a change here, so such an edit is not
        // saved.
        return !oldName.equalsIgnoreCase(newName);
    }

    @Override
    protected boolean attachCallback(Object payload) {
        // Returns false for every payload. Results go only through the Delegate.
        return false;
    }

    @Override
    protected void onDismiss() {
        // No need to do anything
    }
}
