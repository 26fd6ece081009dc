package b.insurance.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;

/**
 * Groups the digits of an amount with commas as it is typed, e.g. 500000 becomes 500,000.
 */
public class AmountTextWatcher implements TextWatcher {

    public EditText editText;

    public AmountTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return;
        }
        // Removed while the text is replaced, so the change does not come back here.
        editText.removeTextChangedListener(this);
        editText.setText(new DecimalFormat("#,###").format(Long.parseLong(digits)));
        editText.setSelection(editText.getText().length());
        editText.addTextChangedListener(this);
    }
}
